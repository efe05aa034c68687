package app.core.dictionary.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData that emits a value only after no other value was set for the given time; a newer value
 * replaces the pending one.
 */
public class DebouncedLiveData<T> extends MutableLiveData<T> {
    private final long duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private T pendingValue;
    /**
     * Emits whatever value is pending when it runs, on the main thread.
     */
    private final Runnable emit = () -> super.setValue(pendingValue);

    public DebouncedLiveData(long duration) {
        this.duration = duration;
    }

    @Override
    public void setValue(T value) {
        // Drops the pending emit, so only the last value of a quick burst is delivered. postValue
        // also ends up here.
        handler.removeCallbacks(emit);
        pendingValue = value;
        handler.postDelayed(emit, duration);
    }
}
