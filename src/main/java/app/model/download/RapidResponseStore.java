/*
 * Manages small per-language-pair files that sit beside a translation model. Static helpers build
 * the file names from a "source_target" key, delete all three files of a pair, and decode a base64
 * config string into a file, deleting the file when the string is empty. The nested
 * DefaultsXmlProvider loads key/value defaults from an XML resource into the shared settings map
 * when it is constructed. Later it answers lookups from the fetched config when one exists, and
 * otherwise from those defaults.
 */
package app.model.download;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import future.era.globaldictionary.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import remoteconfig.internal.BaseEncoding;
import remoteconfig.internal.ImmutableMap;
import remoteconfig.internal.DecodingException;
import remoteconfig.internal.RemoteConfigRestClient;

/**
 * Names, writes and deletes the rapid response files of translation models.
 */
public class RapidResponseStore {

    public final ValueProvider defaultsProvider;
    public final RemoteConfigRestClient settings;
    public final TranslateEventLogger.LoggerHolder logger;
    public final ModelFileHelper downloadHelper;

    public RapidResponseStore(
            RemoteConfigRestClient settings,
            ValueProvider defaultsProvider,
            TranslateEventLogger.LoggerHolder logger,
            ModelFileHelper downloadHelper) {
        this.settings = settings;
        this.defaultsProvider = defaultsProvider;
        this.logger = logger;
        this.downloadHelper = downloadHelper;
    }

    /**
     * For source "en" and target "de", formatKey gives "en_de" and this name is
     * "nmt_rapid_response_en_de.pb.bin"; the other two name builders differ only in their prefix.
     */
    public static String rapidResponseFileName(String sourceLanguage, String targetLanguage) {
        return String.format("nmt_rapid_response_%s.pb.bin",
                formatKey(sourceLanguage, targetLanguage));
    }

    public static String sttFileName(String sourceLanguage, String targetLanguage) {
        return String.format("stt_rapid_response_%s.pb.bin",
                formatKey(sourceLanguage, targetLanguage));
    }

    /**
     * Deletes the rapid response, stt and fallback files of one pair. File.delete signals failure
     * by returning false, which is ignored, so a missing file is not an error.
     */
    public static void deleteCachedFiles(File modelFolder, String sourceLanguage, String targetLanguage) {
        new File(modelFolder, rapidResponseFileName(sourceLanguage, targetLanguage)).delete();
        new File(modelFolder,
                sttFileName(sourceLanguage, targetLanguage)).delete();
        new File(modelFolder, fallbackFileName(sourceLanguage, targetLanguage)).delete();
    }

    public static String fallbackFileName(String sourceLanguage, String targetLanguage) {
        return String.format("fallback_to_pb_%s.pb.bin",
                formatKey(sourceLanguage, targetLanguage));
    }

    public static String formatKey(String sourceLanguage, String targetLanguage) {
        return String.format("%s_%s", sourceLanguage, targetLanguage);
    }

    /**
     * Decodes a config value and writes it into a file. If the value is empty or null, the file
     * is deleted (if it exists) or not created.
     */
    public static void writeEncodedFile(File modelFolder, String fileName, String configValue)
            throws IOException {
        File file = new File(modelFolder, fileName);
        // Empty configs are interpreted as a signal to reset the file.
        if (configValue == null || configValue.isEmpty()) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        // Opening the stream creates or truncates the file before any decoding, so if decoding
        // fails the file is left empty rather than holding its previous contents.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            BaseEncoding encoding = BaseEncoding.BASE64;
            byte[] decoded;
            try {
                // Trailing padding is stripped first so the size estimate below counts only data
                // characters.
                CharSequence trimmed = encoding.trimTrailingPadding(configValue);
                int length = trimmed.length();
                // Upper bound on the decoded size, rounded up to whole bytes in long arithmetic:
                // with 6 bits per character, as in base64, 6 characters give (36 + 7) / 8 = 5
                // bytes.
                int maxSize = (int) (((long) encoding.alphabet.bitsPerChar * length + 7L) / 8L);
                decoded = new byte[maxSize];
                int decodedLength = encoding.decodeTo(decoded, trimmed);
                // decodeTo returns the number of bytes it actually wrote, which can fall below the
                // estimate. In the 6-character example it writes 4 of the 5 bytes, so only that
                // prefix is copied out and no trailing zero byte reaches the file.
                if (decodedLength != maxSize) {
                    byte[] exact = new byte[decodedLength];
                    System.arraycopy(decoded, 0, exact, 0, decodedLength);
                    decoded = exact;
                }
            } catch (DecodingException e) {
                // Malformed base64 surfaces as an unchecked IllegalArgumentException, not as the
                // declared IOException.
                throw new IllegalArgumentException(e);
            }
            fos.write(decoded);
        } catch (Throwable e) {
            try {
                fos.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        fos.close();
    }

    public interface ValueProvider {
        String getValue(String key);
    }

    public static final class DefaultsXmlProvider implements ValueProvider {

        public final RemoteConfigRestClient settings;

        /**
         * Parsing runs in the constructor, so the defaults are already in settings.configValues
         * before the first getValue call.
         */
        public DefaultsXmlProvider(RemoteConfigRestClient settings) {
            this.settings = settings;
            setDefaultXML(settings.context);
        }

        private void setDefaultXML(Context context) {
            String key = null;
            String value = null;
            Map<String, String> xmlDefaults = new HashMap<>();
            XmlResourceParser parser = null;

            try {
                Resources resources = context.getResources();
                // Without resources no XML can be read, so the still empty map is applied and the
                // method returns, leaving existing values untouched.
                if (resources == null) {
                    Log.e("DefaultsXmlParser", "Could not find the resources of the current context "
                            + "while trying to set defaults from an XML.");
                    // Apply the parsed defaults as one batch.
                    synchronized (settings.configValues) {
                        settings.configValues.putAll(xmlDefaults);
                    }
                    return;
                }

                parser = resources.getXml(R.xml.rapid_response_client_defaults);
                int eventType = parser.getEventType();
                String tagName = null;

                // In this pull-parse loop, a start tag records its name and text under a key or
                // value tag fills the pending key or value. The end of an entry tag stores the
                // pair, but only if both parts were seen.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    String lastTagName;

                    if (eventType == XmlPullParser.START_TAG) {
                        lastTagName = parser.getName();
                        tagName = lastTagName;
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("DefaultsXmlParser", "An entry in the defaults XML has an invalid"
                                        + " key and/or value tag.");
                            } else {
                                // A later entry with the same key replaces an earlier one.
                                xmlDefaults.put(key, value);
                            }

                            key = null;
                            value = null;
                        }
                        // Every end tag forgets the current tag name, so whitespace text after a
                        // closing tag is not read as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT) {
                        if (tagName != null) {
                            lastTagName = tagName;
                            int tagIndex = -1;
                            // Matches the tag name by its hash and then by equals, leaving
                            // tagIndex at -1 for any other name, including the entry tag itself.
                            switch (lastTagName.hashCode()) {
                                case 106079:
                                    if (lastTagName.equals("key")) {
                                        tagIndex = 0;
                                    }
                                    break;
                                case 111972721:
                                    if (lastTagName.equals("value")) {
                                        tagIndex = 1;
                                    }
                            }
                            switch (tagIndex) {
                                case 0:
                                    key = parser.getText();
                                    break;
                                case 1:
                                    value = parser.getText();
                                    break;
                                default:
                                    Log.w("DefaultsXmlParser", "Encountered an unexpected tag while parsing the" +
                                            " defaults XML.");
                            }
                        }
                    }

                    eventType = parser.next();
                }
            } catch (XmlPullParserException e) {
                Log.e("DefaultsXmlParser", "Encountered an error while parsing the defaults XML file.",
                        e);
            } catch (IOException e) {
                Log.e("DefaultsXmlParser", "Encountered an error while parsing the defaults XML file.",
                        e);
            } finally {
                if (parser != null) {
                    parser.close();
                }
            }

            // Apply the parsed defaults as one batch.
            synchronized (settings.configValues) {
                settings.configValues.putAll(xmlDefaults);
            }
        }

        @Override
        public final String getValue(String key) {
            ImmutableMap<String, String> configValues = this.settings.fetchedConfig;
            if (configValues != null) {
                return configValues.get(key);
            } else {
                synchronized (settings.configValues) {
                    return settings.configValues.get(key);
                }
            }
        }
    }

}
