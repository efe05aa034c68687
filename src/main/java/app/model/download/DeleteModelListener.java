package app.model.download;

import remoteconfig.internal.DeleteModelLogEvent;
import remoteconfig.internal.EventSink;
import remoteconfig.internal.ConfigEventMessage;
import remoteconfig.internal.ModelInfo;
import remoteconfig.internal.EventType;
import remoteconfig.internal.GeneratedMessage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DeleteModelListener implements OnCompleteListener {
    public final ModelDownloader downloader;

    // Logs whether deleting the base translate model from the device succeeded.
    @Override
    public final void onComplete(Task it) {
        boolean success = it.isSuccessful();
        EventSink eventSink = downloader.eventSink;
        ConfigEventMessage.Builder eventBuilder = ConfigEventMessage.builder();
        GeneratedMessage.Builder detailsBuilder = DeleteModelLogEvent.newBuilder();
        ModelInfo.ModelType kind = ModelInfo.ModelType.BASE_TRANSLATE;
        // Each write to a builder's instance is preceded by this isBuilt check, which calls
        // copyOnWrite() and clears the flag, so copyOnWrite() runs at most once per builder here.
        if (detailsBuilder.isBuilt) {
            detailsBuilder.copyOnWrite();
            detailsBuilder.isBuilt = false;
        }
        DeleteModelLogEvent.setModelType((DeleteModelLogEvent) detailsBuilder.instance, kind);
        if (detailsBuilder.isBuilt) {
            detailsBuilder.copyOnWrite();
            detailsBuilder.isBuilt = false;
        }
        DeleteModelLogEvent.setSuccess((DeleteModelLogEvent) detailsBuilder.instance, success);
        // Built only after kind and success are both set, then attached to the event.
        DeleteModelLogEvent details = (DeleteModelLogEvent) detailsBuilder.build();
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        ConfigEventMessage.setDeleteModelEvent((ConfigEventMessage) eventBuilder.instance, details);
        eventSink.log(eventBuilder, EventType.REMOTE_MODEL_DELETE_ON_DEVICE);
    }

    public DeleteModelListener(ModelDownloader downloader) {
        this.downloader = downloader;
    }
}
