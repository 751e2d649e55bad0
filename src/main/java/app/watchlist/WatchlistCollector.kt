/*
 * Implements ValueTransformer with three bodies chosen by variant, each using the untyped slots
 * first, second and third in its own way. Variant 0 writes into a MutableState whether an enabled
 * value passes a stored two-argument function. Variant 1 drops values while a suspending predicate
 * holds, then forwards every later value downstream. Variant 2, built by the secondary
 * constructor, passes each value to a wrapped collector through withContextUndispatched. Variant 1
 * keeps its progress across suspensions in a CoroutineLauncher frame whose label records which
 * call it was waiting on.
 */
package app.watchlist

import kotlin.jvm.internal.Ref

class WatchlistCollector(
    @JvmField
    val first: Any?,
    @JvmField
    val second: Any?,
    @JvmField
    val third: Any?,
    @JvmField
    val variant: Byte,
) : ValueTransformer {

    /**
     * Fills the slots with the context, the result of folding it from 0 with
     * ThreadContexts.COUNT_ALL, and an Entry wrapping the collector, which gives variant 2.
     */
    constructor(collector: ValueTransformer, context: ElementChain) : this(
        context,
        context.fold(0, ThreadContexts.COUNT_ALL),
        Entry(collector, null, 23.toByte()),
        2.toByte(),
    )

    override fun apply(value: Any?, continuation: Continuation): Any? {
        var receiver = this
        var input = value
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit: Any = Unit
        when (variant.toInt()) {
            0 -> {
                // A false input writes false without calling the function. A true input invokes
                // the function held in third with the pair's first value and its second's current
                // value.
                val enabled = input as Boolean
                val pair = second as StatePair
                (first as MutableState).setValue(
                    if (enabled) {
                        ((third as MutableState).value as Function2<Any?, Any?, Any?>).invoke(pair.first(), pair.second.value) as Boolean
                    } else {
                        false
                    }
                )
                return unit
            }
            1 -> {
                // A frame whose sign bit is set is being resumed; otherwise a new frame is made.
                val frame: CoroutineLauncher
                if (continuation is CoroutineLauncher && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CoroutineLauncher(this, continuation)
                }
                var result = frame.result
                val label = frame.label
                // Labels 1 and 3 mean a downstream apply was pending and has now finished. Label 2
                // means the predicate was pending, so the saved input and owner are restored and
                // its result is checked below.
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Logger.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        return unit
                    }
                    input = frame.pendingValue
                    receiver = frame.owner as WatchlistCollector
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    if ((first as Ref.BooleanRef).element) {
                        val downstream = second as ValueTransformer
                        // Label 1 records that this value went downstream directly, so resumption
                        // simply ends.
                        frame.label = 1
                        if (downstream.apply(input, frame) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val predicate = third as SuspendPredicate
                    frame.owner = this
                    frame.pendingValue = input
                    // Input and owner are saved in the frame first, so they survive if the
                    // predicate suspends.
                    frame.label = 2
                    result = predicate.test(input, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Once the predicate fails, the flag stays set and every later value goes straight through.
                if (!(result as Boolean)) {
                    (receiver.first as Ref.BooleanRef).element = true
                    val downstream = receiver.second as ValueTransformer
                    // A value for which the predicate returns true is dropped. After a false
                    // result the saved fields are cleared, because only the downstream call
                    // remains.
                    frame.owner = null
                    frame.pendingValue = null
                    frame.label = 3
                    if (downstream.apply(input, frame) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val outcome = SharedFunctions.withContextUndispatched(
                    first as ElementChain,
                    input,
                    second,
                    third as Entry,
                    continuation,
                )
                // Any result other than suspended is replaced by Unit.
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
