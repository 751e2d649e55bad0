// Stand-in for Compose's AnnotatedString.Annotation: the type of an annotation range's item.
package app.watchlist;

public interface SpanTag {
}
