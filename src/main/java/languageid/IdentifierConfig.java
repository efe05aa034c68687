/*
 * Empty marker type; the IdentifierOptions constructor takes one and ignores it.
 */
package languageid;

public final class IdentifierConfig {
}
