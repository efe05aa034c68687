/*
 * Creates a TranslateLegacyModelMigrator from the container's Context and ModelFileHelper and
 * starts it before handing it back.
 */
package translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.model.LegacyModelMigrator;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

/** Creates the instance and schedules its initialization on its own executor. */
public final class ModelDownloadInitFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelDownloadInitFactory();

  @Override
  public final Object create(ComponentContainer container) {
    LegacyModelMigrator initializer =
        new app.model.download.TranslateLegacyModelMigrator(
            container.get(Context.class),
            container.get(ModelFileHelper.class));
    // start() runs before the return, so the container receives an instance whose work has already
    // begun rather than one waiting for a later call.
    initializer.start();
    return initializer;
  }
}
