/*
 * Packs seven separate suspend blocks into one coroutine class, and caseIndex picks which block
 * invokeSuspend runs. The blocks are: a channel consumer that launches an animation per conflated
 * value, a clipboard-link toast, an image download and save, a zoom clamp animation, a
 * lock-guarded mutation, a pointer gesture loop, and a view scale sync with observer cleanup. Each
 * constructor stores its captured values in the shared slots firstArg to sixthArg, whose meaning
 * differs per case. invoke asks create for a fresh copy bound to the receiver scope and then
 * starts it. label records the suspension point, and values needed after a resume are saved into
 * the slots before each suspending call.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as JobHandle
import unnamed.LifecycleHost as ObserverOwner
import unnamed.LifecycleListener as ViewObserver
import unnamed.ReaderViewModel as LinkSession
import unnamed.SnackbarHostState as ToastHostState
import unnamed.StringUtils as StringHelpers

// Объединённая suspend-лямбда: caseIndex выбирает, какой из блоков выполняет экземпляр.
@Suppress("UNCHECKED_CAST")
class ActionSuspendLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Slots shared by every case. Their type depends on caseIndex and, within one case, on label,
     * because several branches overwrite them with saved state before suspending.
     */
    var secondArg: Any? = null
    var sixthArg: Any? = null
    var firstArg: Any? = null
    /**
     * fourthArg and fifthArg are set only in constructors and never change afterwards, unlike the
     * var slots.
     */
    val fourthArg: Any?
    val fifthArg: Any?
    var thirdArg: Any? = null
    /**
     * Resume point: 0 before the first run, 1 or 2 after a suspension. Any other value reaches the
     * illegal-state branch of its case.
     */
    var label: Int = 0
    /**
     * Fixed per instance and used by both create and invokeSuspend. Values 0 to 4 come from the
     * typed constructors; the generic constructor supplies 5 or 6, and create treats anything
     * other than 0 to 5 as case 6.
     */
    val caseIndex: Int

    /**
     * Case 0 captures only the channel and the animation targets. The receiver scope is not known
     * yet; create puts it into thirdArg.
     */
    constructor(
        channel: EventChannel,
        value: AnimatedFloat,
        firstState: MutableState,
        secondState: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 0
        sixthArg = channel
        firstArg = value
        fourthArg = firstState
        fifthArg = secondState
    }

    /**
     * Case 4 leaves firstArg null here; create fills it with the scope whose Job the mutation
     * registers.
     */
    constructor(
        guard: MutationGuard,
        block: Function1<Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 4
        fourthArg = guard
        fifthArg = block
    }

    /**
     * Shared by cases 5 and 6, with the real slot types given by create. Case 5 stores a
     * PointerInput, a Function3 and three Function1 values; case 6 stores a ContentRef,
     * TaskRunner, owner, observer and View.
     */
    constructor(
        idlRaw: Any?,
        target: Any?,
        trace: Any?,
        targS: Any?,
        tEventName: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        secondArg = idlRaw
        sixthArg = target
        firstArg = trace
        fourthArg = targS
        fifthArg = tEventName
    }

    /**
     * Case 1 takes everything it needs up front, so create passes no scope into it.
     */
    constructor(
        link: String,
        session: LinkSession,
        openPage: Function1<Any?, Any?>,
        hostState: ToastHostState,
        context: Context,
        pendingLink: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 1
        secondArg = link
        thirdArg = session
        sixthArg = openPage
        firstArg = hostState
        fifthArg = context
        fourthArg = pendingLink
    }

    /**
     * Case 2 needs only the URL, target directory and context; fetcher, saver and file name are
     * filled in later as saved state.
     */
    constructor(
        url: String,
        directory: String,
        context: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 2
        firstArg = url
        fourthArg = directory
        fifthArg = context
    }

    /**
     * Case 3 animates through its own animator scope in sixthArg, so the scope given to create is
     * not used.
     */
    constructor(
        scale: AnimatedFloat,
        offsetX: AnimatedFloat,
        offsetY: AnimatedFloat,
        sizeState: MutableState,
        boundsState: MutableState,
        animator: CoroutineScope,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 3
        firstArg = scale
        secondArg = offsetX
        thirdArg = offsetY
        fourthArg = sizeState
        fifthArg = boundsState
        sixthArg = animator
    }

    /**
     * Entry point used when the lambda is launched. It builds a fresh instance tied to completion
     * and scope, then starts it with Unit so the state machine begins at label 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p2, p1) as ActionSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Rebuilds an instance from the current slots, so the copy starts with label 0 and empty saved
     * state. value is the receiver scope: it goes into thirdArg for cases 0, 5 and 6, into
     * firstArg for case 4, and is dropped for cases 1 to 3.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                val copy = ActionSuspendLambda(
                    sixthArg as EventChannel,
                    firstArg as AnimatedFloat,
                    fourthArg as MutableState,
                    fifthArg as MutableState,
                    completion
                )
                // Case 0 later reads the launch scope from thirdArg.
                copy.thirdArg = value
                return copy
            }
            1 -> return ActionSuspendLambda(
                secondArg as String,
                thirdArg as LinkSession,
                sixthArg as Function1<Any?, Any?>,
                firstArg as ToastHostState,
                fifthArg as Context,
                fourthArg as MutableState,
                completion
            )
            2 -> return ActionSuspendLambda(
                firstArg as String,
                fourthArg as String,
                fifthArg as Context,
                completion
            )
            3 -> return ActionSuspendLambda(
                firstArg as AnimatedFloat,
                secondArg as AnimatedFloat,
                thirdArg as AnimatedFloat,
                fourthArg as MutableState,
                fifthArg as MutableState,
                sixthArg as CoroutineScope,
                completion
            )
            4 -> {
                val copy = ActionSuspendLambda(
                    fourthArg as MutationGuard,
                    fifthArg as Function1<Any?, Any?>,
                    completion
                )
                // Case 4 reads the Job from this scope's context, so the scope must sit in
                // firstArg.
                copy.firstArg = value
                return copy
            }
            5 -> {
                val copy = ActionSuspendLambda(
                    idlRaw = secondArg as PointerInput,
                    target = sixthArg as Function3<Any?, Any?, Any?, Any?>,
                    trace = firstArg as Function1<Any?, Any?>,
                    targS = fourthArg as Function1<Any?, Any?>,
                    tEventName = fifthArg as Function1<Any?, Any?>,
                    completion = completion,
                    caseIndex = 5
                )
                // Case 5 builds its gesture handler on this scope.
                copy.thirdArg = value
                return copy
            }
            else -> {
                val copy = ActionSuspendLambda(
                    idlRaw = secondArg as ContentRef,
                    target = sixthArg as TaskRunner,
                    trace = firstArg as ObserverOwner,
                    targS = fourthArg as ViewObserver,
                    tEventName = fifthArg as View,
                    completion = completion,
                    caseIndex = 6
                )
                // Case 6 launches the scale sync job in this scope.
                copy.thirdArg = value
                return copy
            }
        }
    }

    /**
     * Runs the branch for caseIndex. Label 0 means a fresh start; a saved label means a resume,
     * with result holding the value of the call that suspended. Returning COROUTINE_SUSPENDED
     * hands control back until the continuation calls this method again.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val channel = sixthArg as EventChannel
                val state = label
                val iterator: EventChannelIterator
                val scope: CoroutineScope
                var hasNext: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = secondArg as EventChannelIterator
                    scope = thirdArg as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = thirdArg as CoroutineScope
                    // The iterator is created once and kept in secondArg across all suspensions.
                    iterator = channel.iterator()
                    thirdArg = scope
                    secondArg = iterator
                    label = 1
                    // hasNext either answers at once or returns COROUTINE_SUSPENDED and resumes
                    // this method later with label 1.
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Loops while hasNext answers without suspending. Each pass handles one element
                // and then asks for the next one.
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    // Conflation example: with a, b and c already buffered, next gives a and
                    // tryReceive gives b, so b is launched. The next pass gives c with a failed
                    // tryReceive, so c is launched and a is skipped.
                    val received = iterator.next()
                    // берём самое свежее значение из канала, если оно уже есть
                    var latest = channel.tryReceive()
                    // A failed tryReceive, such as on an empty channel, falls back to the element
                    // just taken by next.
                    if (latest is ChannelFailure) {
                        latest = null
                    }
                    val value = latest ?: received
                    // Each chosen value starts its own coroutine in the captured scope, so the
                    // loop does not wait for the animation to finish.
                    LaunchUtils.launch(
                        scope,
                        null,
                        ValueLaunchLambda(
                            value,
                            firstArg as AnimatedFloat,
                            fourthArg as MutableState,
                            fifthArg as MutableState,
                            null,
                            1
                        ),
                        3
                    )
                    // State is saved again before calling hasNext, because the resume branch reads
                    // it back from these slots.
                    thirdArg = scope
                    secondArg = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== COROUTINE_SUSPENDED)
                // Reached only when hasNext suspended inside the loop.
                return COROUTINE_SUSPENDED
            }
            1 -> {
                // The link is read before the label check because both the first run and the
                // resume path use it.
                val link = secondArg as String
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val hostState = firstArg as ToastHostState
                    val context = fifthArg as Context
                    val toast = ClipboardToastLambda(hostState, link, context, null, 10)
                    label = 1
                    // Shows the toast through ClipboardToastLambda, bounded by 5000 ms. A
                    // suspension resumes here with label 1 and the toast result.
                    outcome = CommonUtils.withTimeoutOrNull(5000L, toast, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only ActionPerformed opens the link; any other result, including null, skips
                // straight to resetting pendingLink.
                if ((outcome as ToastResult?) === ToastResult.ActionPerformed) {
                    // Two analytics events are logged, both tagged with the clipboard toast
                    // source.
                    val linkAddedParams = Collections.singletonMap("source", "clipboard_toast")
                    Analytics.logEventDefault("link_added", linkAddedParams, 2)
                    val pageOpenedParams = Collections.singletonMap("source", "clipboard_toast")
                    Analytics.logEventDefault("page_opened", pageOpenedParams, 2)
                    // The trimmed link is added as a page through the session's repository, and
                    // that page is handed to the openPage callback.
                    val trimmed = StringHelpers.trim(link).toString()
                    val session = thirdArg as LinkSession
                    val page = BookRepository.addPage(session.repository, trimmed, 4)
                    (sixthArg as Function1<Any?, Any?>).invoke(page)
                }
                (fourthArg as MutableState).setValue(null)
                // Both paths reach this point only after pendingLink has been set to null.
                return Unit
            }
            // Fetches url and saves it under directory. Returns a DownloadedImage with size, saved
            // file name and MIME type, or null on any failure.
            2 -> {
                val context = fifthArg as Context
                val directory = fourthArg as String
                val url = firstArg as String
                val state = label
                lateinit var saver: ImageSaver
                lateinit var fetcher: ImageFetcher
                val fileName: String
                // Resume after the fetch: fetcher, saver and file name come back from the slots
                // where they were saved before suspending.
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fetcher = sixthArg as ImageFetcher
                    saver = thirdArg as ImageSaver
                    fileName = secondArg as String
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The file name is derived from the URL and checked for blank before any
                    // network work starts.
                    fileName = ImageSaveTask.fileNameFor(url)
                    println("downloadImage: $url, $directory/$fileName")
                }
                // From here on, any Exception, including one thrown by the fetch, is printed and
                // turned into a null result.
                try {
                    val outcome: Any?
                    if (state != 0) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        // A blank name ends the download before any fetch or file access.
                        if (StringHelpers.isBlank(fileName)) {
                            println("\u4e0b\u8f7d\u56fe\u7247\u5931\u8d25: \u975e\u6cd5\u6587\u4ef6\u540d " + fileName)
                            return null
                        }
                        saver = ImageSaver.getInstance(context)
                        fetcher = ImageFetchers.get(context)
                        // The disk cache stays enabled so that the original bytes can be read back
                        // as a file below; the memory cache is disabled.
                        val builder = ImageRequestBuilder(context)
                        builder.data = url
                        builder.diskCachePolicy = CacheMode.ENABLED
                        builder.memoryCachePolicy = CacheMode.DISABLED
                        val request = builder.build()
                        // Saved before the fetch because the resume branch restores them from
                        // these slots.
                        secondArg = fileName
                        thirdArg = saver
                        sixthArg = fetcher
                        label = 1
                        // Runs the fetch on the holder's dispatcher. On resume, state 1 takes
                        // result as the fetch outcome.
                        outcome = LaunchUtils.withContext(
                            DispatcherHolder.instance.dispatcher,
                            ImageExecuteLambda(fetcher, request, null, 18),
                            this
                        )
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val fetchResult = outcome as ImageFetchResult?
                    if (fetchResult !is ImageFetchSuccess) {
                        println("\u4e0b\u8f7d\u56fe\u7247\u5931\u8d25: " + url)
                        return null
                    }
                    // файл из дискового кэша, если он там есть
                    var file: File? = null
                    // The cached file is looked up by the SHA-256 hex digest of the UTF-8 disk
                    // cache key.
                    val cacheKey = fetchResult.diskCacheKey
                    if (cacheKey != null) {
                        val diskCache = fetcher.diskCache.getValue()
                        if (diskCache != null) {
                            val snapshot = diskCache.cache.openSnapshot(
                                ByteStrings.encodeUtf8(cacheKey).digest("SHA-256").hex()
                            )
                            // use closes the snapshot handle once the file path has been taken.
                            val handle = if (snapshot != null) SnapshotHandle(snapshot) else null
                            if (handle != null) {
                                file = handle.use {
                                    val current = it.snapshot
                                    if (current.closed) {
                                        throw IllegalStateException("snapshot is closed")
                                    }
                                    // The clean file at index 1 of the cache entry is taken as the
                                    // cached image file.
                                    current.entry.cleanFiles[1].toFile()
                                }
                            }
                        }
                    }
                    var mimeType: String?
                    var width: Int
                    var height: Int
                    // With inJustDecodeBounds, only the size and MIME type are read; no pixels are
                    // decoded.
                    if (file != null && file.exists()) {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.absolutePath, options)
                        mimeType = options.outMimeType
                        width = options.outWidth
                        // If either dimension is not positive, both are reset to 0, so later code
                        // sees a full size or none. For example, 800x0 becomes 0x0.
                        if (width > 0) {
                            height = options.outHeight
                            if (height <= 0) {
                                height = 0
                                width = 0
                            }
                        } else {
                            height = 0
                            width = 0
                        }
                    } else {
                        mimeType = null
                        height = 0
                        width = 0
                    }
                    // Fallbacks in order: decoder type, then the URL extension, then image/jpeg.
                    // For example, an undecodable cached file at a .png URL yields image/png.
                    if (mimeType == null) {
                        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    }
                    if (mimeType == null) {
                        mimeType = "image/jpeg"
                    }
                    val savedFile: File?
                    if (file != null && file.exists()) {
                        savedFile = saver.saveFile(file, directory, fileName)
                        if (savedFile != null) {
                            println("\u56fe\u7247(\u539f\u59cb)\u5df2\u4e0b\u8f7d\u5e76\u4fdd\u5b58\u81f3: " + savedFile.absolutePath)
                        }
                    } else {
                        val image = fetchResult.drawable
                        val bitmapDrawable = image as? BitmapDrawable
                        val bitmap: Bitmap
                        val existingBitmap = bitmapDrawable?.bitmap
                        // A drawable without a bitmap is drawn onto a new ARGB_8888 bitmap at its
                        // intrinsic size.
                        if (existingBitmap == null) {
                            bitmap = Bitmap.createBitmap(image.intrinsicWidth, image.intrinsicHeight, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            image.setBounds(0, 0, canvas.width, canvas.height)
                            image.draw(canvas)
                        } else {
                            bitmap = existingBitmap
                        }
                        // When no size came from the file, the drawable's intrinsic size is tried
                        // first, then the bitmap's.
                        if (width == 0 || height == 0) {
                            if (image.intrinsicWidth > 0 && image.intrinsicHeight > 0) {
                                width = image.intrinsicWidth
                                height = image.intrinsicHeight
                            } else if (bitmap.width > 0 && bitmap.height > 0) {
                                width = bitmap.width
                                height = bitmap.height
                            }
                        }
                        // The encoder is chosen by MIME type. From API 30 WebP uses WEBP_LOSSLESS,
                        // below that WEBP, and any unlisted type becomes PNG.
                        val format = when (mimeType.lowercase(Locale.ROOT)) {
                            "image/jpeg" -> Bitmap.CompressFormat.JPEG
                            "image/webp" -> if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSLESS
                            else Bitmap.CompressFormat.WEBP
                            "image/jpg" -> Bitmap.CompressFormat.JPEG
                            "image/png" -> Bitmap.CompressFormat.PNG
                            else -> Bitmap.CompressFormat.PNG
                        }
                        savedFile = saver.saveBitmap(bitmap, format, directory, fileName)
                        if (savedFile != null) {
                            println("\u56fe\u7247(\u8f6c\u7801)\u5df2\u4e0b\u8f7d\u5e76\u4fdd\u5b58\u81f3: " + savedFile.absolutePath)
                        }
                    }
                    // Only a saved file yields a result; its width and height stay 0 when no
                    // source gave a positive size.
                    if (savedFile != null) {
                        val name = savedFile.name
                        return DownloadedImage(width, height, name, mimeType)
                    }
                    return null
                } catch (e: Exception) {
                    println("\u4e0b\u8f7d\u56fe\u7247\u5f02\u5e38: " + e.message)
                    e.printStackTrace()
                    return null
                }
            }
            // Clamps the current scale into 1 to 5 and animates scale and offsets to match. For
            // example, 6.2 animates back to 5, and 0.7 animates to 1 with a zero offset.
            3 -> {
                val scale = firstArg as AnimatedFloat
                val state = label
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = (scale.value as Number).toFloat().coerceIn(1.0f, 5.0f)
                    // At scale 1 or below the target offset is the packed value 0L. Above that,
                    // ZoomMath clamps the current offsets using the bounds state, target scale and
                    // packed size.
                    val offset = if (target <= 1.0f) 0L
                    else ZoomMath.clampedOffset(
                        fifthArg as MutableState,
                        Offset.create(
                            ((secondArg as AnimatedFloat).value as Number).toFloat(),
                            ((thirdArg as AnimatedFloat).value as Number).toFloat()
                        ),
                        target,
                        ((fourthArg as MutableState).getValue() as PackedSize).packed
                    )
                    val animator = sixthArg as CoroutineScope
                    val offsetX = secondArg as AnimatedFloat
                    val offsetY = thirdArg as AnimatedFloat
                    label = 1
                    // The animation runs in sixthArg's scope. If it suspends, the resume with
                    // label 1 only checks the result.
                    if (ZoomMath.animateZoomTo(animator, scale, offsetX, offsetY, target, offset, 1.0f, 0.3f, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                // Unit when the animation finished, COROUTINE_SUSPENDED while it is still running.
                return outcome
            }
            4 -> {
                // вытесняет текущую мутацию, берёт блокировку и выполняет блок
                var guard = fourthArg as MutationGuard
                // States 0 and 1 both end by running the block; state 2 resumes from inside the
                // block.
                val state = label
                lateinit var lock: SuspendLock
                lateinit var entry: MutationEntry
                var outcome: Any? = null
                var failure: Throwable? = null
                if (state == 0 || state == 1) {
                    lateinit var block: Function1<Any?, Any?>
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        // The Job of the caller's scope is registered in the entry; the !!
                        // requires that scope to carry a Job.
                        val job = (firstArg as CoroutineScope).coroutineContext.get(ContextKeys.JOB)!! as JobHandle
                        entry = MutationEntry(job)
                        val current = guard.currentMutation
                        // Lock-free handoff: the entry is swapped into currentMutation. If another
                        // writer changed the slot meanwhile, the outer loop starts again from a
                        // fresh read.
                        acquire@ while (true) {
                            val previous = current.get()
                            if (previous != null && 1 - 1 < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            do {
                                if (current.compareAndSet(previous, entry)) {
                                    // The displaced mutation's Job is cancelled with
                                    // InterruptedMutationException, so the newest caller takes
                                    // over.
                                    if (previous != null) {
                                        previous.job.cancel(InterruptedMutationException("Mutation interrupted", 4))
                                    }
                                    lock = guard.lock
                                    block = fifthArg as Function1<Any?, Any?>
                                    // Entry, lock, block and guard are saved before acquire, since
                                    // acquire may suspend.
                                    firstArg = entry
                                    secondArg = lock
                                    thirdArg = block
                                    sixthArg = guard
                                    label = 1
                                    if (lock.acquire(this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                    } else {
                        // Resume after the lock was acquired: the saved values come back from the
                        // slots.
                        guard = sixthArg as MutationGuard
                        block = thirdArg as Function1<Any?, Any?>
                        lock = secondArg as SuspendLock
                        entry = firstArg as MutationEntry
                        ResultChecks.throwOnFailure(result)
                    }
                    // The block runs while the lock is held. Label 2 and the saved entry, lock and
                    // guard let the release steps below run after the block resumes.
                    try {
                        firstArg = entry
                        secondArg = lock
                        thirdArg = guard
                        // guard has moved to thirdArg, so this slot is no longer needed.
                        sixthArg = null
                        label = 2
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        // A failure is kept so that the entry can still be cleared and the lock
                        // released before it is rethrown.
                        failure = e
                    }
                    if (failure == null && outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (state == 2) {
                    guard = thirdArg as MutationGuard
                    lock = secondArg as SuspendLock
                    entry = firstArg as MutationEntry
                    try {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On failure, the entry is cleared and the lock is released, then the original
                // error is rethrown.
                if (failure != null) {
                    try {
                        val current = guard.currentMutation
                        // Clears currentMutation only while it still holds this entry. A newer
                        // mutation that replaced it is left in place.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        lock.release(null)
                        throw e
                    }
                }
                // On success the same conditional clear runs, and the lock is released even if the
                // clearing itself throws.
                try {
                    val current = guard.currentMutation
                    var observed: Any?
                    do {
                        if (current.compareAndSet(entry, null)) {
                            break
                        }
                        observed = current.get()
                    } while (observed === entry)
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
                lock.release(null)
                // The block's own result becomes the lambda's result.
                return outcome
            }
            // Runs a pointer gesture loop. awaitEach receives a handler built from the scope, the
            // four function values and a GestureTracker over the same input.
            5 -> {
                val input = secondArg as PointerInput
                val state = label
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val tracker = GestureTracker(input)
                    val handler = GestureHandlerLambda(
                        scope,
                        sixthArg as Function3<Any?, Any?, Any?, Any?>,
                        firstArg as Function1<Any?, Any?>,
                        fourthArg as Function1<Any?, Any?>,
                        fifthArg as Function1<Any?, Any?>,
                        tracker,
                        null
                    )
                    label = 1
                    if (GestureLoops.awaitEach(input, handler, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                // Unit when the loop ended without suspending or after a resume.
                return outcome
            }
            else -> {
                // Keeps a content's scale in step with the display scale while the runner's task
                // runs. Then it cancels the sync job and removes the observer from the owner on
                // both success and failure.
                val observer = fourthArg as ViewObserver
                val owner = firstArg as ObserverOwner
                val state = label
                var job: JobHandle? = null
                var failure: Throwable? = null
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    try {
                        // A null content skips the scale sync and leaves job null.
                        val content = (secondArg as ContentRef).value as ScalableContent?
                        if (content != null) {
                            val scaleFlow = DisplayScale.observe((fifthArg as View).context.applicationContext)
                            // The content's scale is set to the current value first;
                            // ScaleSyncLambda is then launched with the flow and content.
                            val scaleValue = (scaleFlow.getValue() as Number).toFloat()
                            content.scale.setFloatValue(scaleValue)
                            job = LaunchUtils.launch(scope, null, ScaleSyncLambda(scaleFlow, content, null, 2), 3)
                        } else {
                            job = null
                        }
                    } catch (e: Throwable) {
                        // The failure is recorded instead of thrown at once, so the cleanup below
                        // still runs.
                        failure = e
                        job = null
                    }
                    if (failure == null) {
                        var outcome: Any? = null
                        try {
                            val runner = sixthArg as TaskRunner
                            // The job is saved in thirdArg so that the resume branch can cancel
                            // it.
                            thirdArg = job
                            label = 1
                            val task = RunnerTaskLambda(runner, null)
                            val callerContext = context
                            // The frame clock is taken from this coroutine's own context.
                            val clock = FrameClocks.from(callerContext)
                            // The runner's task is dispatched on the runner's dispatcher; if this
                            // suspends, cleanup waits for the resume with label 1.
                            outcome = LaunchUtils.withContext(runner.dispatcher, DispatchLambda(runner, task, clock, null), this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        if (failure == null && outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    if (state != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume after the task: the saved job is restored, and a failed result is
                    // kept for rethrowing after cleanup.
                    job = thirdArg as JobHandle?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // всегда снимаем подписку и отменяем синхронизацию масштаба
                if (job != null) {
                    // Stops the scale sync before the observer is removed.
                    job.cancel(null)
                }
                owner.observers().removeObserver(observer)
                if (failure != null) {
                    // The first recorded failure is rethrown only after cleanup has finished.
                    throw failure
                }
                return Unit
            }
        }
    }
}
