/*
 * Declares the binding for the grab-item layout. It holds the bound ModelSettingViewModel.GrabItem
 * and offers factories that inflate or bind that layout. Subclasses implement setItem, which
 * stores the item and schedules view updates; getItem only reads the field.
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
import cn.seldenor.henghexiangcx.driver.viewmodel.ModelSettingViewModel;

public abstract class FragmentPattertGrabItemBinding extends ViewDataBinding {
  @Bindable
  public ModelSettingViewModel.GrabItem mItem;

  /**
   * The local field count is how many observable fields a subclass registers listeners on.
   */
  public FragmentPattertGrabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ModelSettingViewModel.GrabItem item);

  @Nullable
  public ModelSettingViewModel.GrabItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component and delegate to the
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPattertGrabItemBinding>inflateInternal(inflater, R.layout.fragment_pattert_grab_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPattertGrabItemBinding>inflateInternal(inflater, R.layout.fragment_pattert_grab_item, null, false, component);
  }

  public static FragmentPattertGrabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPattertGrabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from the grab-item layout for the result to be this binding
    // type.
    return (FragmentPattertGrabItemBinding)bind(component, view, R.layout.fragment_pattert_grab_item);
  }
}
