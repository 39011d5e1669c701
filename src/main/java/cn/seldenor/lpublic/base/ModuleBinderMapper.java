/*
 * Backs one module's binding lookups with three tables that add fills: tag to layout id, and
 * layout id to tag and to a binding constructor. getDataBinder checks the inflated root's tag
 * against the registered tag before it builds the binding. getLayoutId maps a tag back to its
 * layout id. Subclasses call add from their constructors, so the tables are complete before any
 * lookup. Lookups for multi-root layouts and for variable names return null. The base data-binding
 * adapters' mapper is named as the one dependency.
 */
package cn.seldenor.lpublic.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the modules' hand-written data-binding mappers: each registers, per layout, the tag its
 * root carries, its id and the constructor of its binding.
 */
public abstract class ModuleBinderMapper extends DataBinderMapper {

    public interface Factory {
        /**
         * Modules pass their binding classes' two-argument public constructors here, as in
         * BaiduAddressItemBindingImpl::new.
         */
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>();
    private final SparseArray<String> tags = new SparseArray<String>();
    private final SparseArray<Factory> factories = new SparseArray<Factory>();

    /**
     * Adding the same layout id again replaces its tag and factory. The older tag still maps to
     * that id in layoutIds.
     */
    protected void add(String tag, int layoutId, Factory factory) {
        layoutIds.put(tag, layoutId);
        tags.put(layoutId, tag);
        factories.put(layoutId, factory);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = factories.get(layoutId);
        if (factory == null) {
            // A layout id this mapper never registered gives null.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must match exactly. For example, a root tagged "layout/person_item_record_0"
        // passes only for R.layout.person_item_record.
        if (!tags.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose views are not under a single root are never built by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : layoutIds.get(tag);
        // A null or unknown tag gives 0, which is not a valid resource id.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new dependency mapper instance on every call.
        return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
