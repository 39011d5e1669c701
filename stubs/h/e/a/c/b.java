/*
 * Builds the picker itself from plain layouts and the stub wheel, with none of the library's show
 * or dismiss animations.
 */
package h.e.a.c;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import h.e.a.e.g_2;

/**
 * Stand-in for Android-PickerView's time picker builder (not served here), under the obfuscated names
 * its callers use. It builds a year-month picker: a bar with cancel,
 * title and confirm over a year wheel and a month wheel limited to the range, shown in the given
 * container (or a dialog). Confirm gives the listener the first day of the picked month and closes
 * the picker; cancel closes it. Only the year and month fields of the type are offered.
 */
public class b {

    private final Context context;
    private final g_2 listener;
    private boolean[] type = {true, true, true, false, false, false};
    /**
     * Bar texts that are never set stay empty here, whereas the library falls back to its own
     * cancel and confirm strings.
     */
    private String cancelText = "";
    private String submitText = "";
    private String titleText = "";
    private int titleSize = 18;
    private int titleColor = Color.BLACK;
    private int submitColor = Color.BLUE;
    private int cancelColor = Color.BLUE;
    private int titleBgColor = Color.WHITE;
    private int bgColor = Color.WHITE;
    private ViewGroup decorView;
    private boolean outSideCancelable = true;
    private boolean cyclic;
    private boolean centerLabel = true;
    private boolean dialog;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private String[] labels = {"", "", "", "", "", ""};

    public b(Context context, g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setType */
    public b a(boolean[] type) { this.type = type; return this; }

    /** setCancelText */
    public b a(String cancelText) { this.cancelText = cancelText; return this; }

    /** setSubmitText */
    public b b(String submitText) { this.submitText = submitText; return this; }

    /** setTitleSize (sp) */
    public b o(int titleSize) { this.titleSize = titleSize; return this; }

    /** setTitleText */
    public b c(String titleText) { this.titleText = titleText; return this; }

    /** setDecorView: the container the picker is shown in */
    public b a(ViewGroup decorView) { this.decorView = decorView; return this; }

    /** setOutSideCancelable */
    public b f(boolean outSideCancelable) { this.outSideCancelable = outSideCancelable; return this; }

    /** isCyclic */
    public b c(boolean cyclic) { this.cyclic = cyclic; return this; }

    /** setTitleColor */
    public b n(int titleColor) { this.titleColor = titleColor; return this; }

    /** setSubmitColor */
    public b j(int submitColor) { this.submitColor = submitColor; return this; }

    /** setCancelColor */
    public b c(int cancelColor) { this.cancelColor = cancelColor; return this; }

    /** setTitleBgColor */
    public b m(int titleBgColor) { this.titleBgColor = titleBgColor; return this; }

    /** setBgColor */
    public b b(int bgColor) { this.bgColor = bgColor; return this; }

    /** setDate: the date selected at first */
    public b a(Calendar date) { this.date = date; return this; }

    /** setRangDate */
    public b a(Calendar startDate, Calendar endDate) { this.startDate = startDate; this.endDate = endDate; return this; }

    /** setLabel: year, month, day, hours, minutes, seconds */
    public b a(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    /** isCenterLabel: the label once beside each wheel rather than after every item */
    public b b(boolean centerLabel) { this.centerLabel = centerLabel; return this; }

    /** isDialog: shown in a dialog of its own rather than in the container */
    public b d(boolean dialog) { this.dialog = dialog; return this; }

    /** build */
    public Picker a() {
        return new Picker();
    }

    /** The picker built: {@link #l()} shows it. */
    public final class Picker {

        private final LinearLayout root = new LinearLayout(context);
        /**
         * Without a range, both ends default to now, so the wheels offer only the current year and
         * month. The library instead spans 1900 to 2100.
         */
        private final Calendar start = startDate != null ? startDate : Calendar.getInstance();
        private final Calendar end = endDate != null ? endDate : Calendar.getInstance();
        private final WheelView yearWheel = new WheelView(context);
        private final WheelView monthWheel = new WheelView(context);
        private final List<Integer> months = new ArrayList<>();
        private Dialog shownDialog;

        Picker() {
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(bgColor);
            root.setClickable(true);
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(titleBgColor);
            bar.addView(text(cancelText, cancelColor, 16), new LinearLayout.LayoutParams(-2, -2));
            bar.addView(text(titleText, titleColor, titleSize), new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(text(submitText, submitColor, 16), new LinearLayout.LayoutParams(-2, -2));
            bar.getChildAt(0).setOnClickListener(v -> dismiss());
            bar.getChildAt(2).setOnClickListener(v -> submit());
            root.addView(bar);
            LinearLayout wheels = new LinearLayout(context);
            root.addView(wheels);
            int startYear = start.get(Calendar.YEAR);
            int endYear = Math.max(startYear, end.get(Calendar.YEAR));
            if (type[0]) {
                addWheel(wheels, yearWheel, labels[0]);
                List<String> years = new ArrayList<>();
                for (int y = startYear; y <= endYear; y++) {
                    years.add(y + (centerLabel ? "" : labels[0]));
                }
                yearWheel.setAdapter(new Items(years));
                yearWheel.setCurrentItem(Math.max(0, Math.min(endYear, date.get(Calendar.YEAR)) - startYear));
                yearWheel.setOnItemSelectedListener(index -> fillMonths(monthWheel.getCurrentItem() < months.size() ? months.get(monthWheel.getCurrentItem()) : 0));
            }
            if (type[1]) {
                addWheel(wheels, monthWheel, labels[1]);
            }
            fillMonths(date.get(Calendar.MONTH));
        }

        private TextView text(String text, int color, int size) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(size);
            view.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            return view;
        }

        private void addWheel(LinearLayout wheels, WheelView wheel, String label) {
            wheel.setCyclic(cyclic);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
            if (centerLabel) {
                wheels.addView(text(label, Color.DKGRAY, 16), new LinearLayout.LayoutParams(-2, -1));
            }
        }

        private int year() {
            return start.get(Calendar.YEAR) + yearWheel.getCurrentItem();
        }

        /** The months of the picked year that lie in the range, keeping the month picked when it is there. */
        private void fillMonths(int keep) {
            int year = year();
            int first = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
            int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
            months.clear();
            List<String> items = new ArrayList<>();
            for (int m = first; m <= last; m++) {
                months.add(m);
                items.add((m + 1) + (centerLabel ? "" : labels[1]));
            }
            monthWheel.setAdapter(new Items(items));
            monthWheel.setCurrentItem(Math.max(0, Math.min(last, keep) - first));
        }

        private void submit() {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year(), type[1] ? months.get(monthWheel.getCurrentItem()) : 0, 1);
            listener.a(picked.getTime(), root);
            dismiss();
        }

        /** show */
        public void l() {
            // With no container set, the library shows the picker over the activity's window
            // rather than in a dialog; here that case opens a plain dialog.
            if (dialog || decorView == null) {
                shownDialog = new Dialog(context);
                shownDialog.setContentView(root);
                shownDialog.setCanceledOnTouchOutside(outSideCancelable);
                shownDialog.show();
            } else {
                decorView.addView(root, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
                if (outSideCancelable) {
                    // Outside taps reach the container's own click listener, set here in place of
                    // any it had. The library catches them on an overlay view of its own.
                    decorView.setOnClickListener(v -> dismiss());
                }
            }
        }

        private void dismiss() {
            if (shownDialog != null) {
                shownDialog.dismiss();
            } else if (decorView != null) {
                decorView.removeView(root);
            }
        }
    }

    private static final class Items implements WheelAdapter<String> {
        private final List<String> items;

        Items(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }
    }
}
