package app.watchlist;

/**
 * A click on one item: calls the one-argument callback with it.
 */
public final class ItemClick implements AuthListener {
    public final MessageSink onItem;
    public final Object item;

    public ItemClick(MessageSink onItem, Object item) {
        this.onItem = onItem;
        this.item = item;
    }

    @Override
    public final Object current() {
        this.onItem.invoke(this.item);
        return Unit.instance;
    }
}
