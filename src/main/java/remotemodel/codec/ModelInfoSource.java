/*
 * Accessors for a model's schema version, type, status and error values, plus two flags for
 * recording download and elapsed times.
 */
package remotemodel.codec;

import com.google.mlkit.common.sdkinternal.ModelType;

/** What ModelStatsTask reads of a downloaded model. */
public interface ModelInfoSource {
    String getSchemaVersion();

    ModelType getModelType();

    Integer getStatus();

    Integer getErrorCode();

    int getErrorDetail();

    boolean shouldRecordDownloadTime();

    boolean shouldRecordElapsedTime();
}
