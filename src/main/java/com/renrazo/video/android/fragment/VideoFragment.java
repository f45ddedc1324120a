/*
 * Shows the video categories as tabs. It fetches the category list, puts a local "推荐" entry first,
 * and builds one ViewPagerFragment per entry inside a ViewPager, with a horizontal category strip
 * kept in step with the pager. Header buttons open search, downloads and history, and allText
 * opens MultiRecyclerViewActivity for the current category. currentPosition, updated by the page
 * listener, is the shared state that onClick reads, and setupTabs runs only after classTypes has
 * been filled.
 */
package com.renrazo.video.android.fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui.binding.TabPagerBinding;
import app.ui.util.StatusBarUtils;
import app.ui.adapter.FragmentTabAdapter;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.R;
import com.renrazo.video.android.activity.DownloadActivity;
import com.renrazo.video.android.activity.HistoryWatchActivity;
import com.renrazo.video.android.activity.MultiRecyclerViewActivity;
import com.renrazo.video.android.activity.SearchActivity;
import com.renrazo.video.network.bean.ClassTypeRootBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoFragment extends BaseFragment implements View.OnClickListener {
    public TabPagerBinding binding;
    /**
     * Index i here matches pager page i and strip row i; index 0 is the local entry added in
     * loadClassTypes.
     */
    public List<ClassTypeRootBean.ClassTypeChildren> classTypes;
    public FragmentTabAdapter pagerAdapter;
    public List<BaseFragment> fragments;
    /**
     * Holds whichever fragment the setupTabs loop built last.
     */
    public BaseFragment lastAddedFragment;
    public CategoryAdapter categoryAdapter;

    public VideoFragment() {
        // Created in the constructor so the list exists before the category response arrives.
        classTypes = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        StatusBarUtils.fitStatusBar(getActivity(), binding.header.toolbar);
        initViews();
        // Views are wired first; tabs are built later in the network callback.
        loadClassTypes();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TabPagerBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        if (v == binding.header.searchView) {
            intent = new Intent(getActivity(), SearchActivity.class);
        } else if (v == binding.header.downloadView) {
            intent = new Intent(getActivity(), DownloadActivity.class);
        } else if (v == binding.header.historyView) {
            intent = new Intent(getActivity(), HistoryWatchActivity.class);
        } else if (v == binding.header.allText) {
            intent = new Intent(getActivity(), MultiRecyclerViewActivity.class);
            // allText is visible only on pages other than 0, so currentPosition here points at a
            // server category, not the local first entry.
            intent.putExtra("item", classTypes.get(currentPosition));
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-applies dark mode on return, since MyFragment switches the bar to light mode when
            // it is shown.
            QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        }
    }

    public final void initViews() {
        // Not focusable, so a tap is handled as a click that opens SearchActivity.
        binding.header.searchView.setFocusable(false);
        binding.header.searchView.setOnClickListener(this);
        binding.header.downloadView.setOnClickListener(this);
        binding.header.historyView.setOnClickListener(this);
        binding.header.allText.setOnClickListener(this);
    }

    public final void loadClassTypes() {
        ApiService.api()
                .getClassTypes()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<ClassTypeRootBean>() {
                    @Override
                    public void showLoading(boolean showDialog) {
                        super.showLoading(showDialog);
                    }

                    @Override
                    public void onSuccess(ClassTypeRootBean classTypeRootBean) {
                        if (classTypeRootBean != null && classTypeRootBean.getData().length > 0) {
                            // The local first tab; of its fields, only the type name is read in
                            // this class.
                            ClassTypeRootBean.ClassTypeChildren root = new ClassTypeRootBean.ClassTypeChildren(null, "", "", 0, 0, "推荐", 0, "", false);
                            classTypes.add(root);
                            // Server categories follow the local entry. loadClassTypes is called
                            // once, from onActivityCreated, so the list is filled once.
                            classTypes.addAll(Arrays.asList(classTypeRootBean.getData()));
                            setupTabs();
                        }
                    }
                });
    }

    public final void setupTabs() {
        // titles and fragments are built in the same loop, so their positions line up with
        // classTypes.
        fragments = new ArrayList<>();
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        List<String> titles = new ArrayList<>();
        for (ClassTypeRootBean.ClassTypeChildren classType : classTypes) {
            titles.add(classType.getTypeName());
            lastAddedFragment = ViewPagerFragment.newInstance(classType);
            fragments.add(lastAddedFragment);
        }
        pagerAdapter.setFragments(fragments);
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setNewInstance(titles);
        // A strip tap scrolls the pager smoothly; the resulting onPageSelected then moves the
        // strip highlight.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> binding.viewPager.setCurrentItem(position, true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.header.categoryList.setLayoutManager(layoutManager);
        binding.header.categoryList.setAdapter(categoryAdapter);
        // The limit equals the page count, so every category page is kept alive rather than
        // destroyed when off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // This is set before the listener is added, so no onPageSelected fires for page 0;
        // currentPosition and selectedPosition already start at 0.
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (currentPosition != position) {
                    currentPosition = position;
                }
                LinearLayout tabsLayout = binding.header.tabsLayout;
                // On any page but the first, the tab row is hidden and allText shows "全部" plus
                // that category's name.
                if (position != 0) {
                    tabsLayout.setVisibility(View.GONE);
                    binding.header.allText.setVisibility(View.VISIBLE);
                    binding.header.allText.setText("全部" + classTypes.get(position).getTypeName());
                } else {
                    tabsLayout.setVisibility(View.VISIBLE);
                    binding.header.allText.setVisibility(View.GONE);
                }
                // Moves the bold, selected style to the tapped or swiped row.
                categoryAdapter.setSelectedPosition(position);
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The page last reported by onPageSelected; onClick uses it to pick the category for allText.
     */
    public int currentPosition = 0;

    public static class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public int selectedPosition = 0;

        public CategoryAdapter() {
            super(R.layout.item_category_layout);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, String category) {
            TextView textView = holder.getView(R.id.textView);
            textView.setText(category);
            // A row is styled as selected when its adapter position equals selectedPosition, and
            // that row's title is made bold.
            boolean select = selectedPosition == holder.getAdapterPosition();
            textView.setSelected(select);
            textView.setTypeface(select ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // Every row is rebound, so the previously selected row goes back to normal weight.
            notifyDataSetChanged();
        }
    }
}
