/*
 * Base fragment that inflates the layout chosen by the subclass through getLayoutId, stores the
 * fragment's context in appContext, and then calls initViews so the subclass can bind its views
 * before the inflated view is returned.
 */
package com.kc.openset.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public Context appContext;
    public abstract int getLayoutId();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        appContext = getContext();
        initViews(view);
        return view;
    }
    public abstract void initViews(View view);
}
