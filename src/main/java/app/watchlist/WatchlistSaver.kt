/*
 * Holds three coroutine bodies, chosen by which constructor built the instance. Variant 0 animates
 * a FloatAnimator to 1 or 0 according to flag, then calls a callback. Variant 1 turns a pending
 * press held in a MutableState into a release or cancel interaction, emits it and clears the
 * state. Variant 2 writes a TrackedShow through WatchlistSync on the IO dispatcher, then updates
 * the view model and notifies a SaveListener. The fields mean different things per variant, and
 * create passes them back through the matching constructor so that a copy keeps its variant.
 */
package app.watchlist

class WatchlistSaver : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    @JvmField
    val variant: Byte

    /**
     * Variant 0 holds the animator here and variant 2 the entry. Variant 1 stores its state here
     * just before emitting, so it survives the suspension.
     */
    @JvmField
    var target: Any?

    @JvmField
    val enabled: Any?

    @JvmField
    val dependency: Any?

    @JvmField
    var flag: Boolean

    constructor(
        animator: FloatAnimator,
        flag: Boolean,
        spec: MotionSpec,
        callback: Function0<Any?>,
        completion: Continuation?,
    ) : super(2, completion) {
        variant = 0
        target = animator
        this.flag = flag
        enabled = spec
        dependency = callback
    }

    constructor(
        state: MutableState,
        flag: Boolean,
        sink: InteractionSink?,
        completion: Continuation?,
    ) : super(2, completion) {
        variant = 1
        target = null
        enabled = state
        this.flag = flag
        dependency = sink
    }

    constructor(
        entry: TrackedShow,
        viewModel: WatchlistViewModel,
        listener: SaveListener,
        completion: Continuation?,
    ) : super(2, completion) {
        variant = 2
        target = entry
        enabled = viewModel
        dependency = listener
        // Variant 2 uses flag, not started, to tell a resumption from a first run, and keeps in
        // started whether the save is an update.
        flag = false
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation?
        when (variant.toInt()) {
            0 -> return (create(coroutineScope, continuation) as WatchlistSaver).invokeSuspend(unit)
            1 -> return (create(coroutineScope, continuation) as WatchlistSaver).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as WatchlistSaver).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val third = dependency
        val second = enabled
        when (variant.toInt()) {
            0 -> return WatchlistSaver(
                target as FloatAnimator,
                flag,
                second as MotionSpec,
                third as Function0<Any?>,
                completion,
            )
            1 -> return WatchlistSaver(second as MutableState, flag, third as InteractionSink?, completion)
            else -> return WatchlistSaver(
                target as TrackedShow,
                second as WatchlistViewModel,
                third as SaveListener,
                completion,
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val third = dependency
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val second = enabled
        when (variant.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val animator = target as FloatAnimator
                    // flag true animates to 1.0f, false to 0.0f.
                    val end = if (flag) 1.0f else 0.0f
                    val spec = second as MotionSpec
                    started = true
                    // If animateTo suspends, the callback in dependency runs only after the
                    // resumption reaches the end of this branch.
                    if (FloatAnimator.animateTo(animator, end, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                (third as Function0<Any?>).invoke()
                return unit
            }
            1 -> {
                var state = second as MutableState
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the state is read back from target, where it was stored before
                    // the emit.
                    state = target as MutableState
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val press = state.value as PressEvent?
                    if (press == null) {
                        // With no pending press there is nothing to emit, and the state is left as
                        // it is.
                        return unit
                    }
                    val released = flag
                    val sink = third as InteractionSink?
                    val event: Interaction = if (released) ReleaseEvent(press) else CancelEvent(press)
                    // With a null sink no event is emitted, but the state is still cleared below.
                    if (sink != null) {
                        target = state
                        started = true
                        if (sink.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The press is cleared only after the emit has completed.
                state.value = null
                return unit
            }
            else -> {
                val entry = target as TrackedShow
                val viewModel = second as WatchlistViewModel
                val resumed = flag
                var isUpdate = false
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // started was set to the update decision before the suspension, so it is read
                    // back here.
                    isUpdate = started
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Exception) {
                        viewModel.showMessage("Failed to save entry. Please try again.")
                        return unit
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        // An entry that already has an id is updated rather than added.
                        isUpdate = entry.id > 0L
                        val store = viewModel.dbHolder
                        // An entry with id 12 counts as an update; id 0 or a negative id counts as
                        // an add. The result is parked in started so the resumed run can recover
                        // it.
                        started = isUpdate
                        // flag marks that the save has begun, so the next invokeSuspend call takes
                        // the resume branch.
                        flag = true
                        val dispatcher = Dispatchers.DEFAULT
                        if (Builders.withContext(Dispatchers.IO, WatchlistSync(store, entry, null), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        viewModel.showMessage("Failed to save entry. Please try again.")
                        return unit
                    }
                }
                try {
                    // The tracked show is cleared first. A new entry also resets the page to 0,
                    // while an update keeps the current page.
                    viewModel.trackedShow.setValue(null)
                    if (!isUpdate) {
                        val selectedTab = viewModel.page
                        selectedTab.updateState(null, 0)
                    }
                    viewModel.refresh()
                    val title = entry.title
                    // For a title Dune this posts Updated "Dune" or Added "Dune" to Watchlist,
                    // before the listener's onSaved runs.
                    viewModel.showMessage(if (isUpdate) "Updated \"$title\"" else "Added \"$title\" to Watchlist")
                    (third as SaveListener).onSaved()
                    return unit
                } catch (e: Exception) {
                }
                // Reached only when a step of the success path throws; it posts the same message
                // as a failed save.
                viewModel.showMessage("Failed to save entry. Please try again.")
                return unit
            }
        }
    }
}
