/*
 * Describes the four edge rulers of a rectangle in one of two forms. One form combines several
 * RectRulers, building each side from the matching side of every member. The other is a named form
 * whose sides have no source. The kind byte picks the form, payload holds the member array or the
 * name, and toString reads payload back according to that same kind.
 */
package app.watchlist;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class RectRulers {

    // 0: innermost of several rulers, 1: rulers identified by name.
    public final byte kind;
    /**
     * Holds RectRulers[] when kind is 0 and a String when kind is 1; any other pairing breaks the
     * casts in the constructor and toString.
     */
    public final Serializable payload;
    public final RulerSegment leftRuler;
    public final RulerSegment topRuler;
    public final RulerSegment rightRuler;
    public final RulerSegment bottomRuler;

    public RectRulers(RectRulers[] paddingValues) {
        super();
        this.kind = (byte) 0;
        this.payload = paddingValues;

        int leftCount = paddingValues.length;
        RulerSegment[] lefts = new RulerSegment[leftCount];
        for (int i = 0; i < leftCount; i++) {
            // Gathers the left ruler of every member in order; an empty member array yields empty
            // side arrays.
            lefts[i] = ((RectRulers[]) this.payload)[i].left();
        }
        RulerBuilder leftBuilder = new RulerBuilder(lefts, (byte) 0);
        // Left and right go through RulerBuilder and top and bottom through RulerMerger, with flag
        // 0 for left and top and flag 1 for right and bottom. The wrapping segment takes 1 for
        // left and right and 0 for top and bottom.
        this.leftRuler = new RulerSegment(leftBuilder, (byte) 1);

        int topCount = ((RectRulers[]) this.payload).length;
        RulerSegment[] tops = new RulerSegment[topCount];
        for (int i = 0; i < topCount; i++) {
            tops[i] = ((RectRulers[]) this.payload)[i].top();
        }
        this.topRuler = new RulerSegment(new RulerMerger(tops, (byte) 0), (byte) 0);

        int rightCount = ((RectRulers[]) this.payload).length;
        RulerSegment[] rights = new RulerSegment[rightCount];
        for (int i = 0; i < rightCount; i++) {
            rights[i] = ((RectRulers[]) this.payload)[i].right();
        }
        RulerBuilder rulerSegments = new RulerBuilder(rights, (byte) 1);
        this.rightRuler = new RulerSegment(rulerSegments, (byte) 1);

        int bottomCount = ((RectRulers[]) this.payload).length;
        RulerSegment[] bottoms = new RulerSegment[bottomCount];
        for (int i = 0; i < bottomCount; i++) {
            bottoms[i] = ((RectRulers[]) this.payload)[i].bottom();
        }
        this.bottomRuler = new RulerSegment(new RulerMerger(bottoms, (byte) 1), (byte) 0);
    }

    public RectRulers(String reason) {
        super();
        this.kind = (byte) 1;
        this.payload = reason;
        // Named rulers carry no source, and each side keeps the same segment flag as in the
        // combined form.
        this.leftRuler = new RulerSegment(null, (byte) 1);
        this.topRuler = new RulerSegment(null, (byte) 0);
        this.rightRuler = new RulerSegment(null, (byte) 1);
        this.bottomRuler = new RulerSegment(null, (byte) 0);
    }

    public final RulerSegment bottom() {
        return this.bottomRuler;
    }

    public final RulerSegment left() {
        return this.leftRuler;
    }

    public final RulerSegment right() {
        return this.rightRuler;
    }

    public final RulerSegment top() {
        return this.topRuler;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                RectRulers[] rulers = (RectRulers[]) this.payload;
                StringBuilder builder = new StringBuilder();
                builder.append("innermostOf(");
                // Counts items so the separator goes before every item except the first; for
                // example, two members print as innermostOf(a, b).
                int count = 0;
                for (RectRulers item : rulers) {
                    if (++count > 1) {
                        builder.append(", ");
                    }
                    StringsKt.appendElement(builder, item, null);
                }
                builder.append(")");
                return builder.toString();
            }
            default:
                return "RectRulers(" + (String) this.payload + ")";
        }
    }
}
