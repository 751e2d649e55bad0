// Stand-in for kotlin.collections.AbstractMutableSet: a java.util.AbstractSet whose size comes from getSize().
package app.watchlist;

import java.util.AbstractSet;

public abstract class BaseMutableSet extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
