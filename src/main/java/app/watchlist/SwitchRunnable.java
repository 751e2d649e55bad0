package app.watchlist;


public final class SwitchRunnable implements Runnable {
    public final byte type;
    public final AuthListener target;

    @Override
    public final void run() {
        byte b = this.type;
        AuthListener action = this.target;
        // Every type value, known or not, runs target.a() exactly once.
        switch (b) {
            case 0:
                action.current();
                return;
            case 1:
                action.current();
                return;
            default:
                action.current();
                return;
        }
    }

    public SwitchRunnable(AuthListener action, byte b) {
        this.type = b;
        this.target = action;
    }
}
