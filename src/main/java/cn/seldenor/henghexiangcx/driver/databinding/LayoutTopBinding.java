/*
 * Declares the binding for the top-bar layout. It holds a BaseViewModel and offers factories that
 * inflate or bind that layout. Subclasses implement setViewModel; getViewModel only reads the
 * stored field.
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
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class LayoutTopBinding extends ViewDataBinding {
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * The local field count is how many observable fields a subclass registers listeners on.
   */
  public LayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component and delegate to the
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopBinding>inflateInternal(inflater, R.layout.layout_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutTopBinding>inflateInternal(inflater, R.layout.layout_top, null, false, component);
  }

  public static LayoutTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from the top-bar layout for the result to be this binding type.
    return (LayoutTopBinding)bind(component, view, R.layout.layout_top);
  }
}
