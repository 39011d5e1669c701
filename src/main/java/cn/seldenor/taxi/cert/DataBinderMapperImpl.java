/*
 * Resolves the binding for the single certification layout and translates tags and variable ids
 * for this module. Static tables are filled once at class initialisation and only read afterwards.
 * getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number, checks the
 * root view's tag and builds the binding. getLayoutId and convertBrIdToString answer the reverse
 * lookups from InnerLayoutIdLookup and InnerBrLookup.
 */
package cn.seldenor.taxi.cert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.cert.databinding.TaxiCertActivityAuthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Must stay above 0, because 0 is what SparseIntArray.get returns for a missing key and
   * getDataBinder reads 0 as unknown.
   */
  public static final int LAYOUT_CERTACTIVITYAUTH = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_cert_activity_auth, LAYOUT_CERTACTIVITYAUTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id other than R.layout.taxi_cert_activity_auth gives 0 here and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CERTACTIVITYAUTH: {
          // Example: a view tagged "layout/taxi_cert_activity_auth_0" gets a new
          // TaxiCertActivityAuthBindingImpl; any other non-null tag throws
          // IllegalArgumentException.
          if("layout/taxi_cert_activity_auth_0".equals(tag)) {
            return new TaxiCertActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_cert_activity_auth is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for the known layout this overload returns null; it throws only when the first view
    // lacks a tag.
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
    // A null tag or a tag not in the table both give 0; the single stored tag gives
    // R.layout.taxi_cert_activity_auth.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 40 are filled, so 41 or any negative id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a fresh list of five new mapper instances in insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Variable names indexed by id, dense from 0 ("_all") to 40 ("cert_vm_auth").
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cert_dialog_license_plate_item_city_bean");
      sKeys.put(2, "cert_vm_traffic_pay");
      sKeys.put(3, "cert_activity_brand_item_bean");
      sKeys.put(4, "cert_vm_color");
      sKeys.put(5, "cert_vm_reauth_detail");
      sKeys.put(6, "top");
      sKeys.put(7, "model");
      sKeys.put(8, "cert_activity_brand_item_letter_bean");
      sKeys.put(9, "cert_vm_reauth");
      sKeys.put(10, "cert_fragment_servicetype_item_bean");
      sKeys.put(11, "cert_vm_auth_two");
      sKeys.put(12, "cert_vm_city");
      sKeys.put(13, "cert_vm_main");
      sKeys.put(14, "cert_dialog_license_plate_bean");
      sKeys.put(15, "cert_vm_auth_three");
      sKeys.put(16, "cert_vm_bool");
      sKeys.put(17, "cert_vm_license_plate");
      sKeys.put(18, "cert_vm_auth_four");
      sKeys.put(19, "cert_vm_brand");
      sKeys.put(20, "cert_vm_model");
      sKeys.put(21, "cert_fragment_traffic_operations_item_traffic_bean");
      sKeys.put(22, "cert_activity_model_item_bean");
      sKeys.put(23, "cert_vm_seats");
      sKeys.put(24, "cert_vm_traffic_operations");
      sKeys.put(25, "cert_vm_auth_one");
      sKeys.put(26, "cert_vm_time_picker");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "bd_vm_hot");
      sKeys.put(29, "baidu_vm_address");
      sKeys.put(30, "baidu_vm_main");
      sKeys.put(31, "item_baidu_vm_address");
      sKeys.put(32, "baidu_vm_map");
      sKeys.put(33, "activity_activity_center_item_bean");
      sKeys.put(34, "item_order_entity");
      sKeys.put(35, "item_withdraw_entity");
      sKeys.put(36, "callCarItemBean");
      sKeys.put(37, "item_payment_entity");
      sKeys.put(38, "item_orderprice_entity");
      sKeys.put(39, "item_record_entity");
      sKeys.put(40, "cert_vm_auth");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/taxi_cert_activity_auth_0", R.layout.taxi_cert_activity_auth);
    }
  }
}
