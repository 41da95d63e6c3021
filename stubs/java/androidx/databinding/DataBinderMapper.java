// Stands in for the androidx data-binding runtime (not served by a registry): only the members this app calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout resource id to the binding class built for it. Each module with binding layouts
 * has one; MergedDataBinderMapper asks them in turn.
 */
public abstract class DataBinderMapper {

    /**
     * Builds the binding for a layout with a single root view, or returns null when the layout is
     * not one of this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Builds the binding for a merge layout whose top-level views were added to a parent, or
     * returns null when the layout is not one of this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/activity_main_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the variable name for a BR id, or null if unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on. None by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
