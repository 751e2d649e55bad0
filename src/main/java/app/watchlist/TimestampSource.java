package app.watchlist;

public final class TimestampSource extends UiNode implements ValueSource {
    public MessageSink listener;
    public long lastValue;

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void onValueChanged(long value) {
        if (TimeStamp.same(this.lastValue, value)) {
            return;
        }
        this.listener.invoke(new TimeStamp(value));
        this.lastValue = value;
    }
}
