// Stands in for ML Kit translate's TranslateJni (com.google.mlkit:translate is not served; the real class wraps
// the native translation engine). No translation engine is served, so this is a plain stand-in: load() succeeds
// only when the model files of both languages of the pair (see load) are on disk, and fails as the real one does
// when they are missing; nativeTranslate then returns the text unchanged.
package com.google.mlkit.nl.translate.internal;

import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

import java.io.File;

import translate.TranslationModel;
import translate.TranslationModelKey;

public class TranslateJni extends ModelResource {
    /** Source and target language codes. */
    public final String sourceLanguage;
    public final String targetLanguage;
    /** Handle of the loaded engine; 0 while nothing is loaded. */
    public long handle;

    private final ModelFileHelper fileHelper;

    TranslateJni(TranslationModelKey options, ModelFileHelper fileHelper) {
        this.sourceLanguage = options.sourceLanguage;
        this.targetLanguage = options.targetLanguage;
        this.fileHelper = fileHelper;
    }

    /** Every language except English needs its downloaded model directory (English is built in). */
    @Override
    public void load() throws MlKitException {
        for (String language : new String[] {sourceLanguage, targetLanguage}) {
            if (language.equals("en")) {
                continue;
            }
            // The folder RemoteModelFileManager downloads the model into (named by its backend name).
            String modelName = new TranslationModel(language, null).getModelNameForBackend();
            File modelDir = fileHelper.getModelDirUnsafe(modelName, ModelType.TRANSLATE, false);
            String[] files = modelDir.list();
            // File.list() gives null for a missing folder; an empty folder also counts as not
            // downloaded.
            if (files == null || files.length == 0) {
                throw new MlKitException("Translation model files for " + language + " are not on the device."
                        + " Download the model first.", MlKitException.NOT_FOUND, new LoadException(1));
            }
        }
        handle = 1L;
    }

    @Override
    protected void release() {
        handle = 0L;
    }

    public byte[] nativeTranslate(long handle, byte[] text) throws TranslateException {
        if (handle == 0L) {
            // Before load, or after release, translation fails with code 1.
            throw new TranslateException(1);
        }
        return text;
    }

    /** Makes the TranslateJni of a language pair. */
    public static final class Factory {
        public final ModelFileHelper fileHelper;

        public Factory(RapidResponseStore store, ModelFileHelper fileHelper, TranslateEventLogger.LoggerHolder logger) {
            this.fileHelper = fileHelper;
        }

        public TranslateJni create(TranslationModelKey options) {
            return new TranslateJni(options, fileHelper);
        }
    }

    /** Thrown by the engine when a translation fails. */
    public static final class TranslateException extends Exception {
        public final int errorCode;

        public TranslateException(int errorCode) {
            super("Translation failed with error " + errorCode);
            this.errorCode = errorCode;
        }
    }

    /** Thrown when the engine cannot load the models. */
    public static final class LoadException extends Exception {
        public final int errorCode;

        public LoadException(int errorCode) {
            super("Loading the translation models failed with error " + errorCode);
            this.errorCode = errorCode;
        }
    }
}
