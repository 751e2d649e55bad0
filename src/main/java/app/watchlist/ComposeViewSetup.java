/*
 * Attaches composable content to a ComposeContainer and returns the WrappedComposition that
 * renders it. On the first call in the process it also starts a frame channel and registers a
 * forwarder for it with Registry. Each call reuses the container's existing ComposeHostView if the
 * first child is one, or adds a new one. It then reuses the composition cached on that host view's
 * tag, or creates and caches one. Finally it swaps in the new content and installs a fresh frame
 * scheduler.
 */
package app.watchlist;

import android.view.View;
import android.view.ViewGroup;

import com.santhoshveer.watchlist.R;

import kotlin.collections.CollectionsKt;

public abstract class ComposeViewSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, and this one instance
     * is shared by every host view added here.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(ComposeContainer composeContainer, ComposeViewContext composeViewContext, ComposableContent composableContent) {
        ComposeHostView hostView;
        // compareAndSet flips the flag only once, so the channel, collector and forwarder below
        // are set up exactly once even if several threads call this.
        if (Bootstrap.started.compareAndSet(false, true)) {
            FrameChannel createChannel = CoroutineBuilders.createChannel(1, 0, 6);
            CoroutineBuilders.launch(Coroutines.scopeContext((ElementChain) AppHolder.contextFlow.getValue()), null, new ChannelCollector(createChannel, null), 3);
            ChannelForwarder channelForwarder = new ChannelForwarder(createChannel, (byte) 11);
            // Registry.handlers is replaced by a new list built with plus rather than changed in
            // place, and the lock keeps two registrations from losing each other's entry.
            synchronized (Registry.LOCK) {
                Registry.handlers = CollectionsKt.plus(Registry.handlers, channelForwarder);
            }
            Registry.start();
        }
        if (composeContainer.getChildCount() > 0) {
            View childAt = composeContainer.getChildAt(0);
            if (childAt instanceof ComposeHostView) {
                hostView = (ComposeHostView) childAt;
                hostView.setComposeViewContext(composeViewContext);
            } else {
                hostView = null;
            }
        } else {
            // The container has no children here, so a new host view is always created below.
            composeContainer.removeAllViews();
            hostView = null;
        }
        if (hostView == null) {
            hostView = new ComposeHostView(composeContainer.getContext(), composeViewContext);
            composeContainer.addView(hostView.getView(), WRAP_CONTENT_PARAMS);
        }
        // Runs for reused and newly created hosts alike, so the host always ends up with the
        // context passed in this call.
        hostView.setComposeViewContext(composeViewContext);
        // When the container already holds a view context, the new one is retained once and the
        // host records that this retain happened during init.
        if (composeContainer.getComposeViewContext$ui() != null) {
            composeViewContext.retain();
            hostView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is cached on the host view's tag, so repeated calls on the same host
        // keep one Composition and only replace its content.
        Object tag = hostView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        if (wrappedComposition == null) {
            wrappedComposition = new WrappedComposition(hostView, new Composition(composeViewContext.parent, new RootWrapper(hostView.getRoot())));
            hostView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(composableContent);
        hostView.setFrameEndScheduler$ui(new FrameScheduler(composeViewContext.parent));
        return wrappedComposition;
    }
}
