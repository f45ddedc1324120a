// Stands in for the OSET ad SDK's news-channel tab strip: one text tab per title, the selected one bold.
package ads.sdk.base.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ads.sdk.base.listener.OnTabSelectedListener;

public class NewsTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> titles;
    private final OnTabSelectedListener listener;
    private int selected;

    public NewsTabAdapter(Context context, List<String> titles, OnTabSelectedListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    public void selectTab(int index) {
        selected = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tab = new TextView(context);
        tab.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tab = (TextView) holder.itemView;
        tab.setText(titles.get(position));
        tab.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
        tab.setOnClickListener(v -> listener.onTabSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
