// Stand-in for a Compose modifier node that holds one callback, which its element swaps on update.
package app.watchlist;

import kotlin.jvm.functions.Function1;

public final class CompletionNode extends UiNode {
    public Function1 completionFn;
}
