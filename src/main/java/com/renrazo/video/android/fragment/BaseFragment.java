package com.renrazo.video.android.fragment;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the app's fragments: bindToLifecycle() ends their server calls with the fragment.
 */
public class BaseFragment extends RxFragment {
}
