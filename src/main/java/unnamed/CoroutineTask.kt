/*
 * Runs the bodies of several unrelated suspend lambdas in one class, picked by caseId: a gesture
 * scope, an anchored-drag animation, a scroll-capture request, bring-into-view handling, StateFlow
 * sharing, search and scroll reset, page export, image loading, an infinite-transition frame loop,
 * seeking a transition, and a latest-wins job runner. invoke builds a fresh instance through
 * create, which copies the four stored arguments and for some cases puts the call's receiver into
 * firstArg, then starts it with invokeSuspend. Within each case, state records where execution
 * resumes. Before every suspending call, the body writes the next label, plus any locals it needs
 * afterwards, into fields so the resumed call can rebuild them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.widget.Toast
import com.cydanor.app.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

/**
 * Acts as a two-argument function of receiver and continuation; the 2 passed to the superclass in
 * every constructor is that arity.
 */
class CoroutineTask : SuspendLambda, Function2 {
    // Resume point of the state machine
    @JvmField
    var state: Int = 0

    // Selects which of the merged bodies this instance runs
    @JvmField
    val caseId: Int

    /**
     * Holds the call's receiver in some cases; cases 8, 9 and the default also overwrite it with
     * values that must survive a suspension.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Mutable because case 9 reuses it to carry its frame holder across suspensions.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * thirdArg and fourthArg are fixed at construction and read by the bodies as captured values.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        // Leaves firstArg null; create fills it with the receiver right after construction for
        // cases 0, 3, 4, 8, 10 and the default.
        this.caseId = caseId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Used only for case 9, so caseId is fixed and firstArg and secondArg start null until create
     * and the body set them.
     */
    constructor(thirdArg: MutableState?, fourthArg: InfiniteTransition?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 9
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        // Stores all four captured values, for cases whose first capture is not the receiver.
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Each call gets its own instance from create, so a shared template is never advanced. Cases 0
     * and 9 discard the body's result and report COROUTINE_SUSPENDED, because neither body has a
     * normal completion result: case 0 throws after resuming and case 9 loops.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (caseId) {
            0 -> {
                (create(completion as Continuation<Any?>?, value as PointerInputScope?) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }

            4 -> return (create(completion as Continuation<Any?>?, value as SharingCommand?) as CoroutineTask).invokeSuspend(unit)

            8 -> return (create(completion as Continuation<Any?>?, value as MutableState?) as CoroutineTask).invokeSuspend(unit)

            9 -> {
                (create(completion as Continuation<Any?>?, value as CoroutineScope?) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }

            else -> return (create(completion as Continuation<Any?>?, value as CoroutineScope?) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Cases 1, 2, 5, 6 and 7 ignore value and keep this instance's firstArg. The other cases store
     * value in firstArg of the new instance. The casts here fix what each case expects in its
     * fields, so a wrong argument type fails at creation rather than mid-body.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val fourthArg = this.fourthArg
        val thirdArg = this.thirdArg
        return when (caseId) {
            0 -> {
                val task = CoroutineTask(secondArg as Block?, thirdArg as k7?, fourthArg as mq0?, completion, 0)
                task.firstArg = value
                task
            }

            1 -> CoroutineTask(firstArg, secondArg as AnchoredDraggableState?, thirdArg as MutableState?, fourthArg as MutableState?, completion, 1)

            2 -> CoroutineTask(
                firstArg as ComposeScrollCaptureCallback?,
                secondArg as ScrollCaptureSession?,
                thirdArg as Rect?,
                fourthArg as Consumer<*>?,
                completion,
                2
            )

            3 -> {
                val task = CoroutineTask(secondArg as ContentInViewNode?, thirdArg as p22?, fourthArg as bj?, completion, 3)
                task.firstArg = value
                task
            }

            4 -> {
                val task = CoroutineTask(secondArg as Flow<Any?>?, thirdArg as MutableStateFlow<Any?>?, fourthArg as Float?, completion, 4)
                task.firstArg = value
                task
            }

            5 -> CoroutineTask(firstArg as SharingStarted?, secondArg as Flow<Any?>?, thirdArg as MutableStateFlow<Any?>?, fourthArg as Float?, completion, 5)

            6 -> CoroutineTask(firstArg as ReaderViewModel?, secondArg as ExportJob?, thirdArg as ListState?, fourthArg as MutableState?, completion, 6)

            7 -> CoroutineTask(
                firstArg as List<*>?,
                secondArg as Context?,
                thirdArg as List<*>?,
                fourthArg,
                completion,
                7
            )

            8 -> {
                val task = CoroutineTask(secondArg as String?, thirdArg as Context?, fourthArg as MutableState?, completion, 8)
                task.firstArg = value
                task
            }

            9 -> {
                val task = CoroutineTask(thirdArg as MutableState?, fourthArg as InfiniteTransition?, completion)
                task.firstArg = value
                task
            }

            10 -> {
                val task = CoroutineTask(secondArg as SeekableTransitionState?, thirdArg as TargetState?, fourthArg as Transition?, completion, 10)
                task.firstArg = value
                task
            }

            else -> {
                val task = CoroutineTask(
                    secondArg as Block?,
                    thirdArg as AtomicReference<*>?,
                    fourthArg as ((Any?, Any?) -> Any?)?,
                    completion,
                    11
                )
                task.firstArg = value
                task
            }
        }
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Runs GestureScrollBlock inside coroutineScope with the pointer-input receiver.
            // Reaching the end of this case, either directly or after resumption, always throws,
            // so this body yields no value.
            0 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val receiver = firstArg as PointerInputScope?
                    val block = GestureScrollBlock(receiver, secondArg as Block?, thirdArg as k7?, fourthArg as mq0?, null, 0)
                    // The label is set before the call so that a resumption lands in the label 1
                    // branch.
                    this.state = 1
                    if (CoroutineScopeKt.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }

            // Animates the anchored drag state to the target in firstArg, using the spec held in
            // thirdArg, then reports the settled value through the optional callback in fourthArg.
            1 -> {
                val swipeState = secondArg as AnchoredDraggableState
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // When the target already equals the current value, the body returns at once,
                    // so the callback is not invoked in that case.
                    if (LaunchUtils.areEqual(firstArg, swipeState.current.getValue())) {
                        return unit
                    }
                    val target = firstArg
                    val specState: State = thirdArg as MutableState
                    val spec = specState.getValue() as AnimationSpec?
                    this.state = 1
                    if (AnchoredDraggableState.animateTo(swipeState, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from the state only after the animation, so a callback
                // changed during the animation is the one called.
                val callbackState: State = fourthArg as MutableState
                val callback = callbackState.getValue() as Block?
                callback?.invoke(swipeState.currentValue())
                return unit
            }

            // Forwards a scroll-capture image request and hands the resulting bounds, converted
            // back to an android Rect, to the Consumer in fourthArg.
            2 -> {
                val label = this.state
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                    captured = resumeValue
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val capture = firstArg as ComposeScrollCaptureCallback?
                    val session = secondArg as ScrollCaptureSession?
                    val rect = thirdArg as Rect
                    // The android Rect is copied edge for edge into an IntRect; for example, left
                    // 0, top 100, right 1080, bottom 600 keeps those four values.
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    this.state = 1
                    captured = ComposeScrollCaptureCallback.onScrollCaptureImageRequest(capture, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // captured comes either from the direct call or from resumeValue after a
                // suspension, so both paths meet here.
                @Suppress("UNCHECKED_CAST")
                (fourthArg as Consumer<Any?>).accept(RectHelper_androidKt.toAndroidRect(captured as IntRect?))
                return unit
            }

            // Handles bring-into-view for a node. It marks an animation as running, runs the
            // scroll block under the node's mutator mutex, then settles every pending request.
            3 -> {
                val node = secondArg as ContentInViewNode
                val requests = node.bringIntoViewRequests
                val label = this.state
                // The job of the receiver scope is read only on the first entry and passed into
                // the scroll block.
                var job: Job? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(resumeValue)
                    job = (firstArg as CoroutineScope).coroutineContext.job
                } else if (label != 1) {
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Every exit resets isAnimationRunning and trackingFocusedChild and empties the
                // request queue, whether the block succeeds, is cancelled or fails.
                try {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        node.isAnimationRunning = true
                        val mutex = node.mutatorMutex
                        val block = GestureScrollBlock(thirdArg as p22?, node, fourthArg as bj?, job, null, 1)
                        this.state = 1
                        if (mutex.mutate(MutatePriority.Default, block, this) === suspended) {
                            return suspended
                        }
                    }
                    // On success, the queued requests are resumed first. The later
                    // cancelAndRemoveAll(null) then clears anything queued after that.
                    requests.resumeAndRemoveAll()
                } catch (e: CancellationException) {
                    node.isAnimationRunning = false
                    requests.cancelAndRemoveAll(e)
                    node.trackingFocusedChild = false
                    throw e
                } catch (e: Throwable) {
                    node.isAnimationRunning = false
                    requests.cancelAndRemoveAll(null)
                    node.trackingFocusedChild = false
                    throw e
                }
                node.isAnimationRunning = false
                requests.cancelAndRemoveAll(null)
                node.trackingFocusedChild = false
                return unit
            }

            // Handles one SharingCommand against the StateFlow. START, ordinal 0, collects the
            // upstream flow into it. STOP_AND_RESET_REPLAY_CACHE, ordinal 2, writes fourthArg back
            // as the value. STOP, ordinal 1, does nothing.
            4 -> {
                val stateFlow = thirdArg as MutableStateFlow<Any?>
                val label = this.state
                var result: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // This body is started by collectLatest in case 5, so a newer command cancels
                    // the collection started for an older one.
                    val ordinal = (firstArg as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            val initialValue = fourthArg as Float?
                            if (initialValue === NullSurrogateKt.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            stateFlow.value = initialValue
                        }
                    } else {
                        // Collection runs until the upstream completes or the body is cancelled.
                        val upstream = secondArg as Flow<Any?>
                        this.state = 1
                        if (LaunchUtils.collect(upstream, stateFlow, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }

            // Starts sharing the upstream flow into the StateFlow according to the SharingStarted
            // mode in firstArg.
            5 -> {
                val upstream = secondArg as Flow<Any?>
                val stateFlow = thirdArg as MutableStateFlow<Any?>
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(resumeValue)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(resumeValue)
                        return unit
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // For Eagerly, it collects at once and finishes when the upstream completes
                    // (label 1).
                    val startMode = firstArg as SharingStarted?
                    if (startMode === SharingStarted.Eagerly) {
                        this.state = 1
                        if (LaunchUtils.collect(upstream, stateFlow, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Modes other than Eagerly and Lazily turn the StateFlow's subscription count
                    // into a stream of commands through the mode's own logic.
                    if (startMode !== SharingStarted.Lazily) {
                        val counts = stateFlow.subscriptionCount
                        val commandBlock = SharingCommandBlock(startMode, null)
                        // The commands pass through a distinct filter, so repeated equal commands
                        // do not restart the handler. For example, START, START, STOP reaches the
                        // handler as START, STOP.
                        val commandFlow = ChannelFlowTransformLatest(commandBlock, counts, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                        val comparer = DistinctComparer(2, null, 1)
                        val commands = FlowKt.fuse(FlowKt.fuse(DistinctFlowImpl(commandFlow, 1, comparer)))
                        // The handler is a case 4 instance that shares the same upstream,
                        // StateFlow and fourth value (label 4).
                        val onCommand = CoroutineTask(upstream, stateFlow, fourthArg as Float?, null, 4)
                        this.state = 4
                        if (FlowKt.collectLatest(commands, onCommand, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // For Lazily, it suspends until the subscription count first satisfies
                    // HasSubscribers (label 2), then falls through to collect.
                    val counts = stateFlow.subscriptionCount
                    val condition = HasSubscribers(2, null)
                    this.state = 2
                    if (FlowKt.first(counts, condition, this) === suspended) {
                        return suspended
                    }
                }
                // Label 3 is the collection that follows the Lazily wait.
                this.state = 3
                if (LaunchUtils.collect(upstream, stateFlow, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Reacts to the search state. While search is active, it runs the job in secondArg.
            // Otherwise, if the flag is true, it scrolls the list to item 0. In every branch it
            // then copies the current search state into the flag.
            6 -> {
                val flagState = fourthArg as MutableState
                val focus = firstArg as ReaderViewModel
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    if (focus.isSearchActive()) {
                        (secondArg as ExportJob).run()
                    } else if (flagState.getValue() as Boolean) {
                        val requester = thirdArg as ListState?
                        this.state = 1
                        // requester is asserted non-null here, so a null list state throws only on
                        // this branch.
                        if (callSuspend(this) { requester!!.scrollToItem(0) } === suspended) {
                            return suspended
                        }
                    }
                }
                // The flag is written after the scroll, so a scroll is triggered only on the first
                // run after search becomes inactive.
                flagState.setValue(focus.isSearchActive())
                return unit
            }

            // Exports the pages selected by the keys to EPUB and reports failures with toasts.
            7 -> {
                val context = secondArg as Context?
                val label = this.state
                // Any label other than 0 or 1 is rejected before the try block, so the catch below
                // never sees that error.
                if (label != 0 && label != 1) {
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultChecks.throwOnFailure(resumeValue)
                }
                try {
                    var exported: Any? = null
                    if (label != 0) {
                        ResultChecks.throwOnFailure(resumeValue)
                        exported = resumeValue
                    } else {
                        // When filtering leaves no pages, the body shows a toast and returns
                        // without exporting.
                        val pages = VersionCheckUi.filterByKeys(thirdArg as List<*>?, firstArg as List<*>?)
                        if (pages.isEmpty()) {
                            Toast.makeText(
                                context,
                                context!!.getString(R.string.toast_export_no_pages),
                                Toast.LENGTH_SHORT
                            ).show()
                            return unit
                        }
                        this.state = 1
                        // Export runs with label 1. When it suspends, the Boolean result arrives
                        // later as resumeValue.
                        exported = PolicyHolder.INSTANCE.exportToEpub(context!!, pages as List<PageItem>, this)
                        if (exported === suspended) {
                            return suspended
                        }
                    }
                    // A false result means no file was written and shows a separate toast. A true
                    // result shows nothing.
                    if (!(exported as Boolean)) {
                        Toast.makeText(
                            context,
                            context!!.getString(R.string.toast_export_no_file),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    // Any Exception from filtering or export is logged and shown with its message,
                    // or with an empty text when the message is null.
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        context!!.getString(R.string.toast_export_error, e.message ?: ""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return unit
            }

            8 -> {
                val str = secondArg as String?
                val bitmapState = firstArg as MutableState
                val label = this.state
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                    loaded = resumeValue
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // The bitmap state is cleared first, so a reference without the prefix leaves
                    // it null. A null string throws at the assertion below.
                    bitmapState.setValue(null)
                    if (!str!!.startsWith("image://", false)) {
                        return unit
                    }
                    val removePrefix = str.removePrefix("image://")
                    val context = thirdArg as Context?
                    val load = PageExportCoroutine(context, removePrefix, null, 7)
                    // firstArg is stored again so that the state is available after the IO switch
                    // resumes this instance.
                    this.firstArg = bitmapState
                    this.state = 1
                    // The load runs on Dispatchers.IO with the reference text after the prefix.
                    loaded = LaunchUtils.withContext(Dispatchers.IO, load, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Width is converted to a float before the division, so a 1200×800 bitmap gives
                // 1.5 instead of an integer ratio. The ratio is set before the bitmap itself, and
                // a null bitmap leaves both untouched.
                val bitmap = loaded as Bitmap?
                if (bitmap != null) {
                    (fourthArg as MutableState).setValue(bitmap.width.toFloat() / bitmap.height)
                    bitmapState.setValue(bitmap)
                }
                return unit
            }

            // Drives an infinite transition frame by frame until cancelled. When the frame
            // callback sets the holder to 0, it waits until the duration scale reported by the
            // snapshot flow is above zero.
            9 -> {
                val label = this.state
                val frameHolder: Ref.FloatRef
                val scope: CoroutineScope?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        frameHolder = secondArg as Ref.FloatRef
                        scope = firstArg as CoroutineScope?
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        frameHolder = secondArg as Ref.FloatRef
                        scope = firstArg as CoroutineScope?
                        ResultChecks.throwOnFailure(resumeValue)
                        // On resuming after a frame (label 1), the zero check repeats here because
                        // the code after the frame call below is skipped on this path.
                        if (frameHolder.element == 0.0f) {
                            val flow = SnapshotStateKt.snapshotFlow(DurationScaleLambda(13, scope))
                            val condition = ScaleAboveZero(2, null)
                            this.firstArg = scope
                            this.secondArg = frameHolder
                            this.state = 2
                            if (FlowKt.first(flow, condition, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    scope = firstArg as CoroutineScope?
                    frameHolder = Ref.FloatRef()
                    // The holder starts at 1.0, so the first frame runs without waiting for the
                    // scale.
                    frameHolder.element = 1.0f
                }
                // Scope and holder are written into firstArg and secondArg before each suspension,
                // so labels 1 and 2 can restore them.
                while (true) {
                    val onFrame = InfiniteTransitionFrame(thirdArg as MutableState?, fourthArg as InfiniteTransition?, frameHolder, scope, 4)
                    this.firstArg = scope
                    this.secondArg = frameHolder
                    this.state = 1
                    // The loop leaves only through this branch. Otherwise it ends only when
                    // cancelled.
                    if (context[InfiniteAnimationPolicy] != null) {
                        ErrorUtil.unreachable()
                        break
                    }
                    if (MonotonicFrameClock.of(context).withFrameNanos(onFrame, this) === suspended) {
                        return suspended
                    }
                    // A zero value after a frame suspends with label 2 until the scale condition
                    // holds, then the loop requests the next frame.
                    if (frameHolder.element == 0.0f) {
                        val flow = SnapshotStateKt.snapshotFlow(DurationScaleLambda(13, scope))
                        val condition = ScaleAboveZero(2, null)
                        this.firstArg = scope
                        this.secondArg = frameHolder
                        this.state = 2
                        if (FlowKt.first(flow, condition, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }

            // Moves a seekable transition toward the target in thirdArg. If the current state
            // differs, it animates to the target under the owner's mutex. If the state already
            // matches, it runs the fraction back to 0.
            10 -> {
                val target = thirdArg as TargetState?
                val owner = secondArg as SeekableTransitionState
                val label = this.state
                var result: Any? = unit
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.throwOnFailure(resumeValue)
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val scope = firstArg as CoroutineScope?
                    val current = owner.currentState
                    val progress = owner.fraction
                    // When there is no transition, the body returns without animating.
                    if (!LaunchUtils.areEqual(current.getValue(), target)) {
                        this.state = 1
                        val transition = owner.transition
                        if (transition == null ||
                            MutexKt.withLock(owner.mutex, AnimateToTarget(transition, owner, target, null), this) !== suspended
                        ) {
                            return unit
                        }
                    } else {
                        // Total duration is converted from nanoseconds to milliseconds, so
                        // 300000000 ns becomes 300 ms.
                        val durationMillis =
                            ((fourthArg as Transition).totalDurationNanos.getValue() as Number).toLong() / 1000000L
                        val from = progress.getFloatValue()
                        // The tween lasts the fraction of the total. For example, fraction 0.5 of
                        // 300 ms gives a 150 ms tween, ending at 0.
                        val spec = AnimationSpecKt.tween((progress.getFloatValue() * durationMillis).toInt(), 0, null, 6)
                        val update = SeekProgressUpdate(scope, owner, target, 7)
                        this.state = 2
                        if (SuspendAnimationKt.animate(from, 0.0f, spec, update, this, 4) !== suspended) {
                            return unit
                        }
                    }
                    result = suspended
                }
                return result
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val atomicReference = thirdArg as AtomicReference<Any?>
                val label = this.state
                val current: RunningEntry
                var result: Any? = null
                // Runs the newest block and makes it wait for the previous run: it computes a
                // value, publishes it with its job in the shared AtomicReference, and cancels and
                // joins any entry it replaced before running the action in fourthArg.
                if (label == 2) {
                    current = firstArg as RunningEntry
                    try {
                        ResultChecks.throwOnFailure(resumeValue)
                        result = resumeValue
                    } catch (e: Throwable) {
                        // If the action fails, the slot is cleared, but only while it still holds
                        // this run's entry. A newer entry is left in place.
                        while (!atomicReference.compareAndSet(current, null) && atomicReference.get() === current) {
                        }
                        throw e
                    }
                } else {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(resumeValue)
                        val scope = firstArg as CoroutineScope
                        val job = scope.coroutineContext.job
                        // The value is built from the scope before the swap, so a failure here
                        // leaves the slot unchanged.
                        val value = (secondArg as Block).invoke(scope)
                        current = RunningEntry(job, value)
                        // getAndSet publishes this run and returns the replaced entry in one
                        // atomic step, so two runs cannot both see an empty slot.
                        val previous = atomicReference.getAndSet(current) as RunningEntry?
                        if (previous != null) {
                            val previousJob = previous.job
                            this.firstArg = current
                            this.state = 1
                            // The previous job is cancelled and then joined (label 1), so the
                            // action below starts only after the older run has finished.
                            previousJob.cancel(null)
                            if (LaunchUtils.join(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    } else if (label == 1) {
                        current = firstArg as RunningEntry
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val block = fourthArg as (Any?, Any?) -> Any?
                        val value = current.value
                        // The entry is kept in firstArg so that label 2 can find it again to clear
                        // the slot after resuming.
                        this.firstArg = current
                        this.state = 2
                        result = block.invoke(value, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!atomicReference.compareAndSet(current, null) && atomicReference.get() === current) {
                        }
                        throw e
                    }
                }
                // Clear the slot only if it still holds this run
                while (!atomicReference.compareAndSet(current, null) && atomicReference.get() === current) {
                }
                // Returns the action's own result, either direct or resumed, after the slot has
                // been cleared.
                return result
            }
        }
    }
}
