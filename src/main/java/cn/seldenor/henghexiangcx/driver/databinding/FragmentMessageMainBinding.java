/*
 * Abstract binding for the message centre's screen: it holds the three views a subclass hands to
 * its constructor, plus the view model, whose setter the subclass supplies and whose getter
 * returns what was stored.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.henghexiangcx.driver.viewmodel.MessageCenterViewModel;
import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

/**
 * Binding base class for fragment_message_main: the message centre's list in its scroll and
 * refresh views.
 */
public abstract class FragmentMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindingRecycleView recyclerView;
  @NonNull
  public final RecycleNestedScrollView nsvLoad;
  @NonNull
  public final SwipeRefreshLayout srlLoad;
  @Bindable
  public MessageCenterViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass can watch.
   */
  public FragmentMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView recyclerView, RecycleNestedScrollView nsvLoad, SwipeRefreshLayout srlLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nsvLoad = nsvLoad;
    this.srlLoad = srlLoad;
  }

  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a view model.
    return mViewModel;
  }
}
