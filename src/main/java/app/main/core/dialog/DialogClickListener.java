package app.main.core.dialog;

/**
 * The two answers of the "download a model first" dialog.
 */
public interface DialogClickListener {
    /**
     * Both are called only after the dialog is already dismissed.
     */
    void onOcrClicked();

    void onTransModelClicked();
}
