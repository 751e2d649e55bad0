/*
 * Seven plain annotation kinds, none carrying data or behavior.
 */
package app.watchlist;

public enum AnnotationKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
