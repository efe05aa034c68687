/*
 * Callback contract covering an ad load's start, finish, failure and retry events.
 */
package ads.home;

public interface AdsLoadCallbacks {
    void onLoadFailed();

    void onLoadFinished();

    void onLoadStarted();

    void onRetry();
}
