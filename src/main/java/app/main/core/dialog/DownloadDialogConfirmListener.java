/*
 * Handles the confirm button of the download prompt: it closes the dialog, then asks the
 * DialogClickListener to move on to the translation models.
 */
package app.main.core.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * "Yes": closes the dialog and opens the translation models screen.
 */
public final class DownloadDialogConfirmListener implements View.OnClickListener {
    public final TextView button;
    public final DialogClickListener listener;
    public final Dialog dialog;

    public DownloadDialogConfirmListener(TextView button, DialogClickListener listener, Dialog dialog) {
        this.button = button;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog is already closed before the listener begins any
        // screen change.
        dialog.dismiss();
        listener.onTransModelClicked();
    }
}
