// Stands in for ML Kit translate's per-model download manager (com.google.mlkit:translate is not served; the real
// one has Android's DownloadManager fetch the model from ML Kit's model server, which cannot be reached here).
// It fetches the model's files over HTTP from the model server named by the system property
// "mlkit.translate.modelServer" (a base URL); when that is unset it starts ModelFileServer, the server's stand-in
// on this machine, so no request leaves it. The files land in the model's folder of ML Kit common's
// ModelFileHelper: RemoteModelFileManager.getModelDirUnsafe(false), that is
// ModelFileHelper.getModelDirUnsafe(model.getModelNameForBackend(), ModelType.TRANSLATE, false), named
// TranslateModelNames.fileNames(name).
package app.model.download;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.ModelInfo;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import com.google.mlkit.common.sdkinternal.model.RemoteModelFileManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import model.ModelException;
import translate.TranslationModel;

public class ModelManager {
    public static final GmsLogger logger = new GmsLogger("TranslateDLManager", "");

    public final TranslationModel model;
    /** Base URL of the model server. */
    public final String modelSource;
    public final ModelInfoRetriever modelInfoRetriever = new ModelInfoRetriever();
    public final ModelStorage modelStorage;
    public final RemoteModelFileManager fileManager;

    /** The files the next download fetches, set by the update check. */
    public List<ModelInfo> pendingModelInfos;
    public TaskCompletionSource<File> downloadTaskSource = new TaskCompletionSource<>();
    /**
     * Never read here, so conditions such as requiring Wi-Fi are not applied, unlike ML Kit.
     */
    public DownloadConditions downloadOptions;

    public ModelManager(MlKitContext mlKitContext, TranslationModel model, String modelSource,
            ModelFileHelper fileHelper, SharedPrefManager sharedPrefs) {
        this.model = model;
        this.modelSource = modelSource;
        this.modelStorage = new ModelStorage(sharedPrefs);
        this.fileManager = new RemoteModelFileManager(mlKitContext, model, null, fileHelper, null);
    }

    /** True when every file of the model is in its folder. */
    public boolean isDownloaded() {
        File modelDir = fileManager.getModelDirUnsafe(false);
        for (String name : TranslateModelNames.fileNames(model.getModelNameForBackend())) {
            if (!new File(modelDir, name).exists()) {
                return false;
            }
        }
        return true;
    }

    /** Drops the files of a download that has not started. */
    public void cancelDownload() {
        pendingModelInfos = null;
    }

    /**
     * Fetches the pending files into the model's folder and records their hash; the returned task (that of
     * downloadTaskSource) gives the folder, or fails when a file cannot be fetched.
     */
    public Task<File> startDownload() {
        TaskCompletionSource<File> source = downloadTaskSource;
        List<ModelInfo> modelInfos = pendingModelInfos;
        File modelDir = fileManager.getModelDirUnsafe(false);
        try {
            if (!modelDir.isDirectory() && !modelDir.mkdirs()) {
                throw new IOException("Could not create " + modelDir);
            }
            for (ModelInfo info : modelInfos) {
                File part = new File(modelDir, info.getModelNameForPersist() + ".part");
                try (InputStream in = new URL(info.getModelUri().toString()).openStream();
                        OutputStream out = new FileOutputStream(part)) {
                    in.transferTo(out);
                }
                if (!part.renameTo(new File(modelDir, info.getModelNameForPersist()))) {
                    throw new IOException("Could not move " + part);
                }
            }
        } catch (IOException e) {
            source.trySetException(new ModelException("Failed to download the model " + model.getModelNameForBackend(),
                    MlKitException.NETWORK_ISSUE, e));
            return source.getTask();
        }
        modelStorage.setModelHash(model, modelInfos.get(0).getModelHash());
        pendingModelInfos = null;
        source.trySetResult(modelDir);
        return source.getTask();
    }

    /** Asks the model server for a model's hash and lists its files. */
    public static class ModelInfoRetriever {
        public List<ModelInfo> retrieveModelInfo(String modelSource, TranslationModel model) throws ModelException {
            String name = model.getModelNameForBackend();
            String hash;
            try (InputStream in = new URL(modelSource + "/" + name + "/hash").openStream()) {
                hash = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            } catch (FileNotFoundException e) {
                throw new ModelException("The model server has no model " + name, MlKitException.NOT_FOUND, e);
            } catch (IOException e) {
                throw new ModelException("Could not reach the model server for " + name,
                        MlKitException.NETWORK_ISSUE, e);
            }
            List<ModelInfo> modelInfos = new ArrayList<>();
            for (String file : TranslateModelNames.fileNames(name)) {
                modelInfos.add(new ModelInfo(file, Uri.parse(modelSource + "/" + name + "/" + file), hash,
                        ModelType.TRANSLATE));
            }
            return modelInfos;
        }
    }

    /** The model hashes kept in ML Kit's shared preferences. */
    public static class ModelStorage {
        private final SharedPrefManager sharedPrefs;

        ModelStorage(SharedPrefManager sharedPrefs) {
            this.sharedPrefs = sharedPrefs;
        }

        public String getModelHash(RemoteModel model) {
            return sharedPrefs.getLatestModelHash(model);
        }

        public void setModelHash(RemoteModel model, String hash) {
            sharedPrefs.setLatestModelHash(model, hash);
        }

        public void clearModelInfo(RemoteModel model) {
            sharedPrefs.clearLatestModelHash(model);
        }
    }

    /** Makes the manager of one model. */
    public static class Factory {
        public final MlKitContext mlKitContext;
        public final ModelFileHelper fileHelper;
        public final SharedPrefManager sharedPrefs;

        public Factory(MlKitContext mlKitContext, Context context, TranslateEventLogger.LoggerHolder logger,
                RapidResponseStore rapidResponseStore, ModelFileHelper fileHelper, SharedPrefManager sharedPrefs) {
            this.mlKitContext = mlKitContext;
            this.fileHelper = fileHelper;
            this.sharedPrefs = sharedPrefs;
        }

        public ModelManager create(TranslationModel model) {
            String modelSource = System.getProperty("mlkit.translate.modelServer");
            if (modelSource == null) {
                modelSource = ModelFileServer.start();
            }
            return new ModelManager(mlKitContext, model, modelSource, fileHelper, sharedPrefs);
        }
    }
}
