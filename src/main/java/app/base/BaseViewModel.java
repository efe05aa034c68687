package app.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's view models; taking the Application lets the default factory build them.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    /**
     * The Application stays held for the view model's whole lifetime.
     */
    public BaseViewModel(Application application) {
        super(application);
    }
}
