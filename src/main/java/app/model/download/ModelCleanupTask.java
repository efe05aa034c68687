package app.model.download;

import android.text.TextUtils;

import remoteconfig.internal.ImmutableCollectionBuilder;
import remoteconfig.internal.ImmutableList;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.model.RemoteModelFileManager;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Objects;

import translate.TranslationModel;

public final class ModelCleanupTask implements Continuation {
    public final ModelDownloader owner;
    public final TranslationModel request;

    @Override
    public final Object then(Task task) throws Exception {
          TranslateModelLoader loader = owner.factory.getLoader(request, true);

         final CancellationTokenSource cancellation = loader.cancellationSource;
        // cancellationSource may be null, and in that case cancel() is not called.
        if (cancellation != null) {
            cancellation.cancel();
        }
        ModelManager manager = loader.manager;

        manager.cancelDownload();
        manager.modelStorage.clearModelInfo(manager.model);
        String modelName = manager.model.getModelNameForBackend();
        final RemoteModelFileManager fileManager = manager.fileManager;

         File directory = fileManager.getModelDirUnsafe(false);
           String[] fileNames = TranslateModelNames.languagePair(modelName);
           // Called in both argument orders so that each of the two names is passed first once.
           RapidResponseStore.deleteCachedFiles(directory, fileNames[0], fileNames[1]);
           RapidResponseStore.deleteCachedFiles(directory, fileNames[1], fileNames[0]);

         // Collects the names of the model files that could not be deleted.
         // Starts with room for 4 names. The array grows through expandedCapacity only when the next name
         // would not fit, and count holds the number of filled slots.
         Object[] undeleted = new Object[4];
         int count = 0;
         ImmutableList<String> names = TranslateModelNames.fileNames(modelName);
         int size = names.size();
            for (int i = 0; i < size; i++) {
                String name = names.get(i);
                File file = new File(directory, name);
                // A missing file counts as deleted. Only an existing file whose delete() returns
                // false is recorded.
                if (file.exists() && !file.delete()) {
                    Objects.requireNonNull(name);
                    int newCount = count + 1;
                    if (undeleted.length < newCount) {
                        undeleted = Arrays.copyOf(undeleted, ImmutableCollectionBuilder.expandedCapacity(undeleted.length, newCount));
                    }
                    undeleted[count] = name;
                    count = newCount;
                }
            }
             // Only the first count slots are taken, so unused array slots never appear in the
             // message.
             AbstractCollection residualFiles = ImmutableList.asImmutableList(undeleted, count);
             // Any leftover file ends the task with code 13 before manager.downloadTaskSource is
             // signalled and loader.downloadTask is cleared.
             if (!residualFiles.isEmpty()) {
                 String undeletedNames = TextUtils.join(", ", residualFiles);
                 throw new MlKitException("Couldn't delete model files " + undeletedNames, MlKitException.INTERNAL);
             }
             // Reached only when every model file is gone. The cancel is reported with code 1.
             manager.downloadTaskSource.trySetException(new MlKitException("Download canceled", MlKitException.CANCELLED));
             loader.downloadTask = null;
             return null;

    }
    public ModelCleanupTask(ModelDownloader modelDownloader, TranslationModel request) {
        this.owner = modelDownloader;
        this.request = request;
    }
}
