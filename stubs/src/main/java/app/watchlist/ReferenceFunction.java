// Stand-in for kotlin.reflect.KFunction: the marker type of callable references.
package app.watchlist;

public interface ReferenceFunction extends kotlin.reflect.KFunction {
}
