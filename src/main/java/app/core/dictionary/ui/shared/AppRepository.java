/*
 * A view model with no members of its own beyond the Application that its base class takes.
 */
package app.core.dictionary.ui.shared;

import android.app.Application;

import app.base.BaseViewModel;

public final class AppRepository extends BaseViewModel {
    public AppRepository(Application application) {
        super(application);
    }
}
