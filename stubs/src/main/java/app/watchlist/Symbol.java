// Stand-in for kotlinx.coroutines.internal.Symbol: a named marker object compared by identity.
package app.watchlist;

public final class Symbol {
    public final String symbol;

    /**
     * kind is ignored; kotlinx's Symbol takes only the name.
     */
    public Symbol(String symbol, byte kind) {
        this.symbol = symbol;
    }

    public String toString() {
        return '<' + this.symbol + '>';
    }
}
