// Stand-in for Compose's SemanticsPropertiesKt setters on a SemanticsPropertyReceiver.
package app.watchlist;

public final class ScopeProperties {
    /** Role values as Compose numbers them (Role.Button is 0). */
    public static final int ROLE_BUTTON = 0;

    private ScopeProperties() {
    }

    /** setRole: records the node's role. */
    public static void assign(Scope scope, int role) {
        scope.set("Role", role);
    }
}
