/*
 * Shows a bottom sheet that lets the user pick an episode from up to two play sources of one video
 * item. newInstance packs the item, the source index now playing and the highlighted episode into
 * the arguments. onCreate sets the style, onCreateView inflates the binding, and
 * onActivityCreated, which needs both, fills the header and builds one grid per source. Each grid
 * is a LineAdapter over entries parsed from the item's play URL string, and a tap dismisses the
 * dialog and reports the source index and tapped position through OnLineSelectedListener.
 */
package com.renrazo.video.android.ui.dialog;

import app.ui.adapter.SpaceItemDecoration;
import app.ui.binding.DialogSwitchLinesBinding;
import app.ui.util.PlayUrlParser;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.model.PlayModel;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.util.Arrays;
import java.util.List;

public class SwitchLinesDialog extends DialogFragment {

    public DialogSwitchLinesBinding binding;

    /**
     * Null until setOnLineSelectedListener is called; while it is null, tapping an episode neither
     * dismisses the dialog nor reports anything.
     */
    public OnLineSelectedListener lineSelectedListener;
    public List<PlayModel> playModels;
    public LineAdapter lineAdapter;

    /**
     * from names the grid that gets the highlight (0 first, 1 second) and index is the highlighted
     * position in it; any other from value highlights nothing.
     */
    public static SwitchLinesDialog newInstance(SpecialDetailBean.SpecialDetailItemBean source, int from, int index) {
        SwitchLinesDialog dialog = new SwitchLinesDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", source);
        bundle.putInt("select", from);
        bundle.putInt("position", index);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Docks the window to the bottom at full width and half the display height, so a 1920 px tall
     * display gives 960 px; it needs getDialog() to be non-null, which is why it runs from
     * onActivityCreated.
     */
    public final void adjustWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = dm.heightPixels / 2;
        window.setAttributes(lp);
    }

    public void setOnLineSelectedListener(OnLineSelectedListener listener) {
        lineSelectedListener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adjustWindow();

        SpecialDetailBean.SpecialDetailItemBean source = ((SpecialDetailBean.SpecialDetailItemBean) getArguments().getSerializable("source"));
        int select = getArguments().getInt("select");
        int position = getArguments().getInt("position");
        String vodPlayUrl = source.getVodPlayUrl();

        // Source names are separated by "$$$"
        String videoSources = source.getVodPlayFrom();
        List<String> sources = Arrays.asList(videoSources.split("\\$\\$\\$"));
        // split returns at least one element, so index 0 exists even when there is no separator;
        // the second label is set only when a second name exists.
        binding.firstSourceText.setText("片源：" + sources.get(0));
        if (sources.size() > 1) {
            binding.secondSourceText.setText("片源：" + sources.get(1));
        }

        binding.nameText.setText(source.getVodName());
        binding.remarksText.setText(source.getVodRemarks());

        playModels = PlayUrlParser.parse(vodPlayUrl);
        lineAdapter = new LineAdapter(getContext());
        // Taps on the first grid report source 0, and the dialog is dismissed before the callback
        // runs.
        lineAdapter.setOnItemClickListener((adapter, view, clickedPosition) -> {
            if (null != lineSelectedListener) {
                SwitchLinesDialog.this.dismiss();
                lineSelectedListener.onLineSelected(0, clickedPosition);
            }
        });
        int spacing = (int) getResources().getDimension(R.dimen.item_space);
        // The second grid is built only when the play URL contains the separator; for "A$$$B" the
        // substring from the first separator is "$$$B", and removing every separator leaves "B" to
        // parse.
        if (vodPlayUrl.contains("$$$")) {
            String secondPlayUrl = vodPlayUrl.substring(vodPlayUrl.indexOf("$$$")).replace("$$$", "");
            List<PlayModel> secondPlayModels = PlayUrlParser.parse(secondPlayUrl);
            LineAdapter secondLineAdapter = new LineAdapter(getContext());
            secondLineAdapter.setOnItemClickListener((adapter, view, clickedPosition) -> {
                if (null != lineSelectedListener) {
                    SwitchLinesDialog.this.dismiss();
                    lineSelectedListener.onLineSelected(1, clickedPosition);
                }
            });
            binding.secondLineList.addItemDecoration(new SpaceItemDecoration(spacing));
            binding.secondLineList.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.secondLineList.setAdapter(secondLineAdapter);
            secondLineAdapter.setNewInstance(secondPlayModels);
            // Only the grid named by select gets a highlight, so select 1 with position 3 marks
            // the fourth entry of the second grid and leaves the first grid unmarked.
            if (select == 1) {
                secondLineAdapter.setSelectedPosition(position);
            }
        }
        binding.firstLineList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.firstLineList.addItemDecoration(new SpaceItemDecoration(spacing));
        binding.firstLineList.setAdapter(lineAdapter);
        lineAdapter.setNewInstance(playModels);
        if (select == 0) {
            lineAdapter.setSelectedPosition(position);
        }

        binding.closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSwitchLinesBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    /**
     * Grid adapter that tracks one highlighted row in selectedPosition; the start value -1
     * highlights no row.
     */
    public static class LineAdapter extends BaseQuickAdapter<PlayModel, BaseViewHolder> {

        public Context context;
        public int selectedPosition = -1;

        public LineAdapter(Context context) {
            super(R.layout.item_line);
            this.context = context;
        }

        /**
         * Sets the selected state on every bind, true only for the row whose adapter position
         * equals selectedPosition, so a recycled view never keeps an old highlight.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, PlayModel item) {
            TextView tv = helper.getView(R.id.tv_number);
            tv.setText(item.getNumber());
            tv.setSelected(selectedPosition == helper.getAdapterPosition());
        }

        /**
         * A repeat of the current value is ignored; otherwise every row is rebound, because both
         * the old and the new highlighted row need convert to run again.
         */
        public void setSelectedPosition(int selectedPosition) {
            if (this.selectedPosition != selectedPosition) {
                this.selectedPosition = selectedPosition;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * from is 0 for the first grid and 1 for the second; position is the tapped index within that
     * grid.
     */
    public interface OnLineSelectedListener {
        void onLineSelected(int from, int position);
    }
}
