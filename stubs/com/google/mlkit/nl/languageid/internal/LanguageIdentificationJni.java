// Stands in for ML Kit language-id's LanguageIdentificationJni (com.google.mlkit:language-id is not served; the
// real class wraps a native model). Identification hands on to the served detector
// com.optimaize.languagedetector:language-detector 0.6 with its built-in language profiles.
package com.google.mlkit.nl.languageid.internal;

import android.content.Context;

import app.metrics.MetricsReporter;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class LanguageIdentificationJni extends ModelResource {
    /** Handle of the loaded detector; 0 while nothing is loaded. */
    public long handle;

    private LanguageDetector detector;

    public LanguageIdentificationJni(Context context, MetricsReporter logger) {
    }

    @Override
    public void load() throws MlKitException {
        try {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        } catch (IOException e) {
            throw new MlKitException("Couldn't load the language identification model", MlKitException.INTERNAL, e);
        }
        // Any nonzero value marks the detector as loaded; no native handle exists here.
        handle = 1L;
    }

    @Override
    protected void release() {
        detector = null;
        handle = 0L;
    }

    /** Returns the language code of the most likely language, or "und" when it is below the threshold. */
    public String nativeIdentifyLanguage(long handle, byte[] text, float threshold) {
        // The handle argument is ignored here; the detector built by load() does the work.
        List<DetectedLanguage> languages = detector.getProbabilities(new String(text, StandardCharsets.UTF_8));
        if (languages.isEmpty() || languages.get(0).getProbability() < threshold) {
            return "und";
        }
        return languages.get(0).getLocale().getLanguage();
    }
}
