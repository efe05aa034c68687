package languageid;

import com.google.android.gms.common.internal.Objects;

import app.metrics.d7;
import app.metrics.h2;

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
   * Returns the empty proto from d7.q() when confidence is null; otherwise the float is written
   * into a new builder, which is then built.
   */
  public final d7 toProto() {
    if (confidence == null) {
      return d7.q();
    }
    h2.b builder = d7.o();
    float confidenceValue = confidence;
    // While g_3 is set, h() runs once and clears it before the first write.
    if (builder.g_3) {
      builder.h();
      builder.g_3 = false;
    }
    d7.p((d7) builder.f, confidenceValue);
    return (d7) builder.n();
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
