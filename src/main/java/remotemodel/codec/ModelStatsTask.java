/*
 * Runnable that records one model download in the holder's shared ModelState and then logs it. It
 * sets the status to MODEL_DOWNLOAD and stores a fresh AppInfo built from the source's schema
 * version. It then builds a cloud ModelDescriptor, named after the request, inside a ModelConfig.
 * Finally it fills DownloadStats with the source's status, error code and detail, plus optional
 * timings from dispatcher.timeTracker. The stats are stored before eventLogger.log so that the
 * logged holder carries them.
 */
package remotemodel.codec;

import android.os.SystemClock;

import com.google.mlkit.common.sdkinternal.ModelType;

import java.util.Objects;

public final class ModelStatsTask implements Runnable {
    public final ModelStatsDispatcher dispatcher;
    public final ModelInfoSource modelInfo;
    public final DownloadRequest stats;
    public final ModelStateHolder holder;

    @Override
    public final void run() {
        Objects.requireNonNull(dispatcher);
        DownloadStatus status = DownloadStatus.MODEL_DOWNLOAD;
        holder.state.status = status;
        AppInfo appInfo = dispatcher.createAppInfo(modelInfo.getSchemaVersion(), 0);
        holder.state.appInfo = appInfo;
        ModelTimeTracker timeTracker = dispatcher.timeTracker;
        ModelType modelType = modelInfo.getModelType();
        Objects.requireNonNull(stats);
        ModelConfigBuilder configBuilder = new ModelConfigBuilder();
        ModelDescriptorBuilder descriptorBuilder = new ModelDescriptorBuilder();
        descriptorBuilder.name = stats.getModelName();
        descriptorBuilder.source = ModelSource.CLOUD;
        descriptorBuilder.hash = "";
        // Map the model type to the type code that is logged.
        int ordinal = modelType.ordinal();
        // Ordinal 2 gives AUTOML_IMAGE_LABELING, 3 gives BASE_TRANSLATE, 5 gives CUSTOM and 6
        // gives BASE_DIGITAL_INK. Any other ordinal, such as 0 or 4, gives TYPE_UNKNOWN, so
        // reordering the ModelType constants changes what is logged.
        descriptorBuilder.modelType = ordinal != 2
                ? ordinal != 3 ? ordinal != 5 ? ordinal != 6 ? ModelTypeCode.TYPE_UNKNOWN : ModelTypeCode.BASE_DIGITAL_INK : ModelTypeCode.CUSTOM
                : ModelTypeCode.BASE_TRANSLATE : ModelTypeCode.AUTOML_IMAGE_LABELING;
        configBuilder.modelInfo = new ModelDescriptor(descriptorBuilder);
        ModelConfig modelConfig = new ModelConfig(configBuilder);
        DownloadStatsBuilder statsBuilder = new DownloadStatsBuilder();
        statsBuilder.status = modelInfo.getStatus();
        statsBuilder.errorCode = modelInfo.getErrorCode();
        statsBuilder.errorDetail = (long) modelInfo.getErrorDetail();
        statsBuilder.modelConfig = modelConfig;
        if (modelInfo.shouldRecordDownloadTime()) {
            long beginTime = timeTracker.getDownloadBeginTime(stats);
            // A begin time of zero means none was recorded for this request. The duration is then
            // left unset rather than computed from zero.
            if (beginTime == 0L) {
                ModelLogging.LOGGER.d("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
            } else {
                long completeTime = timeTracker.getDownloadCompleteTime(stats);
                if (completeTime == 0L) {
                    // With no completion time yet, now is used and stored so that later reads for
                    // the same request agree; for example, begin 1000 and now 4500 give 3500 ms.
                    completeTime = SystemClock.elapsedRealtime();
                    timeTracker.setDownloadCompleteTime(stats, completeTime);
                }
                statsBuilder.downloadDurationMs = completeTime - beginTime;
            }
        }
        if (modelInfo.shouldRecordElapsedTime()) {
            long beginTime = timeTracker.getDownloadBeginTime(stats);
            if (beginTime == 0L) {
                ModelLogging.LOGGER.d("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
            } else {
                // Uses the same elapsedRealtime clock as the begin time; for example, begin 1000
                // and now 6000 give 5000 ms.
                statsBuilder.elapsedSinceStartMs = SystemClock.elapsedRealtime() - beginTime;
            }
        }
        DownloadStats downloadStats = new DownloadStats(statsBuilder);
        holder.state.downloadStats = downloadStats;
        dispatcher.eventLogger.log(holder);
    }

    public ModelStatsTask(ModelStatsDispatcher dispatcher, ModelStateHolder modelStateHolder, ModelInfoSource modelInfoSource, DownloadRequest downloadRequest) {
        this.dispatcher = dispatcher;
        this.holder = modelStateHolder;
        this.modelInfo = modelInfoSource;
        this.stats = downloadRequest;
    }
}
