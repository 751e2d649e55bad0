// Stand-in for Compose's RecomposeScope (ScopeUpdateScope): holds the block that runs a restartable function again. This stand-in always recomposes from the root, so the block is only kept.
package app.watchlist;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    /** The function call with its arguments, as a (composer, changed) block. */
    public Function2 block;
}
