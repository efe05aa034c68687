/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.ui.splash;

public interface SplashListener {
}
