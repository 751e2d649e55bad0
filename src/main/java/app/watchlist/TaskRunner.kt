/*
 * Packs eleven small coroutine bodies into one suspend lambda, chosen by the variant byte 0 to 10,
 * each working on the single subject object. invoke asks create for a fresh instance of the same
 * variant and runs it from the start. create casts subject again to the type that variant expects,
 * except variant 5, which takes the scope given to create as its subject. Each body sets started
 * before its suspending call, so a later invokeSuspend call only checks the resumed result. Most
 * bodies return Unit when their call completes without suspending.
 */
package app.watchlist

import kotlin.jvm.internal.Ref

class TaskRunner : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    @JvmField
    val variant: Byte

    /**
     * The input of the chosen body; its type depends on variant. Variant 5 writes its
     * CoroutineScope back here before each frame wait.
     */
    @JvmField
    var subject: Any?

    constructor(subject: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.subject = subject
    }

    /**
     * Used by create for variant 5; subject starts null and is filled with the scope afterwards.
     */
    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        variant = 5
        subject = null
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation?
        when (variant.toInt()) {
            // Every branch does the same; the fresh instance carries variant and subject forward.
            0 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            1 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            2 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            3 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            4 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            5 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            6 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            7 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            8 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            9 -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as TaskRunner).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (variant.toInt()) {
            // Each cast fails here, before any work starts, if a non-null subject is not the type
            // its variant needs.
            0 -> return TaskRunner(subject as DelayedHandle?, completion, 0.toByte())
            1 -> return TaskRunner(subject as GestureController?, completion, 1.toByte())
            2 -> return TaskRunner(subject as FlowSource?, completion, 2.toByte())
            3 -> return TaskRunner(subject as EntryStore?, completion, 3.toByte())
            4 -> return TaskRunner(subject as JobOwner?, completion, 4.toByte())
            5 -> {
                val runner = TaskRunner(2, completion)
                runner.subject = value
                return runner
            }
            6 -> return TaskRunner(subject as JobSlot?, completion, 6.toByte())
            7 -> return TaskRunner(subject as SelectionManager?, completion, 7.toByte())
            8 -> return TaskRunner(subject as PendingTask?, completion, 8.toByte())
            9 -> return TaskRunner(subject as EventSubscriber?, completion, 9.toByte())
            else -> return TaskRunner(subject as ScheduledTask?, completion, 10.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Waits 300 ms and then releases the handle. A null handle returns Unit at once,
            // without waiting.
            0 -> {
                val handle = subject as DelayedHandle?
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    if (handle == null) {
                        return outcome
                    }
                    started = true
                    if (CoroutineBuilders.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached right after the delay completes or on resumption; the handle is released
                // in both cases.
                DelayedHandle.release(handle)
                return outcome
            }
            // Collects the controller's events flow with an EventCollector that shares three empty
            // ObjectRef holders, so any state kept between events lives in those holders.
            1 -> {
                val controller = subject as GestureController?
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
                    val first = Ref.ObjectRef<Any?>()
                    val second = Ref.ObjectRef<Any?>()
                    val third = Ref.ObjectRef<Any?>()
                    // controller!! throws NullPointerException when subject is null.
                    val flow = controller!!.events.asFlow()
                    val collector = EventCollector(first, second, third, controller, 3.toByte())
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects every value of the FlowSource through SharedFunctions.collectAll and
            // returns suspended while that collection is pending.
            2 -> {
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
                    val source = subject as FlowSource?
                    started = true
                    if (SharedFunctions.collectAll(source, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs Colors.animate on the store's AnimatedValue with 0.0f and a spring spec. The
            // non-null cast of subject throws when it is null.
            3 -> {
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
                    val animation = (subject as EntryStore).animation as AnimatedValue?
                    val start = 0.0f
                    val spec = SpecFactory.spring(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    if (Colors.animate(animation, start, spec, true, null, this, 8) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Unlike most variants, this one returns the value produced by coroutineScope, or its
            // resumed result, instead of Unit, so the caller receives what the Entry body
            // computes.
            4 -> {
                val resumed = started
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                        value = result
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val tasks = (subject as JobOwner).tasks
                    started = true
                    value = Coroutines.coroutineScope(Entry(tasks, null, 16.toByte()), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Variant 5's subject is the CoroutineScope handed to create, and the loop below keeps
            // running until that scope is inactive.
            5 -> {
                val resumed = started
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = subject as CoroutineScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = subject as CoroutineScope
                }
                // Waits for frame after frame while the scope stays active.
                while (FrameClocks.isActive(scope.coroutineContext)) {
                    val tick = FrameTick(18.toByte())
                    // The scope is saved into subject before each wait, so the resume branch above
                    // can recover it.
                    subject = scope
                    started = true
                    // On suspension the loop is left and suspended is returned; the resumption
                    // re-enters invokeSuspend and starts the loop again from its condition.
                    if (FrameClocks.frameClock(context).withFrame(tick, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                // Unit is returned once the scope is no longer active.
                return outcome
            }
            6 -> {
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
                    val resource = subject as JobSlot?
                    started = true
                    // Runs WatchlistSync with the JobSlot inside coroutineScope.
                    val value = Coroutines.coroutineScope(WatchlistSync(resource, null, 1.toByte()), this)
                    // If value is Unit, the inner expression yields outcome (Unit), so Unit is
                    // returned; if value is suspended it passes through, so suspended is returned.
                    if ((if (value !== suspended) outcome else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Cuts the selected text: it takes the selection out of the field and hands it to the
            // clipboard when one is present.
            7 -> {
                val manager = subject as SelectionManager?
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
                    var selected: AnnotatedText? = null
                    // Removes the selected text from the field and keeps it for the clipboard.
                    if (!TextRanges.collapsed(manager!!.currentValue().selection) &&
                        manager.isEditable() &&
                        manager.transformation !is HiddenTransformation
                    ) {
                        // The selection is captured before the text is rebuilt; the remaining text
                        // joins Header.textBefore and Header.textAfter.
                        selected = Header.parse(manager.currentValue())
                        val before = Header.textBefore(manager.currentValue(), manager.currentValue().text.text.length)
                        val after = Header.textAfter(manager.currentValue(), manager.currentValue().text.text.length)
                        val builder = AnnotatedTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        // The cursor lands at the selection's start as a collapsed range; for
                        // example, selection 3..7 becomes 3..3.
                        val start = TextRanges.min(manager.currentValue().selection)
                        val updated = SelectionManager.createValue(remaining, Colors.range(start, start))
                        // The new value goes out through valueListener, the handles are hidden and
                        // fieldState is marked edited.
                        manager.valueListener.invoke(updated)
                        manager.setHandleState(Mode.None)
                        manager.fieldState.edited = true
                    }
                    // A collapsed selection, a read-only field or a HiddenTransformation leaves
                    // selected null, so nothing reaches the clipboard.
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clip = SharedFunctions.toClipEntry(selected)
                            started = true
                            (clipboard as ClipboardSetter).setClip(clip)
                            if (outcome === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            // Awaits the PendingTask; returns suspended until it completes, then Unit.
            8 -> {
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
                    val task = subject as PendingTask
                    started = true
                    if (task.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Forwards the subscriber's source events through an EventForwarder that holds one
            // ObjectRef.
            9 -> {
                val subscriber = subject as EventSubscriber?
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
                    val holder = Ref.ObjectRef<Any?>()
                    val events = subscriber!!.source.events
                    val forwarder = EventForwarder(holder, subscriber, 6.toByte(), false)
                    started = true
                    SharedEvents.collect(events, forwarder, this)
                    // The first run returns suspended every time, whatever collect returned.
                    outcome = suspended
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
                    val task = subject as ScheduledTask
                    started = true
                    if (task.execute(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
