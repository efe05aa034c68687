package translate;

import com.google.android.gms.common.internal.Objects;

import remoteconfig.internal.ClientInfo;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Key made of a source and a target language. Two keys are equal if both languages match.
 */
public class TranslationModelKey {

  public final String sourceLanguage;

  public final String targetLanguage;

  public final Executor executor;

  /**
   * Instantiates a new TranslationModelKey.
   *
   * @param sourceLanguage The language of the input text.
   * @param targetLanguage The language for the text to be translated to.
   * @param executor Not stored; the executor field is always null.
   * @param options Not used.
   */
  public TranslationModelKey(
      String sourceLanguage, String targetLanguage, Executor executor, ConfigOptions options) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
    this.executor = null;
  }

  @Override
  public int hashCode() {
    // Hashes only the two languages, matching equals, so the executor never affects lookups.
    return Arrays.hashCode(new Object[]{sourceLanguage, targetLanguage});
  }

  /**
   * Writes source then target language into a ClientInfo proto; the executor is not part of it.
   */
  public final ClientInfo toProto() {
    ClientInfo.Builder builder = ClientInfo.newBuilder();
    builder.setSourceLanguage(sourceLanguage);
    builder.setTargetLanguage(targetLanguage);
    return builder.build();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    TranslationModelKey config;
    if (!(obj instanceof TranslationModelKey)) {
      return false;
    } else {
      config = (TranslationModelKey) obj;
      // The executor is ignored, consistent with hashCode; both languages must match.
      return Objects.equal(config.sourceLanguage, this.sourceLanguage)
          && Objects.equal(config.targetLanguage, this.targetLanguage);
    }
  }
}
