/*
 * Maps data-binding layout ids and BR ids for a module with no binding layouts of its own, so
 * every lookup here falls through. The layout table is empty and only BR id 0 has a name. Both
 * getDataBinder overloads end by returning null. Actual bindings come from the two mappers listed
 * by collectDependencies, which the data-binding runtime consults alongside this one.
 */
package app.binding;

import app.library.binding.LibraryBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本模块的数据绑定映射，本模块没有自己的绑定布局
 */

public class  AppDataBinderMapper extends DataBinderMapper {

/**
 * A utility class used to keep the integer constants
 */
public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(0);
}

/**
 * A utility class used to keep the constants for binding adapter IDs
 */
public static class BrIds {
    /**
     * Holds one entry: BR id 0 is named "_all", and any other id makes convertBrIdToString return
     * null.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(1);
    static {
        idToName.put(0, "_all");
    }
}
/**
 * Empty, so get() returns the default 0 for every layout id, and the tag checks below never run.
 */
public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

@Override
public List<DataBinderMapper> collectDependencies() {
    // Lists the library base adapters mapper first, then the library module's own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new LibraryBinderMapper());
    return result;
}

@Override
public String convertBrIdToString(int id) {
    return BrIds.idToName.get(id);
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so with the empty table this skips the tag
    // check and falls through to null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
}

@Override
public int getLayoutId(String tag) {
    // A null tag gives 0; unknown tags also give 0 because the name table is empty.
    if (tag == null) {
        return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
}
}
