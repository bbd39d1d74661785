// Stand-in for the card issuer's login SDK (scard.util.TextUtil).
package scard.util;

public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
