package translate;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

/**
 * Internal model that defines a Translation model.
 */
public class TranslationModel extends RemoteModel {

  public final String language;

  /**
   * Create a new TranslationModel.
   *
   * @param language The language for this model.
   * @param options Not used.
   */
  public TranslationModel(String language, TranslatorOptions options) {
    // Passes null and the TRANSLATE value of both enums to the base class.
    super(null, BaseModel.TRANSLATE, ModelType.TRANSLATE);
    this.language = language;
  }

  @Override
  public String getUniqueModelNameForPersist() {
    // The key is toUniqueKey(getModelNameForBackend()), so it follows its "he" to "iw" mapping.
    return toUniqueKey(getModelNameForBackend());
  }

  /**
   * Returns the name built from "en" and this model's language; "he" is passed on as "iw".
   */
  @Override
  public String getModelNameForBackend() {
    return app.model.download.TranslateModelNames.modelName("en", language.equals("he") ? "iw" : language);
  }

  /**
   * Returns the given name prefixed with "COM.GOOGLE.BASE_TRANSLATE:".
   */
  public static String toUniqueKey(String languageCode) {

    // String.valueOf turns null into "null"; e.g. "fr" gives "COM.GOOGLE.BASE_TRANSLATE:fr", and
    // an empty name gives the bare prefix.
    String name = String.valueOf(languageCode);
    if (name.length() != 0) {
      return "COM.GOOGLE.BASE_TRANSLATE:".concat(name);
    } else {
      return new String("COM.GOOGLE.BASE_TRANSLATE:");
    }
  }

  /** Builds the model of a language (ML Kit's TranslateRemoteModel.Builder). */
  public static class Builder {
    private final String language;

    public Builder(String language) {
      this.language = language;
    }

    public TranslationModel build() {
      return new TranslationModel(language, null);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TranslationModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TranslationModel translationModel = (TranslationModel) o;
    return language.equals(translationModel.language);
  }

  @Override
  public int hashCode() {
    // Computed as 31 * base hash + language hash; a null language throws NullPointerException.
    return 31 * super.hashCode() + language.hashCode();
  }
}
