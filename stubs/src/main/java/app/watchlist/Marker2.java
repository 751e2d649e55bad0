// Stand-in for kotlinx.coroutines.internal.Symbol: a named marker object compared by identity.
package app.watchlist;

public final class Marker2 {
    public final String symbol;

    public Marker2(String symbol, byte kind) {
        this.symbol = symbol;
    }

    public String toString() {
        return '<' + this.symbol + '>';
    }
}
