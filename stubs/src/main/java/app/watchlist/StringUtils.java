// Stand-in for kotlin.text.StringsKt.appendElement: appends one joinToString element to a builder.
package app.watchlist;

import kotlin.jvm.functions.Function1;

public abstract class StringUtils {
    public static final void appendElement(Appendable out, Object element, Function1 transform) {
        try {
            if (transform != null) {
                out.append(String.valueOf(transform.invoke(element)));
            } else if (element == null || element instanceof CharSequence) {
                out.append((CharSequence) element);
            } else if (element instanceof Character) {
                out.append((Character) element);
            } else {
                out.append(element.toString());
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
