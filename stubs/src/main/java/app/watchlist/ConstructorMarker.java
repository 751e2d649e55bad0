// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: the never-passed marker of synthetic default constructors.
package app.watchlist;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
