/*
 * Declares the binding for the car-level item layout. It holds the bound
 * SelectLevelViewModel.CarLevelBean and offers factories that inflate or bind that layout.
 * Subclasses implement setItem; getItem only reads the stored field.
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
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.SelectLevelViewModel;

public abstract class LevelActivityItemBinding extends ViewDataBinding {
  @Bindable
  public SelectLevelViewModel.CarLevelBean mItem;

  /**
   * The local field count is how many observable fields a subclass registers listeners on.
   */
  public LevelActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectLevelViewModel.CarLevelBean item);

  @Nullable
  public SelectLevelViewModel.CarLevelBean getItem() {
    return mItem;
  }

  @NonNull
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component and delegate to the
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelActivityItemBinding>inflateInternal(inflater, R.layout.level_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LevelActivityItemBinding>inflateInternal(inflater, R.layout.level_activity_item, null, false, component);
  }

  public static LevelActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from the car-level item layout for the result to be this
    // binding type.
    return (LevelActivityItemBinding)bind(component, view, R.layout.level_activity_item);
  }
}
