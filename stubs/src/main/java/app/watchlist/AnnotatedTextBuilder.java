// Stand-in for Compose's AnnotatedString.Builder: appends texts, shifting each one's annotation ranges.
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder {
    public final StringBuilder text = new StringBuilder();
    public final List<SpanEntry> spans = new ArrayList<>();

    public AnnotatedTextBuilder(AnnotatedText initial) {
        append(initial);
    }

    public final AnnotatedTextBuilder append(AnnotatedText other) {
        int offset = this.text.length();
        this.text.append(other.text);
        if (other.spans != null) {
            for (Object item : other.spans) {
                SpanEntry span = (SpanEntry) item;
                this.spans.add(new SpanEntry(span.start + offset, span.end + offset, (SpanTag) span.tag, span.text));
            }
        }
        return this;
    }

    public final AnnotatedText build() {
        return new AnnotatedText(new ArrayList<>(this.spans), this.text.toString());
    }
}
