package app.status.core.callback.click;

import android.view.View;

/**
 * Click listener of the data bindings: forwards a click to its handler with the source id it was
 * created for.
 */
public final class ClickListener implements View.OnClickListener {

    private final Handler handler;
    /**
     * One handler can serve several views; the id tells them apart in _internalCallbackOnClick.
     */
    private final int sourceId;

    public ClickListener(Handler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view passed on is the one clicked.
        handler._internalCallbackOnClick(sourceId, view);
    }

    public interface Handler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
