package app.model.download;

import remoteconfig.internal.DeleteModelLogEvent;
import remoteconfig.internal.EventSink;
import remoteconfig.internal.ConfigEventMessage;
import remoteconfig.internal.ModelInfo;
import remoteconfig.internal.EventType;
import remoteconfig.internal.w8;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DeleteModelListener implements OnCompleteListener {
    public final ModelDownloader context;

    // Logs whether deleting the base translate model from the device succeeded.
    @Override
    public final void onComplete(Task it) {
        ModelDownloader context = this.context;
        boolean success = it.isSuccessful();
        EventSink settings = context.settings;
        ConfigEventMessage.Builder eventBuilder = ConfigEventMessage.builder();
        w8.a detailsBuilder = DeleteModelLogEvent.newBuilder();
        ModelInfo.ModelType kind = ModelInfo.ModelType.BASE_TRANSLATE;
        // Each write to a builder's f is preceded by this g_3 check, which calls j() and clears
        // the flag, so j() runs at most once per builder here.
        if (detailsBuilder.g_3) {
            detailsBuilder.j();
            detailsBuilder.g_3 = false;
        }
        DeleteModelLogEvent.setModelType((DeleteModelLogEvent) detailsBuilder.f, kind);
        if (detailsBuilder.g_3) {
            detailsBuilder.j();
            detailsBuilder.g_3 = false;
        }
        DeleteModelLogEvent.setSuccess((DeleteModelLogEvent) detailsBuilder.f, success);
        // Built only after kind and success are both set, then attached to the event.
        DeleteModelLogEvent details = (DeleteModelLogEvent) detailsBuilder.n();
        if (eventBuilder.g_3) {
            eventBuilder.j();
            eventBuilder.g_3 = false;
        }
        ConfigEventMessage.setDeleteModelEvent((ConfigEventMessage) eventBuilder.f, details);
        settings.log(eventBuilder, EventType.REMOTE_MODEL_DELETE_ON_DEVICE);
    }

    public DeleteModelListener(ModelDownloader context) {
        this.context = context;
    }
}
