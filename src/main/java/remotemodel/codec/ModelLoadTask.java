/*
 * Runnable that stamps a status on the holder's shared ModelState, then replaces its AppInfo with
 * one built by dispatcher.createAppInfo from the previous schema version, and finally hands the
 * holder to dispatcher.eventLogger. The old AppInfo must be read before it is overwritten. Logging
 * comes last so that the logged state carries both updates.
 */
package remotemodel.codec;

import java.util.Objects;

public class ModelLoadTask implements Runnable {
    public final ModelStatsDispatcher dispatcher;
    public final DownloadStatus status;
    public final ModelStateHolder holder;

    @Override
    public final void run() {
        Objects.requireNonNull(dispatcher);
        ModelState state = holder.state;
        state.status = status;
        AppInfo appInfo = state.appInfo;
        // Falls back to "NA" when no schema version is known yet.
        String schemaVersion;
        if (appInfo != null) {
            String currentVersion = appInfo.tfliteSchemaVersion;
            // Only a non-null, non-empty version is kept; for example, an empty string yields
            // "NA".
            if ((currentVersion != null && !currentVersion.isEmpty() ? 0 : 1) == 0) {
                schemaVersion = appInfo.tfliteSchemaVersion;
                Objects.requireNonNull(schemaVersion, "null reference");
            } else {
                schemaVersion = "NA";
            }
        } else {
            schemaVersion = "NA";
        }
        AppInfo newAppInfo = dispatcher.createAppInfo(schemaVersion, 0);
        holder.state.appInfo = newAppInfo;
        dispatcher.eventLogger.log(holder);
    }

    public ModelLoadTask(ModelStatsDispatcher dispatcher, ModelStateHolder holder, DownloadStatus status) {
        this.dispatcher = dispatcher;
        this.holder = holder;
        this.status = status;
    }
}
