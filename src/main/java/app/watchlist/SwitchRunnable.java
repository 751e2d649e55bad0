package app.watchlist;

import kotlin.jvm.functions.Function0;


public final class SwitchRunnable implements Runnable {
    public final byte type;
    public final Function0 target;

    @Override
    public final void run() {
        // Every type value, known or not, runs target exactly once.
        this.target.invoke();
    }

    public SwitchRunnable(Function0 action, byte type) {
        this.type = type;
        this.target = action;
    }
}
