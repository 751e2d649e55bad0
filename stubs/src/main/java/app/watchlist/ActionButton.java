// Stand-in for material3's Text composable: renders a TextView with the text, colour, size, weight, spacing and line limits.
package app.watchlist;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class ActionButton {
    private ActionButton() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
     * lineHeight, overflow, softWrap, maxLines, minLines, style). A set bit of mask marks its
     * argument as defaulted, by the library's parameter positions: 1 modifier, 2 color, 4 fontSize,
     * 6 fontWeight, 7 fontFamily, 8 letterSpacing, 9 textDecoration, 11 lineHeight, 12 overflow,
     * 13 softWrap, 14 maxLines, 15 minLines, 17 style.
     */
    public static void label(String text, LayoutModifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int changed1, int mask) {
        if ((mask & 1 << 17) != 0 || style == null) {
            style = ViewPaint.textStyle(composer);
        }
        long textColor = (mask & 1 << 2) != 0 ? 0L : color;
        textColor = ColorValues.orElse(textColor, ColorValues.orElse(style.color, ViewPaint.contentColor(composer)));
        long size = (mask & 1 << 4) == 0 && UiValues.isSpecified(fontSize) ? fontSize : style.fontSize;
        FontWeight weight = (mask & 1 << 6) == 0 && fontWeight != null ? fontWeight : style.fontWeight;
        FontFamily family = (mask & 1 << 7) == 0 && fontFamily != null ? fontFamily : style.fontFamily;
        long spacing = (mask & 1 << 8) == 0 && UiValues.isSpecified(letterSpacing) ? letterSpacing : style.letterSpacing;
        long height = (mask & 1 << 11) == 0 && UiValues.isSpecified(lineHeight) ? lineHeight : style.lineHeight;
        if ((mask & 1 << 12) != 0) {
            overflow = 1;
        }
        if ((mask & 1 << 13) != 0) {
            softWrap = true;
        }
        // Non-positive maxLines or minLines are quietly replaced here; material3 Text rejects them
        // with an IllegalArgumentException.
        if ((mask & 1 << 14) != 0 || maxLines <= 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((mask & 1 << 15) != 0 || minLines <= 0) {
            minLines = 1;
        }

        // textDecoration is never applied here, whereas material3 Text draws the underline or
        // line-through it names.
        TextView view = new TextView(composer.viewContext());
        view.setText(text);
        view.setTextColor(ColorValues.toArgb(textColor));
        float sp = UiValues.isSpecified(size) && !UiValues.isEm(size) ? UiValues.value(size) : 14.0f;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        Typeface base = Typeface.create(family != null ? family.name : null, Typeface.NORMAL);
        view.setTypeface(Typeface.create(base, weight != null ? weight.weight : 400, false));
        if (UiValues.isSpecified(spacing)) {
            float value = UiValues.value(spacing);
            view.setLetterSpacing(UiValues.isEm(spacing) ? value : value / sp);
        }
        if (UiValues.isSpecified(height)) {
            float value = UiValues.value(height);
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, UiValues.isEm(height) ? value * sp : value,
                    view.getResources().getDisplayMetrics());
            view.setLineHeight(Math.max(1, Math.round(px)));
        }
        if (overflow == 2) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (!softWrap) {
            view.setHorizontallyScrolling(true);
        }
        if (maxLines != Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        }
        if (minLines > 1) {
            view.setMinLines(minLines);
        }
        composer.emitView(view, modifier);
    }
}
