package app.dictionary.core.callback.click;

import android.view.View;

/**
 * Click listener that passes a fixed id to its handler, so one handler can serve several views.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ViewClickHandler handler;
    public final int id;

    /**
     * The id is chosen by the caller and need not be a view id.
     */
    public ViewClickListener(ViewClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(id, view);
    }

    public interface ViewClickHandler {
        void onClick(int id, View view);
    }
}
