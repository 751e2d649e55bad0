// Stand-in for kotlinx.coroutines.CoroutineDispatcher: Android's main looper, or a kotlinx dispatcher it hands on to.
package app.watchlist;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatcher extends CoroutineDispatcher {
    private static ScheduledExecutorService timer;
    /** The kotlinx dispatcher that does the work; null for Android's main looper. */
    public final CoroutineDispatcher delegate;
    private Handler handler;

    public Dispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    public static Dispatcher of(CoroutineDispatcher dispatcher) {
        return dispatcher instanceof Dispatcher ? (Dispatcher) dispatcher : new Dispatcher(dispatcher);
    }

    public synchronized Handler handler() {
        Looper main = Looper.getMainLooper();
        if (this.handler == null || this.handler.getLooper() != main) {
            this.handler = new Handler(main);
        }
        return this.handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Like kotlinx's Dispatchers.Main, the main looper always queues, even from its own thread.
        return this.delegate == null || this.delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (this.delegate == null) {
            handler().post(block);
        } else {
            this.delegate.dispatch(context, block);
        }
    }

    /**
     * Runs the task once the time is up: on the main looper for the main dispatcher, otherwise on
     * a timer thread (the task itself then resumes through its continuation's dispatcher).
     */
    public void schedule(Runnable task, long millis) {
        if (this.delegate == null) {
            // The delay goes to postDelayed uncapped, while kotlinx's Android main dispatcher
            // first caps it at Long.MAX_VALUE / 2.
            handler().postDelayed(task, millis);
            return;
        }
        synchronized (Dispatcher.class) {
            if (timer == null) {
                // Unlike kotlinx's DefaultExecutor, an event loop that ends its thread after an
                // idle spell, this timer keeps its one daemon thread for the life of the process.
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
                    Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
                    thread.setDaemon(true);
                    return thread;
                });
                executor.setRemoveOnCancelPolicy(true);
                timer = executor;
            }
        }
        timer.schedule(task, millis, TimeUnit.MILLISECONDS);
    }

    /**
     * The dispatcher of a context: its interceptor when that is a kotlinx dispatcher, else null.
     */
    public static Dispatcher in(CoroutineContext context) {
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        return interceptor instanceof CoroutineDispatcher ? of((CoroutineDispatcher) interceptor) : null;
    }

    /**
     * The continuation to hand out for a later resume: frames come back wrapped so that the resume
     * goes through their own dispatcher.
     */
    public static Continuation intercept(Continuation continuation) {
        return continuation instanceof ResumableContinuation ? ((ResumableContinuation) continuation).intercepted() : continuation;
    }

    @Override
    public String toString() {
        return this.delegate == null ? "Dispatchers.Main" : this.delegate.toString();
    }
}
