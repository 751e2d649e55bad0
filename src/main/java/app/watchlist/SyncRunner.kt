/*
 * Runs a PointerBlock against a WatchlistItems inside a two-argument suspend lambda, in one of two
 * ways chosen by variant. Variant 0 passes a PointerScopeTask to CoroutineBuilders.runOn. Variant
 * 1 passes a PointerScopeJob to DefaultWatchlistItems.runExclusive. create copies action,
 * pointerBlock and variant into a new instance and stores the scope it is given as receiver.
 * invoke then runs that copy from its start.
 */
package app.watchlist

class SyncRunner(
    @JvmField
    val action: WatchlistItems,
    @JvmField
    val pointerBlock: PointerBlock,
    completion: Continuation?,
    @JvmField
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    /**
     * Holds the CoroutineScope passed to create; it is read only on the first run of
     * invokeSuspend, when it is wrapped into the task or job.
     */
    @JvmField
    var receiver: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation?
        when (variant.toInt()) {
            0 -> return (create(coroutineScope, continuation) as SyncRunner).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as SyncRunner).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (variant.toInt()) {
            0 -> {
                val block = pointerBlock
                val runner = SyncRunner(action, block, completion, 0.toByte())
                runner.receiver = value
                return runner
            }
            else -> {
                val block = pointerBlock
                val runner = SyncRunner(action, block, completion, 1.toByte())
                runner.receiver = value
                return runner
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val block = pointerBlock
        val items = action
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val resumed = started
                // On resumption only the resumed result is checked for failure, and the returned
                // Unit ends the lambda.
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val task = PointerScopeTask(scope, block, null)
                    // Set before the call, so a resumption after suspension takes the branch above
                    // instead of running the task again.
                    started = true
                    if (CoroutineBuilders.runOn(items, task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val job = PointerScopeJob(scope, block, null)
                    started = true
                    // items is cast to DefaultWatchlistItems, so any other WatchlistItems
                    // implementation throws ClassCastException here.
                    if ((items as DefaultWatchlistItems).runExclusive(job, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Returns suspended while runExclusive is pending, otherwise Unit.
                return outcome
            }
        }
    }
}
