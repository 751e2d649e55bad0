// Stand-in for Compose's AbstractClickableNode: a clickable node's press and key-press interactions on its interaction source.
package app.watchlist;

import kotlin.jvm.functions.Function0;

public final class ClickableNode extends UiNode {
    // Null when nobody observes the node's interactions.
    public InteractionSink interactionSource;
    // The key presses (PressEvent) in progress.
    public final HashedSet pendingInteractions = new HashedSet();
    // The pointer press in progress, or null.
    public PressEvent pressInteraction;
    public Function0 onClick;

    public ClickableNode(InteractionSink interactionSource, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    public final void pressStart(long position) {
        PressEvent press = new PressEvent(position);
        this.pressInteraction = press;
        if (this.interactionSource != null) {
            this.interactionSource.tryEmit(press);
        }
    }

    // Ends the pointer press: a release clicks, a cancel does not.
    public final void pressEnd(boolean cancelled) {
        PressEvent press = this.pressInteraction;
        this.pressInteraction = null;
        if (press != null && this.interactionSource != null) {
            this.interactionSource.tryEmit(cancelled ? new CancelEvent(press) : new ReleaseEvent(press));
        }
        if (press != null && !cancelled && this.onClick != null) {
            this.onClick.invoke();
        }
    }

    public final void keyPress(PressEvent press) {
        if (this.pendingInteractions.add(press) && this.interactionSource != null) {
            this.interactionSource.tryEmit(press);
        }
    }

    // Ends a key press, which clicks like a pointer release.
    public final void keyRelease(PressEvent press) {
        if (this.pendingInteractions.remove(press)) {
            if (this.interactionSource != null) {
                this.interactionSource.tryEmit(new ReleaseEvent(press));
            }
            if (this.onClick != null) {
                this.onClick.invoke();
            }
        }
    }

    // Cancels every press in progress and forgets them.
    public final void disposeInteractions() {
        if (this.interactionSource != null) {
            if (this.pressInteraction != null) {
                this.interactionSource.tryEmit(new CancelEvent(this.pressInteraction));
            }
            for (Object press : this.pendingInteractions.toList()) {
                this.interactionSource.tryEmit(new CancelEvent((PressEvent) press));
            }
        }
        this.pressInteraction = null;
        this.pendingInteractions.clear();
    }
}
