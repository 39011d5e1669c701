/*
 * Resolves view bindings for six taxi layouts and translates between layout tags, layout resource
 * ids and binding variable ids. Three static tables are filled once when the class initialises and
 * are only read afterwards. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local
 * number for the switch in getDataBinder. InnerLayoutIdLookup runs the other way, from tag string
 * to resource id, and InnerBrLookup turns a variable id into its name. Adding a layout means
 * editing all three places: a constant, a lookup entry with a switch case, and a tag entry.
 */
package cn.seldenor.taxi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.databinding.TaxiActivityOrderDetailBindingImpl;
import cn.seldenor.taxi.databinding.TaxiFragmentMainBindingImpl;
import cn.seldenor.taxi.databinding.TaxiFragmentMainItemOrderBindingImpl;
import cn.seldenor.taxi.databinding.TaxiFragmentMainItemOrderRunningBindingImpl;
import cn.seldenor.taxi.databinding.TaxiItemPushImageBgBindingImpl;
import cn.seldenor.taxi.databinding.TaxiItemPushPromptBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of these layouts"; each new constant must be positive and
   * distinct.
   */
  public static final int LAYOUT_ACTIVITYORDERDETAIL = 1;

  public static final int LAYOUT_FRAGMENTMAIN = 2;

  public static final int LAYOUT_FRAGMENTMAINITEMORDER = 3;

  public static final int LAYOUT_FRAGMENTMAINITEMORDERRUNNING = 4;

  public static final int LAYOUT_ITEMPUSHIMAGEBG = 5;

  public static final int LAYOUT_ITEMPUSHPROMPTBG = 6;

  /**
   * Keyed by R.layout id and valued by the constants above; every value placed here needs its own
   * case in the switch of getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_fragment_main_item_order, LAYOUT_FRAGMENTMAINITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_fragment_main_item_order_running, LAYOUT_FRAGMENTMAINITEMORDERRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_item_push_image_bg, LAYOUT_ITEMPUSHIMAGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_item_push_prompt_bg, LAYOUT_ITEMPUSHPROMPTBG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a tagless view fails with RuntimeException rather
      // than with the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.taxi_fragment_main looks up to 2, which selects LAYOUT_FRAGMENTMAIN; a
      // view tagged "layout/taxi_fragment_main_0" then gets a new TaxiFragmentMainBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if("layout/taxi_activity_order_detail_0".equals(tag)) {
            return new TaxiActivityOrderDetailBindingImpl(component, view);
          }
          // A tag that is present but is not the exact expected string throws instead of returning
          // null.
          throw new IllegalArgumentException("The tag for taxi_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/taxi_fragment_main_0".equals(tag)) {
            return new TaxiFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINITEMORDER: {
          if("layout/taxi_fragment_main_item_order_0".equals(tag)) {
            return new TaxiFragmentMainItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_fragment_main_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINITEMORDERRUNNING: {
          if("layout/taxi_fragment_main_item_order_running_0".equals(tag)) {
            return new TaxiFragmentMainItemOrderRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_fragment_main_item_order_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHIMAGEBG: {
          if("layout/taxi_item_push_image_bg_0".equals(tag)) {
            return new TaxiItemPushImageBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_item_push_image_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHPROMPTBG: {
          if("layout/taxi_item_push_prompt_bg_0".equals(tag)) {
            return new TaxiItemPushPromptBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_item_push_prompt_bg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every stored value
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this overload's only effect is to throw when the first view has no tag;
    // otherwise it returns null like any unknown layout.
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
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check in getDataBinder: "layout/taxi_fragment_main_0" gives
    // R.layout.taxi_fragment_main, and a tag missing from the table gives 0, the same as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key; ids 0 through 36 are filled, so 37 or a
    // negative id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new instances of the five mappers, kept in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names; ids run densely from 0 ("_all") to 36, and the
   * position of each name is its id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "bd_vm_hot");
      sKeys.put(3, "baidu_vm_address");
      sKeys.put(4, "top");
      sKeys.put(5, "baidu_vm_main");
      sKeys.put(6, "item_baidu_vm_address");
      sKeys.put(7, "baidu_vm_map");
      sKeys.put(8, "activity_activity_center_item_bean");
      sKeys.put(9, "item_order_entity");
      sKeys.put(10, "item_withdraw_entity");
      sKeys.put(11, "callCarItemBean");
      sKeys.put(12, "item_payment_entity");
      sKeys.put(13, "item_orderprice_entity");
      sKeys.put(14, "item_record_entity");
      sKeys.put(15, "order_vm_pool");
      sKeys.put(16, "order_vm_order_cancle_reason");
      sKeys.put(17, "order_vm_evaluation");
      sKeys.put(18, "order_fragment_main_item_order_bean");
      sKeys.put(19, "specially_vm_order_cancle");
      sKeys.put(20, "order_vm_confirm_bill");
      sKeys.put(21, "order_vm_evaluation_detail");
      sKeys.put(22, "specially_vm_prompt_booking_form");
      sKeys.put(23, "order_vm_bill_detail");
      sKeys.put(24, "order_vm_pop_pool");
      sKeys.put(25, "order_activity_evaluation_detail_item");
      sKeys.put(26, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(27, "specially_vm_order_running");
      sKeys.put(28, "order_activity_evaluation_item_bean");
      sKeys.put(29, "order_vm_order_push");
      sKeys.put(30, "order_vm_set_address");
      sKeys.put(31, "specially_vm_order_detail");
      sKeys.put(32, "specially_fragment_main_item_order_running_bean");
      sKeys.put(33, "specially_item_push_prompt_bg");
      sKeys.put(34, "specially_fragment_main_item_order_bean");
      sKeys.put(35, "specially_vm_main");
      sKeys.put(36, "specially_item_push_image_bg");
    }
  }

  /**
   * Holds the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag string that
   * getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/taxi_activity_order_detail_0", R.layout.taxi_activity_order_detail);
      sKeys.put("layout/taxi_fragment_main_0", R.layout.taxi_fragment_main);
      sKeys.put("layout/taxi_fragment_main_item_order_0", R.layout.taxi_fragment_main_item_order);
      sKeys.put("layout/taxi_fragment_main_item_order_running_0", R.layout.taxi_fragment_main_item_order_running);
      sKeys.put("layout/taxi_item_push_image_bg_0", R.layout.taxi_item_push_image_bg);
      sKeys.put("layout/taxi_item_push_prompt_bg_0", R.layout.taxi_item_push_prompt_bg);
    }
  }
}
