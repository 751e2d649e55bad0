// Stand-in for a kotlinx event Channel (kind 0: each event to one collector, buffered until one collects) or SharedFlow (kind 1: each event to every collector, none kept); collecting never ends.
package app.watchlist;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class EventStream implements FlowSource {
    public final byte kind;
    public final ArrayDeque<Object> buffer = new ArrayDeque<>();
    public final List<Collection> collections = new ArrayList<>();

    public EventStream(byte kind) {
        this.kind = kind;
    }

    // The channel read as a flow (kotlinx's receiveAsFlow).
    public final FlowSource asFlow() {
        return this;
    }

    /**
     * Always returns true and never waits, and kind 0 buffers without limit, where a kotlinx
     * Channel's send suspends once its capacity is full.
     */
    public final boolean send(Object event) {
        if (this.kind == 0) {
            if (this.collections.isEmpty()) {
                this.buffer.add(event);
            } else {
                // Kind 0 gives every event to the oldest collection, while receivers of a kotlinx
                // Channel share its events among themselves in turn.
                this.collections.get(0).deliver(event);
            }
        } else {
            for (Collection collection : new ArrayList<>(this.collections)) {
                collection.deliver(event);
            }
        }
        return true;
    }

    @Override
    public final Object collect(ValueTransformer collector, Continuation continuation) {
        Collection collection = new Collection(collector, continuation);
        this.collections.add(collection);
        while (this.kind == 0 && !this.buffer.isEmpty() && this.collections.get(0) == collection) {
            collection.deliver(this.buffer.poll());
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    // One collector's queue: the next value goes to it only after it has finished with the previous one.
    public final class Collection implements Continuation {
        public final ValueTransformer collector;
        public final Continuation completion;
        public final ArrayDeque<Object> queue = new ArrayDeque<>();
        public boolean busy;

        Collection(ValueTransformer collector, Continuation completion) {
            this.collector = collector;
            this.completion = completion;
        }

        @Override
        public ElementChain getContext() {
            return this.completion.getContext();
        }

        void deliver(Object value) {
            this.queue.add(value);
            if (!this.busy) {
                drain();
            }
        }

        private void drain() {
            while (!this.queue.isEmpty()) {
                WorkJob job = (WorkJob) getContext().get(CoroutineJob.KEY);
                if (job != null && !job.isActive()) {
                    finish(kotlin.ResultKt.createFailure(job.getCancellationException()));
                    return;
                }
                this.busy = true;
                Object outcome;
                try {
                    outcome = this.collector.apply(this.queue.poll(), this);
                } catch (Throwable thrown) {
                    finish(kotlin.ResultKt.createFailure(thrown));
                    return;
                }
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
                this.busy = false;
            }
        }

        // The collector finished with its value: a failure ends the collection, otherwise the next value goes.
        @Override
        public void resumeWith(Object result) {
            try {
                Results.throwOnFailure(result);
            } catch (Throwable thrown) {
                finish(result);
                return;
            }
            this.busy = false;
            drain();
        }

        private void finish(Object failure) {
            EventStream.this.collections.remove(this);
            this.queue.clear();
            this.completion.resumeWith(failure);
        }
    }
}
