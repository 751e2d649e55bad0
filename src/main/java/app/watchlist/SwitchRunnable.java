package app.watchlist;

import app.watchlist.s50;

public final class SwitchRunnable implements Runnable {
    public final byte type;
    public final s50 target;

    @Override
    public final void run() {
        byte b = this.type;
        s50 action = this.target;
        // Every type value, known or not, runs target.a() exactly once.
        switch (b) {
            case 0:
                action.a();
                return;
            case 1:
                action.a();
                return;
            default:
                action.a();
                return;
        }
    }

    public SwitchRunnable(s50 action, byte b) {
        this.type = b;
        this.target = action;
    }
}
