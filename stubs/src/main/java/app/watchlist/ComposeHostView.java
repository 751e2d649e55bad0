// Stand-in for Compose UI's AndroidComposeView: the owner view; each pass rebuilds the Android views under it.
package app.watchlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ComposeHostView extends FrameLayout {
    private ComposeViewContext composeViewContext;
    private boolean incrementedDuringInit;
    private FrameScheduler frameEndScheduler;

    public ComposeHostView(Context context, ComposeViewContext composeViewContext) {
        super(context);
        this.composeViewContext = composeViewContext;
    }

    public void setComposeViewContext(ComposeViewContext composeViewContext) {
        this.composeViewContext = composeViewContext;
    }

    public ComposeViewContext getComposeViewContext() {
        return composeViewContext;
    }

    public View getView() {
        return this;
    }

    /** The root the compositions render into. */
    public ViewGroup getRoot() {
        return this;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.incrementedDuringInit = incremented;
    }

    public boolean getComposeViewContextIncrementedDuringInit$ui() {
        return incrementedDuringInit;
    }

    public void setFrameEndScheduler$ui(FrameScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }

    /** The root takes all the room its container offers (the app's root fills it, as under fillMaxSize). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec));
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    /** The composition rendering into this view (set by Composition). */
    public Composition composition;

    /** Leaving the window of a finished activity ends the composition (Compose disposes it when its lifecycle is destroyed). */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        if (composition != null && context instanceof android.app.Activity && ((android.app.Activity) context).isFinishing()) {
            composition.dispose();
        }
    }
}
