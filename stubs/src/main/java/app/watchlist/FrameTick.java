// Stand-in for an R8-merged Kotlin lambda class: the per-frame callback given to withFrameNanos (kind 18 does nothing with the frame time).
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTick implements Function1 {
    public final byte kind;

    public FrameTick(byte kind) {
        this.kind = kind;
    }

    /** Called with the frame time in nanoseconds; its result is what withFrameNanos returns. */
    @Override
    public Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
