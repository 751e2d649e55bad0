/*
 * Binds one item to a one-argument callback, giving a no-argument action that hands the item over
 * when invoked; the callback's own result is dropped.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on one item: calls the one-argument callback with it.
 */
public final class ItemClick implements Function0 {
    public final Function1 onItem;
    public final Object item;

    public ItemClick(Function1 onItem, Object item) {
        this.onItem = onItem;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onItem.invoke(this.item);
        return Unit.INSTANCE;
    }
}
