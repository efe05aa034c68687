package app.main.core.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * "No": closes the dialog and opens the camera screen without a model.
 */
public final class DownloadDialogCancelListener implements View.OnClickListener {
    public final DialogClickListener listener;
    public final Dialog dialog;

    public DownloadDialogCancelListener(DialogClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is gone before the camera screen opens.
        dialog.dismiss();
        listener.onOcrClicked();
    }
}
