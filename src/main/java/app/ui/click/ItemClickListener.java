/*
 * Adapts a click on any view into a ClickCallback call that also passes the position fixed at
 * construction, so one callback can serve many list rows.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    private final ClickCallback callback;
    private final int position;

    public ItemClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
    public interface ClickCallback {
        void onItemClick(int pos, View v);
    }
}
