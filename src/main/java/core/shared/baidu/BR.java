package core.shared.baidu;

import app.config.RequestCodes;

/**
 * Binding variable ids of the Baidu module, in place of the data-binding compiler's BR.
 */
public class BR {
    /** The address row's variable, item_baidu_vm_address in the app's BR table. */
    public static final int item = RequestCodes.item_baidu_vm_address;
}
