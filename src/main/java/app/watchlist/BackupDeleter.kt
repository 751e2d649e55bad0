/*
 * Runs one of two coroutine bodies, chosen by which constructor built the instance. Variant 0 sets
 * the model's deleting state, runs BackupImporter for the named snapshot on the IO dispatcher and
 * treats its Boolean result as success, then launches a refresh and posts a message. Variant 1
 * waits briefly when the name is not blank, then resets the page to 0 and refreshes. invoke asks
 * create for a fresh copy and runs it from the start. The started flag tells invokeSuspend whether
 * it is beginning or resuming after a suspension.
 */
package app.watchlist

import android.content.Context

class BackupDeleter : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before the suspending call, so that a later invokeSuspend call skips the setup and
     * only checks the resumed result.
     */
    @JvmField
    var started = false

    /**
     * 0 selects the deletion body and 1 the delayed page reset; the value is fixed by the
     * constructor's argument order.
     */
    @JvmField
    val variant: Byte

    @JvmField
    val name: String

    @JvmField
    val model: WatchlistViewModel

    /**
     * Name-first argument order produces variant 1.
     */
    constructor(name: String, model: WatchlistViewModel, completion: Continuation?) : super(2, completion) {
        variant = 1
        this.name = name
        this.model = model
    }

    /**
     * Model-first argument order produces variant 0.
     */
    constructor(model: WatchlistViewModel, name: String, completion: Continuation?) : super(2, completion) {
        variant = 0
        this.model = model
        this.name = name
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation?
        when (variant.toInt()) {
            // Both branches do the same thing: a fresh instance from create runs from its start,
            // so the instance that receives invoke is never stepped itself.
            0 -> return (create(coroutineScope, continuation) as BackupDeleter).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as BackupDeleter).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (variant.toInt()) {
            // create keeps the argument order of the matching constructor, so the copy keeps this
            // instance's variant.
            0 -> return BackupDeleter(model, name, completion)
            else -> return BackupDeleter(name, model, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val resumed = started
                var outcome = result
                lateinit var failure: Throwable
                // The deleting flag is cleared on success and on failure, but not while suspended.
                failure@ do {
                    // A true started means withContext suspended earlier and outcome now holds its
                    // resumed result; a failure in it jumps to the shared cleanup below.
                    if (resumed) {
                        if (!resumed) {
                            Logger.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Results.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            failure = e
                            break@failure
                        }
                    } else {
                        Results.throwOnFailure(outcome)
                        val deleting = model.isDeleting
                        // The deleting state is set true before any work, so observers see it for
                        // the whole operation.
                        deleting.updateState(null, true)
                        try {
                            val context: Context = model.context
                            // started is set before withContext, so a resumption takes the resume
                            // branch above instead of starting a second delete.
                            started = true
                            val dispatcher = Dispatchers.DEFAULT
                            outcome = Builders.withContext(
                                Dispatchers.IO,
                                BackupImporter(name, context, null, 0.toByte()),
                                this,
                            )
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break@failure
                        }
                    }
                    try {
                        // A true result launches a RefreshTask in the model's scope before the
                        // success message is posted; false only posts the failure message.
                        if (outcome as Boolean) {
                            CoroutineBuilders.launch(model.scope, null, RefreshTask(model, false, null, 1.toByte()), 3)
                            model.showMessage("Deleted backup snapshot")
                        } else {
                            model.showMessage("Unable to delete backup snapshot")
                        }
                    } catch (e: Throwable) {
                        failure = e
                        break@failure
                    }
                    // The normal exit clears the flag here, and every caught failure clears it
                    // below before rethrowing, so both ways out reset it.
                    val deleting = model.isDeleting
                    deleting.updateState(null, false)
                    return unit
                } while (false)
                val deleting = model.isDeleting
                deleting.updateState(null, false)
                // Rethrown after cleanup, so the caller still sees the original exception.
                throw failure
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // A blank name skips the 140 ms delay and resets the page at once. For
                    // example, "  " goes straight to page 0.
                    if (!name.isBlank()) {
                        started = true
                        // started is already true, so the resumption after the delay goes straight
                        // to the page reset.
                        if (CoroutineBuilders.delay(140L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Both paths end here: the page state is set to 0 and the model refreshes.
                val selectedTab = model.page
                selectedTab.updateState(null, 0)
                model.refresh()
                return unit
            }
        }
    }
}
