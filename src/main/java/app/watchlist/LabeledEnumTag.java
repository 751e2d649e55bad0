/*
 * LabeledTag subtype that passes its name and kind straight to LabeledTag.
 */
package app.watchlist;

public final class LabeledEnumTag extends LabeledTag {
    public LabeledEnumTag(String name, byte kind) {
        super(name, kind);
    }
}
