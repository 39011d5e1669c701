package h.e.a.e;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's time-selected listener (not served here), under the obfuscated
 * name its callers use: told the date confirmed on the picker.
 */
public interface g_2 {

    void a(Date date, View v);
}
