package app.watchlist;

public abstract class Semaphores {

    public static final Marker2 broken = new Marker2("BROKEN", (byte) 1);

    public static final Marker2 cancelled = new Marker2("CANCELLED", (byte) 1);
    /**
     * The defaults 100 and 16 can be overridden by the named system properties. They are read
     * once, at class initialisation.
     */
    public static final int maxSpinCycles = States.systemInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Marker2 permit = new Marker2("PERMIT", (byte) 1);
    public static final int segmentSize = States.systemInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final Marker2 taken = new Marker2("TAKEN", (byte) 1);
}
