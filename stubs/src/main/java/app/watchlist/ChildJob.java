// Stand-in for kotlinx.coroutines.ChildJob: a job that a parent job can attach as its child.
package app.watchlist;

public interface ChildJob extends WorkJob {
}
