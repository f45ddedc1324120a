/*
 * Runs the search screen. Before a search it shows the saved search history and a ranked
 * hot-search list taken from the app config's comma-separated "hot-search" value. A search fills
 * the input, asks getSpecialDetail for the first twenty matches and, when any come back, swaps the
 * history area for the result list. Terms typed and submitted, or tapped in the hot list, are
 * saved to HistoryStore, while history taps search without saving again. bindListeners runs before
 * initViews, but its listeners read historyList and the adapters only when fired, by which time
 * initViews has created them.
 */
package com.renrazo.video.android.activity;

import app.common.ui.util.KeyboardUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.LineItemDecoration;
import app.ui.adapter.SpaceItemDecoration;
import app.video.client.ui.binding.SearchBinding;
import app.video.client.ui.store.HistoryStore;
import app.ui.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.android.widget.AutoLineRecyclerViewLayoutManager;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SearchActivity extends BaseActivity {
    public List<String> historyList;
    public List<String> hotSearchList;
    public HotSearchAdapter hotSearchAdapter;
    public SearchHistoryAdapter historyAdapter;
    public SearchResultAdapter resultAdapter;
    public List<SpecialDetailBean.SpecialDetailItemBean> searchResults;
    public SearchBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.statusBar);
        bindListeners();
        initViews();
    }

    /**
     * 业务初始化
     */
    public final void initViews() {
        historyList = new ArrayList<>();
        hotSearchList = new ArrayList<>();
        searchResults = new ArrayList<>();

        // Example: a value of "a,b,,c" gives four entries, one of them empty, since split keeps
        // inner empty parts and drops only trailing ones; a missing config throws
        // NullPointerException through requireNonNull.
        hotSearchList.addAll(Arrays.asList(Objects.requireNonNull(BaseApplication.instance.getConfig()).getValue("hot-search").split(",")));
        //历史
        historyAdapter = new SearchHistoryAdapter(this);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes historyList, which loadHistory keeps equal to the adapter's
            // rows.
            search(historyList.get(position));
        });
        hotSearchAdapter = new HotSearchAdapter(this);
        // hotSearchRecycler hosts the history adapter in a wrapping row layout, while
        // historyRecycler below hosts the hot-search list.
        binding.hotSearchRecycler.setLayoutManager(new AutoLineRecyclerViewLayoutManager(this, true));
        int mainPadding = (int) getResources().getDimension(R.dimen.main_padding);
        binding.hotSearchRecycler.addItemDecoration(new SpaceItemDecoration(mainPadding));
        binding.hotSearchRecycler.setAdapter(historyAdapter);
        loadHistory();

        //热门
        binding.historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRecycler.addItemDecoration(new LineItemDecoration());
        binding.historyRecycler.setAdapter(hotSearchAdapter);

        // The adapter is given hotSearchList itself, so the position in the click listener below
        // indexes the same entries.
        hotSearchAdapter.setNewInstance(hotSearchList);
        hotSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text = hotSearchList.get(position);
            HistoryStore.getInstance(BaseApplication.instance.getContext()).save(text);
            // Saving here does not reload historyList; the shown history catches up on the next
            // loadHistory call.
            search(text);
        });
        //结果
        resultAdapter = new SearchResultAdapter(this);
        binding.resultRecycler.addItemDecoration(new SpaceItemDecoration(mainPadding));
        binding.resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.resultRecycler.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, PlayerActivity.class);
            // searchResults mirrors the rows of the last successful search, so the position
            // indexes it directly.
            intent.putExtra("item", searchResults.get(position));
            startActivity(intent);
        });
    }

    /**
     * 监听器绑定
     */
    public final void bindListeners() {
        binding.backButton.setOnClickListener(v -> finish());
        binding.clearHistoryButton.setOnClickListener(v -> {
            HistoryStore.getInstance(BaseApplication.instance.getContext()).clear();
            clearHistoryList();
            Toast.makeText(this, "删除历史成功", Toast.LENGTH_SHORT).show();
        });
        //输入框文字改变
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change moves the cursor to the end, so text put in by search() leaves the
                // cursor after it.
                binding.searchInput.setSelection(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //软键盘搜索监听
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key (no event) or a key-down Enter searches like the button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // Empty input falls through to false, leaving the event to default handling.
                String searchText = binding.searchInput.getText().toString();
                if (!TextUtils.isEmpty(searchText)) {
                    KeyboardUtils.hide(binding.searchInput);
                    HistoryStore.getInstance(BaseApplication.instance.getContext()).save(searchText);
                    // Saving, then reloading the history, puts the new term into historyList
                    // before the search runs.
                    loadHistory();
                    search(searchText);
                    return true;
                }
            }
            return false;
        });
        //搜索按钮
        binding.searchButton.setOnClickListener(v -> {
            String searchText = binding.searchInput.getText().toString();
            // These are the same steps as the keyboard search; the text is not trimmed, so
            // whitespace-only input counts as non-empty and is saved and searched.
            if (!TextUtils.isEmpty(searchText)) {
                KeyboardUtils.hide(binding.searchInput);
                HistoryStore.getInstance(BaseApplication.instance.getContext()).save(searchText);
                loadHistory();
                search(searchText);
            }
        });

    }


    /**
     * 搜索
     */
    public final void search(String searchText) {
        // Filling the input shows a tapped history or hot term in the box as well.
        binding.searchInput.setText(searchText);
        ApiService.api()
                .getSpecialDetail("", "", "", "", searchText, "", 1, 20)
                .compose(SearchActivity.this.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<SpecialDetailBean>() {
                    @Override
                    public void onSuccess(SpecialDetailBean data) {
                        // With matches, the history area hides and the results show; with none, a
                        // toast appears and the current view stays.
                        if (data != null && data.getData().size() > 0) {
                            binding.resultContainer.setVisibility(View.VISIBLE);
                            binding.historyContainer.setVisibility(View.GONE);
                            resultAdapter.setNewInstance(data.getData());
                            searchResults.clear();
                            searchResults.addAll(data.getData());
                        } else {
                            Toast.makeText(SearchActivity.this, "未搜索到相关数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 加载搜索历史
     */
    public final void loadHistory() {
        // Each load replaces historyList's contents rather than the list itself, so the adapter
        // and the click listener keep the same list object.
        HistoryStore.getInstance(BaseApplication.instance.getContext()).loadAll(list -> {
            historyList.clear();
            historyList.addAll(list);
            historyAdapter.setNewInstance(historyList);
            // setNewInstance ignores the list it already holds, so later loads need the notify.
            historyAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 清空历史数据
     */
    public final void clearHistoryList() {
        // historyAdapter holds historyList itself once loadHistory has run, so clearing it and
        // notifying empties the shown history; the clear button empties the store separately.
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }

    public static class SearchResultAdapter extends BaseQuickAdapter<SpecialDetailBean.SpecialDetailItemBean, BaseViewHolder> {
        public Context context;

        public SearchResultAdapter(Context context) {
            super(R.layout.item_search_result);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SpecialDetailBean.SpecialDetailItemBean item) {
            ImageLoadUtils.loadImage(this.context, helper.getView(R.id.img_special_item), item.getVodPic());
            helper.setText(R.id.tv_title_special_item, item.getVodName());
            // The remarks label is hidden when the remarks are empty, though its text is still
            // set; the description line shows the item's content.
            helper.setVisible(R.id.tv_desc_special_item, !TextUtils.isEmpty(item.getVodRemarks()));
            helper.setText(R.id.tv_desc_special_item, item.getVodRemarks());
            helper.setText(R.id.tv_title_special_desc_item, item.getVodContent());
        }
    }

    public static class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Context context;

        public SearchHistoryAdapter(Context context) {
            super(R.layout.item_search_history);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_history, item);
        }
    }


    public static class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Context context;

        public HotSearchAdapter(Context context) {
            super(R.layout.item_hot_search);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_hot_search, item);
            // The rank shown is the layout position plus one. Positions 0, 1 and 2 get their own
            // backgrounds and the rest share one, so the fifth entry shows "5" on the shared
            // background.
            helper.setText(R.id.tv_hot_search_number, String.valueOf(helper.getLayoutPosition() + 1));
            int bg;
            switch (helper.getLayoutPosition()) {
                case 0: {
                    bg = R.drawable.shape_hot_search_one;
                    break;
                }
                case 1: {
                    bg = R.drawable.shape_hot_search_two;
                    break;
                }
                case 2: {
                    bg = R.drawable.shape_hot_search_three;
                    break;
                }
                default: {
                    bg = R.drawable.shape_hot_search_others;
                    break;

                }

            }
            helper.setBackgroundResource(R.id.tv_hot_search_number, bg);
        }
    }
}
