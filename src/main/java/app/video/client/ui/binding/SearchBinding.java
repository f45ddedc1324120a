/*
 * Wraps the inflated search layout and keeps a direct reference to each of its views, so the
 * search screen reaches every child through a field instead of looking it up by ID each time.
 * inflate builds the view tree with no parent and hands the root to bind. bind looks up every
 * child once under that root and passes the views to the constructor in a fixed order. The root
 * must be a LinearLayout, because bind casts it.
 */
package app.video.client.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of activity_search.xml. SearchActivity shows its history chips in hotSearchRecycler and
 * its hot list in historyRecycler, so those two fields are bound to the views of the history
 * section (recyclerview_history) and the hot section (recyclerview_hot) respectively.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final View backButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final View searchButton;

    @NonNull
    public final View historyContainer;

    @NonNull
    public final View clearHistoryButton;

    @NonNull
    public final RecyclerView hotSearchRecycler;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final View resultContainer;

    @NonNull
    public final RecyclerView resultRecycler;

    /**
     * Stores the views exactly as given, with no lookup or check, so a caller that builds the
     * binding directly must supply every view itself.
     */
    public SearchBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull View backButton,
            @NonNull EditText searchInput, @NonNull View searchButton, @NonNull View historyContainer,
            @NonNull View clearHistoryButton, @NonNull RecyclerView hotSearchRecycler,
            @NonNull RecyclerView historyRecycler, @NonNull View resultContainer,
            @NonNull RecyclerView resultRecycler) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.historyContainer = historyContainer;
        this.clearHistoryButton = clearHistoryButton;
        this.hotSearchRecycler = hotSearchRecycler;
        this.historyRecycler = historyRecycler;
        this.resultContainer = resultContainer;
        this.resultRecycler = resultRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the XML layout parameters of the root are not
        // resolved against any container, so the caller places the root itself.
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Arguments are positional and must follow the constructor's parameter order. The seventh
        // lookup, recyclerview_history, fills hotSearchRecycler, and the eighth, recyclerview_hot,
        // fills historyRecycler. Swapping these two lookups would change which section each field
        // points to.
        return new SearchBinding((LinearLayout) rootView, rootView.findViewById(R.id.status_bar),
                rootView.findViewById(R.id.btn_back), rootView.findViewById(R.id.edit_search),
                rootView.findViewById(R.id.btn_search), rootView.findViewById(R.id.layout_history),
                rootView.findViewById(R.id.btn_delete_history), rootView.findViewById(R.id.recyclerview_history),
                rootView.findViewById(R.id.recyclerview_hot), rootView.findViewById(R.id.layout_result),
                rootView.findViewById(R.id.recyclerview_search_result));
    }
}
