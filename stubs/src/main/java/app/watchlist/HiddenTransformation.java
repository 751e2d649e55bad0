// Stand-in for Compose's PasswordVisualTransformation: shows every character as the mask.
package app.watchlist;

public final class HiddenTransformation {
    public final char mask;

    public HiddenTransformation(char mask) {
        this.mask = mask;
    }

    /**
     * This returns only the masked text. The library's transformation wraps it with an identity
     * offset mapping.
     */
    public final AnnotatedText filter(AnnotatedText text) {
        char[] masked = new char[text.length()];
        java.util.Arrays.fill(masked, this.mask);
        return new AnnotatedText(new String(masked));
    }
}
