package app.watchlist;


public final class SwitchRunnable implements Runnable {
    public final byte type;
    public final AuthListener target;

    @Override
    public final void run() {
        // Every type value, known or not, runs target exactly once.
        this.target.current();
    }

    public SwitchRunnable(AuthListener action, byte type) {
        this.type = type;
        this.target = action;
    }
}
