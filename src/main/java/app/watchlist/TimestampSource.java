/*
 * A node that is always active and forwards each new long value to its listener as a TimeStamp.
 */
package app.watchlist;

import kotlin.jvm.functions.Function1;

public final class TimestampSource extends UiNode implements ValueSource {
    public Function1 listener;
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
        // The listener runs before lastValue is updated, so if it throws, the same value is not
        // suppressed next time.
        this.listener.invoke(new TimeStamp(value));
        this.lastValue = value;
    }
}
