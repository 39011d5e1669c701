package app.base.binding.generated.callback.click;

import android.view.View;

/**
 * Click listener of the data bindings: forwards a click to its listener with the source id it was
 * created for.
 */
public final class OnClickCallback implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
