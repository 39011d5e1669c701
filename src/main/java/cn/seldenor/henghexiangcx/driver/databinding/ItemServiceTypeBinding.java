/*
 * Declares the binding for the service-type item layout. It holds the bound
 * MainViewModel.ServiceTypeItem and offers factories that inflate or bind that layout. Subclasses
 * implement setItem; getItem only reads the stored field.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.henghexiangcx.driver.R;
import cn.seldenor.henghexiangcx.driver.viewmodel.MainViewModel;

public abstract class ItemServiceTypeBinding extends ViewDataBinding {
  @Bindable
  public MainViewModel.ServiceTypeItem mItem;

  /**
   * The local field count is how many observable fields a subclass registers listeners on.
   */
  public ItemServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MainViewModel.ServiceTypeItem item);

  @Nullable
  public MainViewModel.ServiceTypeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component and delegate to the
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeBinding>inflateInternal(inflater, R.layout.item_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemServiceTypeBinding>inflateInternal(inflater, R.layout.item_service_type, null, false, component);
  }

  public static ItemServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from the service-type item layout for the result to be this
    // binding type.
    return (ItemServiceTypeBinding)bind(component, view, R.layout.item_service_type);
  }
}
