/*
 * Defines four named marker symbols for semaphore slots, plus two integer settings read through
 * States.systemInt under kotlinx.coroutines semaphore property names.
 */
package app.watchlist;

public abstract class Semaphores {

    public static final Symbol broken = new Symbol("BROKEN", (byte) 1);

    public static final Symbol cancelled = new Symbol("CANCELLED", (byte) 1);
    public static final int maxSpinCycles = States.systemInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol permit = new Symbol("PERMIT", (byte) 1);
    public static final int segmentSize = States.systemInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final Symbol taken = new Symbol("TAKEN", (byte) 1);
}
