/*
 * Runs one watchlist change for a tracked show as a coroutine, either lowering its pending episode
 * count or deleting its entry, chosen by the mode byte. The database write runs on Dispatchers.IO;
 * once it succeeds, the view model is refreshed and a message is shown through it. invoke builds a
 * fresh task and calls invokeSuspend, which starts update once and returns Unit on the later call.
 * An exception in either stage yields one failure message, and a failed write skips the refresh.
 */
package app.watchlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ShowUpdateTask(
    private val tracker: WatchlistViewModel,
    private val show: TrackedShow,
    completion: Continuation?,
    private val mode: Byte, // 0 = episode count, 1 = delete entry
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation?) as ShowUpdateTask).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return ShowUpdateTask(tracker, show, completion, mode)
    }

    /**
     * The first step starts the suspending body below as a kotlin coroutine whose completion is
     * this frame; the second step is its end.
     */
    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        if (started) {
            return Unit
        }
        started = true
        return suspend { update() }.startCoroutineUninterceptedOrReturn(ContinuationAdapter(this))
    }

    suspend fun update() {
        // Any mode other than 0, not only 1, takes the delete path.
        if (mode == 0.toByte()) updateEpisodeCount()
        else deleteEntry()
    }

    /** mode == 0 */
    private suspend fun updateEpisodeCount() {
        val season = show.season
        val title = show.title
        try {
            // The holder and id are read before switching dispatchers, so the IO block only
            // touches these locals.
            val dbHolder = tracker.dbHolder
            val id = show.id
            withContext(Dispatchers.IO) {
                dbHolder.decrementPendingEpisodes(id)
            }
        } catch (e: Exception) {
            tracker.showMessage("Unable to update episode count")
            // Returning here skips the refresh and the progress message after a failed write.
            return
        }

        try {
            tracker.refresh()
            // Uses the snapshot count from before the decrement, so pendingEpisodes 3 gives "2
            // pending episodes left", 2 gives "1 pending episode left", and 1 gives a completed
            // message.
            val pendingNum = show.pendingEpisodes - 1
            val m = when {
                pendingNum <= 0 -> {
                    // A limited series in season 1 omits the season number from the completed
                    // message.
                    if (show.kind == MediaKind.LIMITED_SERIES && season == 1)
                        "\"$title\" completed!"
                    else
                        "\"$title\" Season $season completed!"
                }

                else -> "$title: $pendingNum pending episode${if (pendingNum == 1) "" else "s"} left"
            }
            tracker.showMessage(m)
        } catch (e: Exception) {
            tracker.showMessage("Unable to update episode count")
        }
    }

    /** mode == 1 */
    private suspend fun deleteEntry() {
        val id = show.id
        try {
            val dbHolder = tracker.dbHolder
            withContext(Dispatchers.IO) {
                dbHolder.delete(id)
            }
        } catch (e: Exception) {
            tracker.showMessage("Unable to delete entry")
            // Returning here skips clearing the selection, the refresh and the removal message.
            return
        }

        try {
            val presentlyActive = tracker.trackedShow.value
            // The selected show is cleared only when it is the entry just deleted, and before the
            // refresh.
            if (presentlyActive != null && presentlyActive.id == id)
                tracker.trackedShow.value = null

            tracker.refresh()
            tracker.showMessage("Removed \"${show.title}\"")
        } catch (e: Exception) {
            tracker.showMessage("Unable to delete entry")
        }
    }
}
