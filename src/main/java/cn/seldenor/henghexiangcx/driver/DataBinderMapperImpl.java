/*
 * Turns an inflated root view into the binding object for one of twenty-two layouts, and converts
 * between layout tag strings, layout resource ids, and binding-variable ids and their names. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to
 * 22. A switch on that code then checks the root view's tag against the string expected for that
 * layout before constructing the binding. InnerLayoutIdLookup holds the reverse path from tag
 * string to resource id, and InnerBrLookup maps integer variable ids to names. Every table is
 * static, filled once in a static initializer, and afterwards only read by the methods here.
 */
package cn.seldenor.henghexiangcx.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.henghexiangcx.driver.databinding.ActivityAdvertisingBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.ActivityMainBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.ActivityMessageBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.ActivityMessageCenterItemBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.ActivityModeSettingBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.ActivityQcodeBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.ActivitySplashBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.DialogAdvertisingBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.DialogCheckUpdateBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.DialogSelectlevelBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.DialogServiceTypeBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.DialogTheGuideToOrderBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.DialogUpdateBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.FragmentMessageBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.FragmentMessageItemBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.FragmentMessageItemImageBgBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.FragmentMessageItemSpeciallyOrderRunningBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.FragmentMessageMainBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.FragmentPattertGrabItemBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.ItemServiceTypeBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.LayoutTopBindingImpl;
import cn.seldenor.henghexiangcx.driver.databinding.LevelActivityItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layouts other than the twenty-two listed here get null from getDataBinder. collectDependencies
 * supplies the mappers from other packages that cover such layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout codes run densely from 1 to 22, one per layout. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean "not one of these
     * layouts". A new layout needs four things: the next unused positive code, an entry in the
     * static block below, a case in the switch and an entry in InnerLayoutIdLookup.
     */
    public static final int LAYOUT_ACTIVITYADVERTISING = 1;

    public static final int LAYOUT_ACTIVITYMAIN = 2;

    public static final int LAYOUT_ACTIVITYMESSAGE = 3;

    public static final int LAYOUT_ACTIVITYMESSAGECENTERITEM = 4;

    public static final int LAYOUT_ACTIVITYMODESETTING = 5;

    public static final int LAYOUT_ACTIVITYQCODE = 6;

    public static final int LAYOUT_ACTIVITYSPLASH = 7;

    public static final int LAYOUT_DIALOGADVERTISING = 8;

    public static final int LAYOUT_DIALOGCHECKUPDATE = 9;

    public static final int LAYOUT_DIALOGSELECTLEVEL = 10;

    public static final int LAYOUT_DIALOGSERVICETYPE = 11;

    public static final int LAYOUT_DIALOGTHEGUIDETOORDER = 12;

    public static final int LAYOUT_DIALOGUPDATE = 13;

    public static final int LAYOUT_FRAGMENTMESSAGE = 14;

    public static final int LAYOUT_FRAGMENTMESSAGEITEM = 15;

    public static final int LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG = 16;

    public static final int LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING = 17;

    public static final int LAYOUT_FRAGMENTMESSAGEMAIN = 18;

    public static final int LAYOUT_FRAGMENTPATTERTGRABITEM = 19;

    public static final int LAYOUT_ITEMSERVICETYPE = 20;

    public static final int LAYOUT_LAYOUTTOP = 21;

    public static final int LAYOUT_LEVELACTIVITYITEM = 22;

    /**
     * Maps R.layout resource ids, which are arbitrary resource integers, to the small local codes
     * above so the switch can branch on compact constants. It is sized for the twenty-two entries
     * put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each put pairs one layout resource with its local code. A layout left out here counts as
        // unknown, and getDataBinder returns null for it even if its case exists in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_item, LAYOUT_ACTIVITYMESSAGECENTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mode_setting, LAYOUT_ACTIVITYMODESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qcode, LAYOUT_ACTIVITYQCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advertising, LAYOUT_DIALOGADVERTISING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectlevel, LAYOUT_DIALOGSELECTLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_type, LAYOUT_DIALOGSERVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_the_guide_to_order, LAYOUT_DIALOGTHEGUIDETOORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item, LAYOUT_FRAGMENTMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_image_bg, LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_specially_order_running, LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_main, LAYOUT_FRAGMENTMESSAGEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pattert_grab_item, LAYOUT_FRAGMENTPATTERTGRABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_activity_item, LAYOUT_LEVELACTIVITYITEM);
    }

    /**
     * Builds the binding for a single root view; the result depends on both layoutId and the
     * view's tag. An id not in the lookup gives null, and a known id with a null tag throws
     * RuntimeException. A known id whose tag does not equal the expected "layout/<name>_0" string
     * throws IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unknown layoutId this yields 0, since SparseIntArray.get falls back to 0 when no
        // default is given.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown ids skip everything, including the tag check, so they come back as null even
        // when the view has no tag.
        if(localizedLayoutId > 0) {
            // Read once before the switch, so every case compares the same value and the single
            // null check covers all of them.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same pattern and none falls through, because each either
            // returns a binding or throws. For codes 1 to 22 the switch is therefore left only by
            // return or by exception.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADVERTISING: {
                    // equals is called on the String literal, so a tag of any type is compared
                    // without a ClassCastException and a non-String tag simply fails the match.
                    // Example: with layoutId R.layout.activity_advertising the code is 1, and a
                    // tag of "layout/activity_advertising_0" returns an
                    // ActivityAdvertisingBindingImpl.
                    if ("layout/activity_advertising_0".equals(tag)) {
                        return new ActivityAdvertisingBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the tag is some other value. The
                    // message appends the tag through string concatenation, so it shows the tag's
                    // toString.
                    throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGE: {
                    if ("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGECENTERITEM: {
                    if ("layout/activity_message_center_item_0".equals(tag)) {
                        return new ActivityMessageCenterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_center_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMODESETTING: {
                    if ("layout/activity_mode_setting_0".equals(tag)) {
                        return new ActivityModeSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mode_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQCODE: {
                    if ("layout/activity_qcode_0".equals(tag)) {
                        return new ActivityQcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qcode is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADVERTISING: {
                    if ("layout/dialog_advertising_0".equals(tag)) {
                        return new DialogAdvertisingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_advertising is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHECKUPDATE: {
                    if ("layout/dialog_check_update_0".equals(tag)) {
                        return new DialogCheckUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTLEVEL: {
                    if ("layout/dialog_selectlevel_0".equals(tag)) {
                        return new DialogSelectlevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_selectlevel is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSERVICETYPE: {
                    if ("layout/dialog_service_type_0".equals(tag)) {
                        return new DialogServiceTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_service_type is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTHEGUIDETOORDER: {
                    if ("layout/dialog_the_guide_to_order_0".equals(tag)) {
                        return new DialogTheGuideToOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_the_guide_to_order is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATE: {
                    if ("layout/dialog_update_0".equals(tag)) {
                        return new DialogUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGE: {
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEITEM: {
                    if ("layout/fragment_message_item_0".equals(tag)) {
                        return new FragmentMessageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG: {
                    if ("layout/fragment_message_item_image_bg_0".equals(tag)) {
                        return new FragmentMessageItemImageBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_item_image_bg is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING: {
                    if ("layout/fragment_message_item_specially_order_running_0".equals(tag)) {
                        return new FragmentMessageItemSpeciallyOrderRunningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_item_specially_order_running is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEMAIN: {
                    if ("layout/fragment_message_main_0".equals(tag)) {
                        return new FragmentMessageMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPATTERTGRABITEM: {
                    if ("layout/fragment_pattert_grab_item_0".equals(tag)) {
                        return new FragmentPattertGrabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pattert_grab_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVICETYPE: {
                    if ("layout/item_service_type_0".equals(tag)) {
                        return new ItemServiceTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOP: {
                    if ("layout/layout_top_0".equals(tag)) {
                        return new LayoutTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
                }
                // Last local code, 22. The lookup and the switch must stay in step: a code that is
                // mapped but has no case falls out of the switch and ends at return null.
                case  LAYOUT_LEVELACTIVITYITEM: {
                    if ("layout/level_activity_item_0".equals(tag)) {
                        return new LevelActivityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for level_activity_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case for
        // codes 1 to 22 returns or throws first.
        return null;
    }

    /**
     * Variant for a root given as several views. Null or empty arrays return null, and for a known
     * layout id only the first view's tag is checked for null. No binding is built for any id, so
     * this returns null unless that check throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Keeps views[0] below from failing on a null array or an empty one.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view is inspected; the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached alike for unknown ids and for known ids whose first view carries a tag.
        return null;
    }

    /**
     * Reverse lookup from a root view tag to the layout resource id; for example,
     * "layout/dialog_update_0" gives R.layout.dialog_update. A null or unrecognized tag gives 0,
     * the same value the forward table uses for "no layout".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test, since unboxing null would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable id, or null for an id with no entry, because
     * SparseArray.get returns null for a missing key. Example: 27 gives "viewModel", while 97
     * gives null, as only ids 0 to 96 are filled.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists ten mappers from other packages whose layouts and variables this mapper does not cover
     * itself. The data binding library consults them alongside this one when resolving a layout.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the ten mappers added, so the list does not need to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        // Each entry is a new instance, and the returned list keeps the order in which they are
        // added.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
        result.add(new cn.seldenor.common.DataBinderMapperImpl());
        result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
        result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
        result.add(new cn.seldenor.mlogin.DataBinderMapperImpl());
        result.add(new cn.seldenor.order.DataBinderMapperImpl());
        result.add(new cn.seldenor.taxi.DataBinderMapperImpl());
        result.add(new cn.seldenor.taxi.cert.DataBinderMapperImpl());
        result.add(new com.bellano.module_person.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from integer binding-variable ids to their names. It is filled once when the class is
     * first used and read through convertBrIdToString.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(98);

        static {
            // Id 0 is bound to "_all". Ids 1 to 96 each map to exactly one name, ending with
            // "vm_splash" at 96.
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
            sKeys.put(40, "login_vm_password");
            sKeys.put(41, "login_vm_password_set");
            sKeys.put(42, "vm_user_agreement");
            sKeys.put(43, "login_vm_image_auth");
            sKeys.put(44, "login_vm_auth_code");
            sKeys.put(45, "login_vm_main");
            sKeys.put(46, "order_vm_pool");
            sKeys.put(47, "order_vm_order_cancle_reason");
            sKeys.put(48, "order_vm_evaluation");
            sKeys.put(49, "order_fragment_main_item_order_bean");
            sKeys.put(50, "specially_vm_order_cancle");
            sKeys.put(51, "order_vm_confirm_bill");
            sKeys.put(52, "order_vm_evaluation_detail");
            sKeys.put(53, "specially_vm_prompt_booking_form");
            sKeys.put(54, "order_vm_bill_detail");
            sKeys.put(55, "order_vm_pop_pool");
            sKeys.put(56, "order_activity_evaluation_detail_item");
            sKeys.put(57, "order_activity_order_cancle_reason_item_bean");
            sKeys.put(58, "specially_vm_order_running");
            sKeys.put(59, "order_activity_evaluation_item_bean");
            sKeys.put(60, "order_vm_order_push");
            sKeys.put(61, "order_vm_set_address");
            sKeys.put(62, "specially_vm_order_detail");
            sKeys.put(63, "specially_fragment_main_item_order_running_bean");
            sKeys.put(64, "specially_item_push_prompt_bg");
            sKeys.put(65, "specially_fragment_main_item_order_bean");
            sKeys.put(66, "specially_vm_main");
            sKeys.put(67, "specially_item_push_image_bg");
            sKeys.put(68, "cert_vm_auth");
            sKeys.put(69, "item_recharege_entity");
            sKeys.put(70, "model_withdraw");
            sKeys.put(71, "share_entity");
            sKeys.put(72, "vm_order_guide");
            sKeys.put(73, "car_entity");
            sKeys.put(74, "vm_cannot_receive_code");
            sKeys.put(75, "vm_update");
            sKeys.put(76, "main");
            sKeys.put(77, "share_description_entity");
            sKeys.put(78, "person_vm_servicetype");
            sKeys.put(79, "vm_recommend");
            sKeys.put(80, "fragment_message_item_bean");
            sKeys.put(81, "vm_check_update");
            sKeys.put(82, "vm_message");
            sKeys.put(83, "level_activity_item_bean");
            sKeys.put(84, "vm_service_type_item");
            sKeys.put(85, "fragment_message_item_image_bg_bean");
            sKeys.put(86, "item_grandaddies_entity");
            sKeys.put(87, "vm_service_type");
            sKeys.put(88, "vm_main");
            sKeys.put(89, "activity_message_center_item_bean");
            sKeys.put(90, "vm_model_setting");
            sKeys.put(91, "vm_pop_ad");
            sKeys.put(92, "vm_level");
            sKeys.put(93, "fragment_message_item_specially_order_running_bean");
            sKeys.put(94, "vm_main_message");
            sKeys.put(95, "vm_guide_to_order");
            sKeys.put(96, "vm_splash");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, going from tag string to R.layout id, and read by
     * getLayoutId. Its keys are the same strings getDataBinder compares tags against, so a tag
     * added or renamed in one place must change in the other for the two directions to agree.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Sized for the twenty-two tags put below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            // Each key has the form "layout/<layout name>_0", which is the tag value getDataBinder
            // requires on the root view of that layout.
            sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_message_0", R.layout.activity_message);
            sKeys.put("layout/activity_message_center_item_0", R.layout.activity_message_center_item);
            sKeys.put("layout/activity_mode_setting_0", R.layout.activity_mode_setting);
            sKeys.put("layout/activity_qcode_0", R.layout.activity_qcode);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_advertising_0", R.layout.dialog_advertising);
            sKeys.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
            sKeys.put("layout/dialog_selectlevel_0", R.layout.dialog_selectlevel);
            sKeys.put("layout/dialog_service_type_0", R.layout.dialog_service_type);
            sKeys.put("layout/dialog_the_guide_to_order_0", R.layout.dialog_the_guide_to_order);
            sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
            sKeys.put("layout/fragment_message_item_0", R.layout.fragment_message_item);
            sKeys.put("layout/fragment_message_item_image_bg_0", R.layout.fragment_message_item_image_bg);
            sKeys.put("layout/fragment_message_item_specially_order_running_0", R.layout.fragment_message_item_specially_order_running);
            sKeys.put("layout/fragment_message_main_0", R.layout.fragment_message_main);
            sKeys.put("layout/fragment_pattert_grab_item_0", R.layout.fragment_pattert_grab_item);
            sKeys.put("layout/item_service_type_0", R.layout.item_service_type);
            sKeys.put("layout/layout_top_0", R.layout.layout_top);
            sKeys.put("layout/level_activity_item_0", R.layout.level_activity_item);
        }
    }
}
