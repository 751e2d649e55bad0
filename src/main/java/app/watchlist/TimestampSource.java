package app.watchlist;

public final class TimestampSource extends UiNode implements ValueSource {
    public MessageSink listener;
    public long lastValue;

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void onValueChanged(long j) {
        long j2 = this.lastValue;
        if (TimeStamp.same(j2, j)) {
            return;
        }
        this.listener.invoke(new TimeStamp(j));
        this.lastValue = j;
    }
}
