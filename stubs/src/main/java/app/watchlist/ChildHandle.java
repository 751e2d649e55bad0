// Stand-in for kotlinx.coroutines.ChildHandle: the link from a parent job to one child.
package app.watchlist;

public interface ChildHandle extends DisposableHandle {
}
