// Stands in for ML Kit vision's MobileVisionBase (com.google.mlkit:vision-common is not served without the native
// recogniser): runs a detector task on an image.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.Executor;

import app.vision.detect.DetectTask;

public class MobileVisionBase<DetectionResultT> {
    public static final GmsLogger logger = new GmsLogger("MobileVisionBase", "");

    public final ModelResource task;
    private final Executor executor;

    public MobileVisionBase(ModelResource task, Executor executor) {
        this.task = task;
        this.executor = executor;
        task.pin();
    }

    @SuppressWarnings("unchecked")
    public Task<DetectionResultT> process(InputImage image) {
        // The resource loads (once) before the task runs.
        return task.callAfterLoad(executor, new DetectTask(this, image), new CancellationTokenSource().getToken());
    }
}
