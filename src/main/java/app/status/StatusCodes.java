/*
 * Gives a third copy of the same int table: 97 fields, from _all at 0x0000 through vm_splash at
 * 0x0060, each one more than the last. Names and values agree field for field with ResultCodes and
 * RequestCodes, so the three classes can be used interchangeably wherever only the number is
 * compared. No member does anything but hold its value.
 */
package app.status;

/**
 * The class is public and non-final with only static members. Instantiating or subclassing it adds
 * nothing, since each field is read as StatusCodes.name.
 */
public class StatusCodes {

    /**
     * Zero is taken by _all, so an int left at its default of zero matches this field rather than
     * none.
     */
    public static final int _all = 0x0000;
    public static final int cert_dialog_license_plate_item_city_bean = 0x0001;
    public static final int cert_vm_traffic_pay = 0x0002;
    public static final int cert_activity_brand_item_bean = 0x0003;
    public static final int cert_vm_color = 0x0004;
    public static final int cert_vm_reauth_detail = 0x0005;
    public static final int top = 0x0006;
    public static final int model = 0x0007;
    public static final int cert_activity_brand_item_letter_bean = 0x0008;
    public static final int cert_vm_reauth = 0x0009;
    public static final int cert_fragment_servicetype_item_bean = 0x000A;
    public static final int cert_vm_auth_two = 0x000B;
    public static final int cert_vm_city = 0x000C;
    public static final int cert_vm_main = 0x000D;
    public static final int cert_dialog_license_plate_bean = 0x000E;
    public static final int cert_vm_auth_three = 0x000F;
    public static final int cert_vm_bool = 0x0010;
    public static final int cert_vm_license_plate = 0x0011;
    public static final int cert_vm_auth_four = 0x0012;
    public static final int cert_vm_brand = 0x0013;
    public static final int cert_vm_model = 0x0014;
    public static final int cert_fragment_traffic_operations_item_traffic_bean = 0x0015;
    public static final int cert_activity_model_item_bean = 0x0016;
    public static final int cert_vm_seats = 0x0017;
    public static final int cert_vm_traffic_operations = 0x0018;
    public static final int cert_vm_auth_one = 0x0019;
    public static final int cert_vm_time_picker = 0x001A;
    /**
     * viewModel at 0x001B is 27: counting from _all as 0, every field's value is its index in
     * declaration order.
     */
    public static final int viewModel = 0x001B;
    public static final int bd_vm_hot = 0x001C;
    public static final int baidu_vm_address = 0x001D;
    public static final int baidu_vm_main = 0x001E;
    public static final int item_baidu_vm_address = 0x001F;
    public static final int baidu_vm_map = 0x0020;
    public static final int activity_activity_center_item_bean = 0x0021;
    public static final int item_order_entity = 0x0022;
    public static final int item_withdraw_entity = 0x0023;
    public static final int callCarItemBean = 0x0024;
    public static final int item_payment_entity = 0x0025;
    public static final int item_orderprice_entity = 0x0026;
    public static final int item_record_entity = 0x0027;
    public static final int login_vm_password = 0x0028;
    public static final int login_vm_password_set = 0x0029;
    public static final int vm_user_agreement = 0x002A;
    public static final int login_vm_image_auth = 0x002B;
    public static final int login_vm_auth_code = 0x002C;
    public static final int login_vm_main = 0x002D;
    public static final int order_vm_pool = 0x002E;
    public static final int order_vm_order_cancle_reason = 0x002F;
    public static final int order_vm_evaluation = 0x0030;
    public static final int order_fragment_main_item_order_bean = 0x0031;
    public static final int specially_vm_order_cancle = 0x0032;
    public static final int order_vm_confirm_bill = 0x0033;
    public static final int order_vm_evaluation_detail = 0x0034;
    public static final int specially_vm_prompt_booking_form = 0x0035;
    public static final int order_vm_bill_detail = 0x0036;
    public static final int order_vm_pop_pool = 0x0037;
    public static final int order_activity_evaluation_detail_item = 0x0038;
    public static final int order_activity_order_cancle_reason_item_bean = 0x0039;
    public static final int specially_vm_order_running = 0x003A;
    public static final int order_activity_evaluation_item_bean = 0x003B;
    public static final int order_vm_order_push = 0x003C;
    public static final int order_vm_set_address = 0x003D;
    public static final int specially_vm_order_detail = 0x003E;
    public static final int specially_fragment_main_item_order_running_bean = 0x003F;
    public static final int specially_item_push_prompt_bg = 0x0040;
    public static final int specially_fragment_main_item_order_bean = 0x0041;
    public static final int specially_vm_main = 0x0042;
    public static final int specially_item_push_image_bg = 0x0043;
    /**
     * cert_vm_auth comes after the specially_ names and so takes 0x0044, which is 68. That places
     * it apart from the other cert_ entries at 1 through 25.
     */
    public static final int cert_vm_auth = 0x0044;
    public static final int item_recharege_entity = 0x0045;
    public static final int model_withdraw = 0x0046;
    public static final int share_entity = 0x0047;
    public static final int vm_order_guide = 0x0048;
    public static final int car_entity = 0x0049;
    public static final int vm_cannot_receive_code = 0x004A;
    public static final int vm_update = 0x004B;
    public static final int main = 0x004C;
    public static final int share_description_entity = 0x004D;
    /**
     * A lone upper-case 0X appears here and again at vm_check_update. The prefix case is cosmetic,
     * so 0X004E is 78, the same as 0x004E.
     */
    public static final int person_vm_servicetype = 0X004E;
    public static final int vm_recommend = 0x004F;
    public static final int fragment_message_item_bean = 0x0050;
    public static final int vm_check_update = 0X0051;
    public static final int vm_message = 0x0052;
    public static final int level_activity_item_bean = 0x0053;
    public static final int vm_service_type_item = 0x0054;
    public static final int fragment_message_item_image_bg_bean = 0x0055;
    public static final int item_grandaddies_entity = 0x0056;
    /**
     * The remaining literals use 0X; 0X0057 is 87, continuing directly from 0x0056 at 86.
     */
    public static final int vm_service_type = 0X0057;
    public static final int vm_main = 0X0058;
    public static final int activity_message_center_item_bean = 0X0059;
    public static final int vm_model_setting = 0X005A;
    public static final int vm_pop_ad = 0X005B;
    public static final int vm_level = 0X005C;
    public static final int fragment_message_item_specially_order_running_bean = 0X005D;
    public static final int vm_main_message = 0X005E;
    public static final int vm_guide_to_order = 0X005F;
    /**
     * vm_splash ends the run at 96. Because the values are distinct, all 97 can share one switch
     * as case labels. As compile-time constants, callers keep the numbers they were compiled with
     * until they are rebuilt.
     */
    public static final int vm_splash = 0X0060;

}
