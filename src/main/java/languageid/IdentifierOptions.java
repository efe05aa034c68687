package languageid;

import com.google.android.gms.common.internal.Objects;

import app.metrics.LanguageIdOptions;
import app.metrics.GeneratedMessageLite;

import java.util.Arrays;
import java.util.concurrent.Executor;

/** Options for the language identifier. */
public class IdentifierOptions {
  /** The default set of options for identifier. */
  public static final IdentifierOptions DEFAULT_OPTIONS = new IdentifierOptions(null, null, null);

  // Both fields always stay null; the constructor does not store its arguments.
  public final Float confidence = null;

  public final Executor executor = null;

  public IdentifierOptions(Float confidence, Executor executor, IdentifierConfig config) {}

  /**
   * Returns the empty proto from LanguageIdOptions.getDefaultInstance() when confidence is null;
   * otherwise the float is written into a new builder, which is then built.
   */
  public final LanguageIdOptions toProto() {
    if (confidence == null) {
      return LanguageIdOptions.getDefaultInstance();
    }
    GeneratedMessageLite.Builder builder = LanguageIdOptions.newBuilder();
    float confidenceValue = confidence;
    // While isBuilt is set, copyOnWrite() runs once and clears it before the first write.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    LanguageIdOptions.setConfidenceThreshold((LanguageIdOptions) builder.instance, confidenceValue);
    return (LanguageIdOptions) builder.build();
  }

  /**
   * Only confidence is hashed, matching equals, so equal options hash alike.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {confidence});
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IdentifierOptions)) {
      return false;
    }
    return Objects.equal(((IdentifierOptions) obj).confidence, confidence);
  }
}
