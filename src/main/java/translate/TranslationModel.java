package translate;

import remoteconfig.internal.ad;
import remoteconfig.internal.xc;

/**
 * Internal model that defines a Translation model.
 */
public class TranslationModel extends g.d.e.a.c.c_2 {

  public final String language;

  /**
   * Create a new TranslationModel.
   *
   * @param language The language for this model.
   * @param options Not used.
   */
  public TranslationModel(String language, TranslatorOptions options) {
    // Passes null and the TRANSLATE value of both enums to the base class.
    super(null, g.d.e.a.d.o.a.TRANSLATE, g.d.e.a.d.l_2.TRANSLATE);
    this.language = language;
  }

  @Override
  public String b() {
    // The key is toUniqueKey(a()), so it follows a()'s "he" to "iw" mapping.
    return toUniqueKey(a());
  }

  /**
   * Returns the name built from "en" and this model's language; "he" is passed on as "iw".
   */
  @Override
  public String a() {
    String language = this.language;
    xc<String> languages = g.d.e.b.b.e.v.a;
    ad<String, String> languageMap = g.d.e.b.b.a.a;
    return g.d.e.b.b.e.v.a("en", language.equals("he") ? "iw" : language);
  }

  /**
   * Returns the given name prefixed with "COM.GOOGLE.BASE_TRANSLATE:".
   */
  public static String toUniqueKey(String languageCode) {

    // String.valueOf turns null into "null"; e.g. "fr" gives "COM.GOOGLE.BASE_TRANSLATE:fr", and
    // an empty name gives the bare prefix.
    String valueOf1 = String.valueOf(languageCode);
    if (valueOf1.length() != 0) {
      return "COM.GOOGLE.BASE_TRANSLATE:".concat(valueOf1);
    } else {
      return new String("COM.GOOGLE.BASE_TRANSLATE:");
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
    return language == translationModel.language;
  }

  @Override
  public int hashCode() {
    // Computed as 31 * base hash + language hash; a null language throws NullPointerException.
    return 31 * super.hashCode() + language.hashCode();
  }
}
