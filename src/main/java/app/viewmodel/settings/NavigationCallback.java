/*
 * Single-method callback; onNavigate takes no destination or arguments.
 */
package app.viewmodel.settings;

public interface NavigationCallback {
    void onNavigate();
}
