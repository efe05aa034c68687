/*
 * Single-method callback; onProgress carries no progress value or arguments.
 */
package app.viewmodel.language;

public interface ProgressCallback {
    void onProgress();
}
