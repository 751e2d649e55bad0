// Stand-in for Compose's MutableInteractionSource: receives interactions and hands each to its observers.
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InteractionSink {
    /** Every interaction emitted so far, in order. */
    public final List<Interaction> emitted = new ArrayList<>();
    /** Observers, called with each new interaction. */
    public final List<Function1> observers = new ArrayList<>();
    /** The interactions as a shared flow, for collectors. */
    public final EventStream events = new EventStream((byte) 1);

    /** Records the interaction and tells every observer; it never suspends. */
    public Object emit(Interaction interaction, Continuation continuation) {
        tryEmit(interaction);
        return Unit.INSTANCE;
    }

    public boolean tryEmit(Interaction interaction) {
        // Observers run synchronously within this call, before the flow is sent to. The library's
        // collectors receive interactions later, in their own coroutines.
        emitted.add(interaction);
        for (Function1 observer : new ArrayList<>(observers)) {
            observer.invoke(interaction);
        }
        events.send(interaction);
        return true;
    }
}
