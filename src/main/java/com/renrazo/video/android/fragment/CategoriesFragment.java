/*
 * Shows the categories tab as a vertical list of cards. onCreateView inflates the list, attaches a
 * TopicAdapter and calls loadTopics, whose response replaces the adapter's items. The request is
 * bound to the fragment's lifecycle and delivered on the main thread, where the adapter is
 * touched; a tap sends the tapped topic to CategoriesListActivity.
 */
package com.renrazo.video.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.activity.CategoriesListActivity;
import com.renrazo.video.network.bean.SpecialBean;

import java.util.Arrays;

import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;

/**
 * The categories tab: the server's topics as a list. A topic opens CategoriesListActivity with
 * the topic as "item".
 */
public class CategoriesFragment extends BaseFragment {

    public TopicAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be the RecyclerView itself, since it is cast and returned as the
        // fragment's view.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TopicAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), CategoriesListActivity.class);
            // The item is read at tap time from the adapter's current list, so it matches what was
            // shown.
            intent.putExtra("item", adapter.getItem(position));
            startActivity(intent);
        });
        list.setAdapter(adapter);
        // Loading starts on every view creation, so a recreated view fetches the topics again.
        loadTopics();
        return list;
    }

    public final void loadTopics() {
        // bindToLifecycle comes first so the request is dropped when the fragment ends; ioToMain
        // then runs the call off the main thread and delivers the result back onto it.
        ApiService.api().getSpecialList()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<SpecialBean>() {
                    @Override
                    public void onSuccess(SpecialBean data) {
                        // setList replaces the whole list rather than appending, so a second load
                        // never duplicates topics.
                        adapter.setList(Arrays.asList(data.getData()));
                    }
                });
    }

    public static class TopicAdapter extends BaseQuickAdapter<SpecialBean.SpecialItemBean, BaseViewHolder> {
        public TopicAdapter() {
            // Every topic uses the shared card layout: a cover, a title and a description.
            super(R.layout.item_card);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SpecialBean.SpecialItemBean item) {
            // The cover is loaded from the topic's picture URL into the card's image view.
            ImageLoadUtils.loadImage(getContext(), holder.getView(R.id.coverIv), item.getTopicPic());
            holder.setText(R.id.titleTv, item.getTopicName());
            holder.setText(R.id.descTv, item.getTopicBlurb());
        }
    }
}
