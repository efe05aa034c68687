// Stands in for Guava's BaseEncoding (translate copy), with the members RapidResponseStore uses. Decoding hands on
// to android.util.Base64.
package remoteconfig.internal;

import android.util.Base64;

public final class BaseEncoding {
    public static final BaseEncoding BASE64 = new BaseEncoding(new Alphabet(6));

    public final Alphabet alphabet;

    private BaseEncoding(Alphabet alphabet) {
        this.alphabet = alphabet;
    }

    public CharSequence trimTrailingPadding(CharSequence chars) {
        int end = chars.length();
        while (end > 0 && chars.charAt(end - 1) == '=') {
            end--;
        }
        return chars.subSequence(0, end);
    }

    /** Decodes chars into target (large enough for them); returns the number of bytes written. */
    public int decodeTo(byte[] target, CharSequence chars) throws DecodingException {
        byte[] decoded;
        try {
            decoded = Base64.decode(chars.toString(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new DecodingException(e.getMessage());
        }
        System.arraycopy(decoded, 0, target, 0, decoded.length);
        return decoded.length;
    }

    public static final class Alphabet {
        public final int bitsPerChar;

        Alphabet(int bitsPerChar) {
            this.bitsPerChar = bitsPerChar;
        }
    }
}
