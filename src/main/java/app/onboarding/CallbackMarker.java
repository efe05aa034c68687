/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.onboarding;

public interface CallbackMarker {
}
