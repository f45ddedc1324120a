/*
 * Shows the live tab as a vertical list of channel cards. onCreateView inflates the list, attaches
 * a LiveAdapter and calls loadChannels, whose response replaces the adapter's items on the main
 * thread while the fragment lives. A tap picks the screen by the channel's type and passes the
 * channel itself as the extra.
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
import com.renrazo.video.android.activity.LivePlayerActivity;
import com.renrazo.video.android.activity.WebViewActivity;
import com.renrazo.video.network.bean.LiveBean;

import java.util.Arrays;

import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;

/**
 * The live tab: the server's live channels. A channel plays in LivePlayerActivity; one whose
 * source is a web page (type "web") opens in WebViewActivity. Both get the channel as "item".
 */
public class LiveFragment extends BaseFragment {

    public LiveAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be the RecyclerView itself, since it is cast and returned as the
        // fragment's view.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            LiveBean.LiveItemBean item = adapter.getItem(position);
            // Comparing from the literal means a null type counts as not web, so such a channel
            // opens in the player.
            boolean web = "web".equals(item.getType());
            Intent intent = new Intent(getActivity(), web ? WebViewActivity.class : LivePlayerActivity.class);
            // The same extra key is used for both screens, and LiveItemBean is Serializable, which
            // putExtra needs here.
            intent.putExtra("item", item);
            startActivity(intent);
        });
        list.setAdapter(adapter);
        // Loading starts on every view creation, so a recreated view fetches the channels again.
        loadChannels();
        return list;
    }

    public final void loadChannels() {
        // bindToLifecycle drops the request when the fragment ends; ioToMain runs it off the main
        // thread and delivers the result back onto it.
        ApiService.api().getLiveList()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<LiveBean>() {
                    @Override
                    public void onSuccess(LiveBean data) {
                        // setList replaces the whole list, so reloading never duplicates channels.
                        adapter.setList(Arrays.asList(data.getData()));
                    }
                });
    }

    public static class LiveAdapter extends BaseQuickAdapter<LiveBean.LiveItemBean, BaseViewHolder> {
        public LiveAdapter() {
            super(R.layout.item_card);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, LiveBean.LiveItemBean item) {
            ImageLoadUtils.loadImage(getContext(), holder.getView(R.id.coverIv), item.getPic());
            holder.setText(R.id.titleTv, item.getTitle());
            // The same type test as the tap, so a card's label and the screen it opens always
            // agree.
            holder.setText(R.id.descTv, "web".equals(item.getType()) ? "网页直播" : "直播");
        }
    }
}
