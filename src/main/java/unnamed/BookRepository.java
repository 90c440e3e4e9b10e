/*
 * Serves several unrelated roles through four untyped slots (store, queue, buffer, source), whose
 * contents are fixed by the constructor used. The roles are a page repository over the "pages"
 * table and per-page files, a local image lookup that can launch an export coroutine, a
 * per-component animation spec, an HTTP request builder, an async-call dispatcher with concurrency
 * limits, and an emoji metadata index read from a byte buffer. Each method casts the slots to the
 * types its own role expects. Calling a method on an instance built for another role therefore
 * throws ClassCastException or NullPointerException. Page writes emit PageMode.Patch on the shared
 * flow held in queue so observers can refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.internal.Util;

import android.content.Context;
import android.graphics.Typeface;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.HandleORMOperation;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.winq.Order;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.UUID;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

public final class BookRepository implements VectorizedFiniteAnimationSpec {

    public static volatile BookRepository instance;
    public static volatile BookRepository fallbackInstance;

    public static final CachePool lruCache = new CachePool(25);
    public static final LockPool lockPool = new LockPool(10);

    // Shared slots; what they hold depends on the constructor that built this instance.
    public Object store;
    /**
     * The role depends on the constructor: the page-event shared flow (Context, 1), a coroutine
     * scope (Context, other), the running-call deque (int other than 4), a HeadersBuilder (int 4),
     * an IndexedBuffer (Typeface), or the velocity vector the animation methods create lazily.
     * store is, in the same order, the file store, the image store, the ready-call deque, the
     * method string, the codepoint char array, or the value vector.
     */
    public Object queue;
    /**
     * Holds the mapped page flow (Context, 1), the image-path regex (Context, other), a third call
     * deque (int other than 4), the request tags map (int 4), the Typeface, or the lazily made
     * end-velocity vector.
     */
    public Object buffer;
    /**
     * Holds the Context for the page and image roles, the HttpUrl for requests (null until set),
     * the lazily created executor for the dispatcher, the metadata list for emoji, or the
     * per-component specs for animation.
     */
    public Object source;

    /**
     * A page is stored as deleted only if bit 2 of options is set, and bit 4 makes it emit a Patch
     * event. With no open database nothing is inserted, but a PageItem is still returned.
     */
    public static PageItem addPage(BookRepository repo, String url, int options) {
        // options is a bit mask tested by value: for example, options 6 sets both flags, options 4
        // only notifies, and options 0 adds a live page silently.
        boolean deleted = (options & 2) != 0;

        boolean notify = (options & 4) != 0;

        repo.getClass();
        url.getClass();
        PageEntity entity = new PageEntity();
        // The id is a fresh random UUID string lower-cased with Locale.ROOT, so the result does
        // not depend on the device locale.
        String lowerCase1 = UUID.randomUUID().toString();
        lowerCase1.getClass();
        String lowerCase = lowerCase1.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        entity.setId(lowerCase);
        entity.setUrl(url);
        // The title starts out equal to the URL until updatePage writes a real one.
        entity.setTitle(url);
        entity.setLastReadAt(System.currentTimeMillis());
        entity.setCreatedAt(System.currentTimeMillis());
        entity.setDeleted(deleted);
        // A null database handle means no database is open; the entity is then only converted and
        // returned.
        HandleORMOperation handleORMOperation = (Database) AppDatabaseHolder.provider.get().database;
        if (handleORMOperation != null) {
            handleORMOperation.insertObject(entity, DBPageEntity.allFields(), "pages");
        }
        // tryEmit never suspends, and its boolean result is ignored, so a full flow buffer drops
        // the event.
        if (notify) {
            ((MutableSharedFlow) repo.queue).tryEmit(PageMode.Patch);
        }
        return toPage(entity);
    }

    /**
     * Returns live pages (isDeleted false), most recently read first; a missing database or a null
     * query result gives an empty list.
     */
    public static ArrayList getAllPages() {
        HandleORMOperation handleORMOperation = (Database) AppDatabaseHolder.provider.get().database;
        Iterable allObjects;
        if (handleORMOperation == null || (allObjects = handleORMOperation.getAllObjects(DBPageEntity.allFields(), "pages",
                DBPageEntity.isDeleted.eq(false), DBPageEntity.lastReadAt.order(Order.Desc))) == null) {
            allObjects = Collections.emptyList();
        }
        // Presizes from the collection's size when it is known, otherwise 10.
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(allObjects, 10));
        for (PageEntity it2 : (Iterable<PageEntity>) allObjects) {
            it2.getClass();
            arrayList2.add(toPage(it2));
        }
        return arrayList2;
    }

    /** The items a key filter falls back to: the repository has none built in. */
    public static ArrayList defaultItems() {
        return new ArrayList();
    }

    /**
     * Field-by-field copy into a PageItem; lastReadAt and deletedAt are not carried into the item.
     */
    public static PageItem toPage(PageEntity entity) {
        return new PageItem(entity.getId(), entity.getUrl(), entity.getTitle(), entity.getAuthor(), entity.getLang(),
                entity.getCoverUrl(), entity.getCreatedAt(), entity.isDeleted(), entity.getProgress(),
                entity.isDesktopSite());
    }

    /**
     * Only the two listed columns are written, so the blank entity's other fields leave the row
     * untouched. Rows are matched by id, and deletedAt may be null.
     */
    public static void updatePageDeleted(String id, boolean isDeleted, Long deletedAt) {
        HandleORMOperation handleORMOperation = (Database) AppDatabaseHolder.provider.get().database;
        if (handleORMOperation == null) return;

        PageEntity entity = new PageEntity();
        entity.setDeleted(isDeleted);
        entity.setDeletedAt(deletedAt);
        handleORMOperation.updateObject(entity, new Field[]{DBPageEntity.isDeleted, DBPageEntity.deletedAt}, "pages", DBPageEntity.id.eq(id));
    }

    /**
     * Reads pages/<id>/content.html under the base directory as UTF-8 text. Any failure, such as a
     * missing file or a read error, is logged with the absolute path and yields null instead of an
     * exception.
     */
    public String readContent(PageItem page) {
        PageFileStore store = (PageFileStore) this.store;
        store.getClass();
        String id = page.id;
        File base = StorageLocator.INSTANCE.baseDir(store.appContext);
        File pageDir = new File(base, "pages/".concat(id));

        File file = new File(pageDir, "content.html");
        Object outcome;
        try {
            Charset charset = Charsets.UTF_8;
            charset.getClass();
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            try {
                // On a read error, closeFinally closes the reader while keeping the original
                // throwable, which the outer catch then turns into a ResultFailure.
                outcome = TextStreamsKt.readText(reader);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(reader, readError);
                throw readError;
            }
            reader.close();
        } catch (Throwable throwable) {
            outcome = new ResultFailure(throwable);
        }
        // exceptionOrNull is non-null exactly when outcome is a ResultFailure, so only failures
        // are logged.
        if (ResultUtils.exceptionOrNull(outcome) != null) {
            String message = "file read failed for page " + id + ", canonical path: " + file.getAbsolutePath();
            PageFileStore.logError(message, "readContent");
        }
        return (String) (outcome instanceof ResultFailure ? null : outcome);
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The overall duration is the longest component duration; for example, 300 ms and 500 ms
        // give 500 ms. A zero-size vector gives 0.
        Iterator iterator = kotlin.ranges.RangesKt.until(0, initialValue.size()).iterator();
        long durationNanos = 0L;
        while (((IntProgressionIterator) iterator).hasNext()) {
            int nextInt = ((IntIterator) iterator).nextInt();
            durationNanos = Math.max(durationNanos, ((VectorizedAnimationSpec) this.source).get(nextInt).getDurationNanos(
                    initialValue.get(nextInt), targetValue.get(nextInt), initialVelocity.get(nextInt)));
        }
        return durationNanos;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The vector is created once from initialVelocity and reused, so each call overwrites and
        // returns the same instance. A caller that keeps a result must copy it, and the component
        // count stays fixed after the first call.
        if (this.queue == null) {
            this.queue = initialVelocity.newVector();
        }
        AnimationVector animationVector = (AnimationVector) this.queue;
        if (animationVector == null) {
            LaunchUtils.throwUninitialized("velocityVector");
            throw null;
        }
        int i = animationVector.size();
        int i2 = 0;
        while (true) {
            AnimationVector animationVector2 = (AnimationVector) this.queue;
            if (i2 < i) {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("velocityVector");
                    throw null;
                }
                // Each component is delegated to its own spec from source, indexed the same way as
                // the vectors.
                animationVector2.set(((VectorizedAnimationSpec) this.source).get(i2).getVelocityFromNanos(playTimeNanos,
                        initialValue.get(i2), targetValue.get(i2), initialVelocity.get(i2)), i2);
                i2++;
            } else {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("velocityVector");
                    throw null;
                }
                return animationVector2;
            }
        }
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Same reuse scheme as the velocity vector, but sized from initialValue and cached in
        // store.
        if (this.store == null) {
            this.store = initialValue.newVector();
        }
        AnimationVector animationVector = (AnimationVector) this.store;
        if (animationVector == null) {
            LaunchUtils.throwUninitialized("valueVector");
            throw null;
        }
        int i = animationVector.size();
        int i2 = 0;
        while (true) {
            AnimationVector animationVector2 = (AnimationVector) this.store;
            if (i2 < i) {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("valueVector");
                    throw null;
                }
                animationVector2.set(((VectorizedAnimationSpec) this.source).get(i2).getValueFromNanos(playTimeNanos,
                        initialValue.get(i2), targetValue.get(i2), initialVelocity.get(i2)), i2);
                i2++;
            } else {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("valueVector");
                    throw null;
                }
                return animationVector2;
            }
        }
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The end velocity has its own cached vector in buffer, so it does not overwrite the
        // vector returned by getVelocityFromNanos.
        if (this.buffer == null) {
            this.buffer = initialVelocity.newVector();
        }
        AnimationVector animationVector = (AnimationVector) this.buffer;
        if (animationVector == null) {
            LaunchUtils.throwUninitialized("endVelocityVector");
            throw null;
        }
        int i = animationVector.size();
        int i2 = 0;
        while (true) {
            AnimationVector animationVector2 = (AnimationVector) this.buffer;
            if (i2 < i) {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("endVelocityVector");
                    throw null;
                }
                animationVector2.set(((VectorizedAnimationSpec) this.source).get(i2).getEndVelocity(
                        initialValue.get(i2), targetValue.get(i2), initialVelocity.get(i2)), i2);
                i2++;
            } else {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("endVelocityVector");
                    throw null;
                }
                return animationVector2;
            }
        }
    }

    /**
     * An empty rendering, such as a CacheControl with no directives, removes the header; otherwise
     * setHeader replaces any previous value.
     */
    public void setCacheControl(CacheControl cacheControl) {
        cacheControl.getClass();
        String value = cacheControl.toString();
        if (value.length() == 0) {
            ((HeadersBuilder) this.queue).removeHeader("Cache-Control");
        } else {
            setHeader("Cache-Control", value);
        }
    }

    /**
     * The removal runs under the lock, and a call missing from the deque is treated as an
     * invariant breach. Promotion then runs after the lock is released, because the slot just
     * freed may let a waiting call start.
     */
    public void finishCall(java.util.ArrayDeque deque, Object call) {
        synchronized (this) {
            if (!deque.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    /**
     * Serves a downloaded page image from disk. A path matching IMAGE_PATH_PATTERN is split into
     * page id and file name, the matching downloaded record is looked up, and the file is opened
     * under pages/. The caller owns the returned open stream.
     */
    public CacheEntry localImagePayload(String urlPath) {
        PageImageStore imageStore = (PageImageStore) this.store;
        imageStore.getClass();
        String normalized = StringUtils.trimChar(StringUtils.trim(urlPath).toString(), '/');

        RegexWrapper ridRegex = PageImageStore.IMAGE_PATH_PATTERN;
        ridRegex.getClass();

        normalized.getClass();

        Matcher matcher = ridRegex.pattern.matcher(normalized);
        matcher.getClass();
        MatchResultImpl matchResult = !matcher.matches() ? null : new MatchResultImpl(matcher, normalized);

        Pair ids;
        if (matchResult != null) {
            String rawRid = (String) ((List) matchResult.groupValues()).get(1);
            String rawFileName = (String) ((List) matchResult.groupValues()).get(2);

            // Whitespace-only groups count as no match.
            if (!StringUtils.isBlank(rawRid) && !StringUtils.isBlank(rawFileName)) {
                ids = new Pair(rawRid, rawFileName);
            } else {
                ids = null;
            }
        } else {
            ids = null;
        }

        CacheEntry result;
        if (ids != null) {
            String currentRid = (String) ids.getFirst();
            String currentLocalImageId = (String) ids.getSecond();
            try {
                HandleORMOperation database = (Database) AppDatabaseHolder.provider.get().database;
                // A record only counts if it is marked downloaded; its MIME type is sent along
                // with the stream.
                if (database != null) {
                    List allObjects = database.getAllObjects(
                            DBPageImageEntity.allFields(),
                            "page_images",
                            DBPageImageEntity.pageId.eq(currentRid)
                                    .and(DBPageImageEntity.fileName.eq(currentLocalImageId))
                                    .and(DBPageImageEntity.isDownloaded.eq(true))
                    );
                    if (allObjects != null) {
                        PageImageEntity record = (PageImageEntity) CollectionUtils.firstOrNull(allObjects);
                        if (record != null) {
                            PageFileStore fileStore = imageStore.fileStore;
                            fileStore.getClass();
                            Object opened;
                            try {
                                String rel = StringUtils.trimChar(StringUtils.trim(urlPath).toString(), '/');
                                File directory = StorageLocator.INSTANCE.baseDir(fileStore.appContext);
                                File pagesDir = new File(directory, "pages");
                                File target = new File(pagesDir, rel);
                                opened = new FileInputStream(target);
                            } catch (Throwable e) {
                                opened = new ResultFailure(e);
                            }
                            FileInputStream cs = (FileInputStream) (opened instanceof ResultFailure ? null : opened);
                            if (cs != null) {
                                String mime = record.getMimeType();
                                result = new CacheEntry(cs, mime);
                            } else {
                                // The database says the image is downloaded but the file cannot be
                                // opened, so the mismatch is reported before falling back.
                                PageImageStore.handleMissingImage(currentRid, currentLocalImageId);
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Exception e) {
                PageImageStore.logError("localImagePayload failed: " + e.getMessage(), "localImagePayload");
                result = null;
            }
        } else {
            result = null;
        }

        // Fallback: for example, "abc/images/x.png" matches the buffer regex "([^/]+)/images/.+"
        // with page id "abc". An export coroutine is then launched for that page, and the request
        // still gets null. A path without the images segment returns null at once.
        if (result == null) {
            String path = StringUtils.trimChar(StringUtils.trim(urlPath).toString(), '/');
            RegexWrapper ridRegex2 = (RegexWrapper) this.buffer;
            ridRegex2.getClass();
            path.getClass();
            Matcher matcher2 = ridRegex2.pattern.matcher(path);
            matcher2.getClass();

            MatchResultImpl matchResult2 = !matcher2.matches() ? null : new MatchResultImpl(matcher2, path);

            String targetRid;
            if (matchResult2 == null) {
                targetRid = null;
            } else {
                Object value = ((List) matchResult2.groupValues()).get(1);
                targetRid = (String) (StringUtils.isBlank((String) value) ? null : value);
            }
            if (targetRid == null) {
                return null;
            }

            LaunchUtils.launch((CoroutineScope) this.queue, null,
                    new PageExportCoroutine(this, targetRid, null, 6), 3);
        }

        return result;
    }

    /**
     * Per component, a fling is computed from that component's initial velocity; initialValue only
     * supplies the vector shape. The vector is cached in queue like the other velocity vectors.
     */
    public AnimationVector getDecayVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
        if (this.queue == null) {
            this.queue = initialValue.newVector();
        }
        AnimationVector animationVector = (AnimationVector) this.queue;
        if (animationVector == null) {
            LaunchUtils.throwUninitialized("velocityVector");
            throw null;
        }
        int i = animationVector.size();
        int i2 = 0;
        while (true) {
            AnimationVector animationVector2 = (AnimationVector) this.queue;
            if (i2 < i) {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("velocityVector");
                    throw null;
                }
                SourceWrapper decaySpec = (SourceWrapper) this.source;
                initialValue.getClass();
                float velocity = initialVelocity.get(i2);
                // Integer division truncates to whole milliseconds, matching the millisecond fling
                // duration.
                long playTimeMillis = playTimeNanos / 1000000L;
                FlingInfo info = ((FlingCalculator) decaySpec.calculator).flingInfo(velocity);
                long duration = info.duration;
                // Progress is elapsed over total time, clamped to 1.0 when the duration is not
                // positive.
                float velocityCoefficient = FlingSpline.flingPosition(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
                // The velocity in units per second is the sign of the initial velocity times the
                // coefficient times distance over duration in ms, times 1000. For example,
                // distance 500, duration 250 and coefficient 1 give 500 / 250 * 1000 = 2000.
                animationVector2.set(Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0F, i2);
                i2++;
            } else {
                if (animationVector2 == null) {
                    LaunchUtils.throwUninitialized("velocityVector");
                    throw null;
                }
                return animationVector2;
            }
        }
    }

    /**
     * The per-host count is decremented before finishing, so the promotion triggered by finishCall
     * already sees the freed host slot.
     */
    public void releaseCall(AsyncCall call) {
        call.callsPerHost.decrementAndGet();
        finishCall((java.util.ArrayDeque) this.queue, call);
    }

    /**
     * Requires a URL in source; without one it reports an illegal state. The tags are copied into
     * an unmodifiable map, so later changes to the builder do not reach the built Request. No body
     * is ever attached.
     */
    public Request buildRequest() {
        HttpUrl httpUrl = (HttpUrl) this.source;
        if (httpUrl != null) {
            String str = (String) this.store;
            HeadersBuilder headersBuilder = (HeadersBuilder) this.queue;
            Headers headers = headersBuilder.build();
            Map tags = (LinkedHashMap) this.buffer;
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            tags.getClass();
            Map immutableMap;
            if (tags.isEmpty()) {
                immutableMap = Collections.emptyMap();
            } else {
                immutableMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                immutableMap.getClass();
            }
            return new Request(httpUrl, str, headers, null, immutableMap);
        }
        ErrorUtil.illegalState("url == null");
        return null;
    }

    /**
     * Only title, author, lang, coverUrl and url are written, matched by id. Patch is emitted only
     * when the update did not throw, and nothing happens when no database is open.
     */
    public void updatePage(PageItem page) {
        HandleORMOperation database = (Database) AppDatabaseHolder.provider.get().database;
        if (database != null) {
            Object outcome;
            try {
                PageEntity dbPage = new PageEntity();
                dbPage.setTitle(page.getTitle());
                dbPage.setAuthor((String) page.authorState.getValue());
                dbPage.setLang((String) page.langState.getValue());
                dbPage.setCoverUrl(page.getCoverUrl());
                dbPage.setUrl(page.getUrl());
                database.updateObject(
                        dbPage,
                        new Field[]{
                                DBPageEntity.title,
                                DBPageEntity.author,
                                DBPageEntity.lang,
                                DBPageEntity.coverUrl,
                                DBPageEntity.url
                        },
                        "pages",
                        DBPageEntity.id.eq(page.id)
                );
                outcome = Unit.INSTANCE;
            } catch (Throwable throwable) {
                outcome = new ResultFailure(throwable);
            }
            if (!(outcome instanceof ResultFailure)) {
                ((MutableSharedFlow) this.queue).tryEmit(PageMode.Patch);
            }
        }
    }

    /**
     * The in-memory flag is set first, so the UI item is deleted even when no database is open.
     * Patch is emitted in either case.
     */
    public void markDeleted(PageItem page) {
        page.setDeleted(true);
        long timestamp = System.currentTimeMillis();
        updatePageDeleted(page.id, true, timestamp);
        ((MutableSharedFlow) this.queue).tryEmit(PageMode.Patch);
    }

    /**
     * Under the lock, the ready deque (store) is scanned in order. Each call whose host has fewer
     * than 5 running calls moves to the running deque (queue), and the scan stops once 64 calls
     * are running. For example, with 63 running and ready calls [A with host count 5, B with 2,
     * C]: A is skipped, B is promoted to reach 64, and the loop breaks before C. Submission
     * happens afterwards, outside the lock.
     */
    public void promoteAndExecute() {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        ArrayList<AsyncCall> executableCalls = new ArrayList<>();
        synchronized (this) {
            Iterator<AsyncCall> iterator = ((java.util.ArrayDeque<AsyncCall>) this.store).iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                AsyncCall async = iterator.next();
                if (((java.util.ArrayDeque) this.queue).size() >= 64) break;
                if (async.callsPerHost.get() < 5) {
                    iterator.remove();
                    async.callsPerHost.incrementAndGet();
                    executableCalls.add(async);
                    ((java.util.ArrayDeque) this.queue).add(async);
                }
            }
            synchronized (this) {
                ((java.util.ArrayDeque) this.queue).size();
                ((java.util.ArrayDeque) this.buffer).size();
            }
        }
        int size = executableCalls.size();
        for (int i = 0; i < size; i++) {
            AsyncCall call = executableCalls.get(i);

            ThreadPoolExecutor executorService;
            synchronized (this) {
                // The executor is created lazily under the lock: 0 core threads, no upper bound
                // and a SynchronousQueue. Each task goes to an idle thread or starts a new one,
                // and idle threads exit after 60 seconds.
                if (((ThreadPoolExecutor) this.source) == null) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
                    StringBuilder sb = new StringBuilder();
                    String threadName = Util.okHttpName;
                    sb.append(threadName);
                    sb.append(" Dispatcher");
                    ThreadFactory threadFactory = Util.threadFactory(sb.toString(), false);
                    this.source = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, synchronousQueue, threadFactory);
                }
                executorService = (ThreadPoolExecutor) this.source;
                executorService.getClass();
            }

            call.getClass();
            StreamAllocation allocation = call.streamAllocation;
            boolean success = false;
            byte[] callEmptyBytes = Util.EMPTY_BYTE_ARRAY;
            try {
                try {
                    executorService.execute(call);
                    success = true;

                } catch (RejectedExecutionException e3) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e3);
                    allocation.noMoreExchanges(interruptedIOException);
                    CallbackHolder callback = call.callback;
                    if (!allocation.canceled) {
                        ((Responder) callback.responder).resume(new ResultFailure(interruptedIOException));
                    }
                }
            } finally {
                // A call that was not handed to the executor is released here.
                if (!success) {
                    allocation.client.dispatcher.releaseCall(call);
                }
            }

        }
    }

    /**
     * Loads this page's images that are not yet downloaded; database errors are logged and treated
     * as an empty list. Each image with a non-blank URL gets its own download job on the scope in
     * queue.
     */
    public void downloadPendingImages(String pageId) {
        pageId.getClass();

        PageImageStore imageStore = (PageImageStore) this.store;
        imageStore.getClass();

        List pendingImageEntities = Collections.emptyList();
        try {
            HandleORMOperation database = (Database) AppDatabaseHolder.provider.get().database;
            if (database != null) {
                List result = database.getAllObjects(
                        DBPageImageEntity.allFields(),
                        "page_images",
                        DBPageImageEntity.pageId.eq(pageId)
                                .and(DBPageImageEntity.isDownloaded.eq(false))
                );
                if (result != null) {
                    pendingImageEntities = result;
                }
            }
        } catch (Exception e) {
            PageImageStore.logError("pendingPageImageEntities failed: " + e.getMessage(), "pendingPageImageEntities");
        }

        for (PageImageEntity imageEntity : (List<PageImageEntity>) pendingImageEntities) {
            String url = imageEntity.getUrl();
            // A null URL becomes "" and, like a whitespace-only URL, is skipped.
            String trimmedUrl = url != null ? StringUtils.trim(url).toString() : null;
            if (trimmedUrl == null) {
                trimmedUrl = "";
            }
            if (!(trimmedUrl.length() == 0)) {
                LaunchUtils.launch((CoroutineScope) this.queue, null,
                        new SuspendJob(this, pageId, trimmedUrl, null, 12), 3);
            }
        }
    }

    /**
     * The name and value are validated before any change. Removing and then adding replaces
     * earlier entries for the name instead of appending.
     */
    public void setHeader(String name, String value) {
        value.getClass();
        HeadersBuilder headersBuilder = (HeadersBuilder) this.queue;
        headersBuilder.getClass();
        HeaderValidator.checkName(name);
        HeaderValidator.checkValue(value, name);
        headersBuilder.removeHeader(name);
        headersBuilder.add(name, value);
    }

    /**
     * An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT are rejected because
     * they need a body; for example, "GET" or "DELETE" is stored in store.
     */
    public void setMethod(String method, MathUtils requestBody) {
        method.getClass();
        if (method.length() > 0) {
            if (!method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH") && !method.equals("PROPPATCH") && !method.equals("REPORT")) {
                this.store = method;
                return;
            } else {
                ErrorUtil.fail("method " + method + " must have a request body.");
                return;
            }
        }
        ErrorUtil.fail("method.isEmpty() == true");
    }

    /**
     * Builds the emoji index from the metadata list, where each entry's codepoint goes into store
     * and the entry itself goes into the IndexedBuffer in queue.
     */
    public BookRepository(Typeface typeface, MetadataList charmap) {
        this.buffer = typeface;
        this.source = charmap;
        this.queue = new IndexedBuffer(1024);
        // A zero offset means the vector field is absent, giving length 0. Otherwise the field
        // holds a relative offset to the vector, whose first int is its length. For example,
        // position 100 and offset 8 give fieldStart 108; an int of 20 there puts the vector at
        // 128, where the length is read.
        int listOffset = charmap.fieldOffset(6);
        int listSize;
        if (listOffset != 0) {
            int fieldStart = listOffset + charmap.position;
            int vectorStart = ((ByteBuffer) charmap.buffer).getInt(fieldStart) + fieldStart;
            listSize = ((ByteBuffer) charmap.buffer).getInt(vectorStart);
        } else {
            listSize = 0;
        }
        // Two chars per entry, so a supplementary codepoint fits as a surrogate pair.
        this.store = new char[listSize * 2];
        int listOffset2 = charmap.fieldOffset(6);
        int count;
        if (listOffset2 != 0) {
            int fieldStart = listOffset2 + charmap.position;
            int vectorStart = ((ByteBuffer) charmap.buffer).getInt(fieldStart) + fieldStart;
            count = ((ByteBuffer) charmap.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i2 = 0; i2 < count; i2++) {
            EmojiMetadata metadata = new EmojiMetadata(this, i2);
            MetadataItem idItem = metadata.metadataItem();
            int idOffset = idItem.fieldOffset(4);
            // The codepoint is written at index i2 * 2; a codepoint of 0 is used when the field is
            // absent. A BMP codepoint fills only the first of its two chars.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idItem.buffer).getInt(idOffset + idItem.position) : 0, (char[]) this.store, i2 * 2);
            MetadataItem lengthItem = metadata.metadataItem();
            int lengthOffset = lengthItem.fieldOffset(16);
            int codepointsLength;
            if (lengthOffset != 0) {
                int fieldStart = lengthOffset + lengthItem.position;
                int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(fieldStart) + fieldStart;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // Every entry must list at least one codepoint; otherwise construction fails.
            if (!(codepointsLength > 0)) {
                ErrorUtil.fail("invalid metadata codepoint length");
                throw null;
            }
            IndexedBuffer indexedBuffer = (IndexedBuffer) this.queue;
            MetadataItem endItem = metadata.metadataItem();
            int endOffset = endItem.fieldOffset(16);
            int endLength;
            if (endOffset != 0) {
                int fieldStart = endOffset + endItem.position;
                int vectorStart = ((ByteBuffer) endItem.buffer).getInt(fieldStart) + fieldStart;
                endLength = ((ByteBuffer) endItem.buffer).getInt(vectorStart);
            } else {
                endLength = 0;
            }
            // The entry is indexed with its codepoint-list length minus one as the last argument;
            // the length check above keeps this value at 0 or more.
            indexedBuffer.put(metadata, 0, endLength - 1);
        }
    }

    /**
     * Only source is set; the animation methods fill the other slots lazily on first use.
     */
    public BookRepository(Object obj) {
        this.source = obj;
    }

    public BookRepository(ClientBuilder builder) {
        this(new SourceWrapper(9, builder));
    }

    /**
     * Case 4 sets up a request builder with method GET, no headers, no tags and no URL. Any other
     * value creates the three call deques used by the dispatcher methods.
     */
    public BookRepository(int i) {
        switch (i) {
            case 4:
                this.buffer = new LinkedHashMap<>();
                this.store = "GET";
                this.queue = new HeadersBuilder(0);
                return;
            default:
                this.store = new java.util.ArrayDeque<>();
                this.queue = new java.util.ArrayDeque<>();
                this.buffer = new java.util.ArrayDeque<>();
                return;
        }
    }

    /**
     * Case 1 sets up the page repository; any other value sets up the image lookup.
     */
    public BookRepository(Context context, int i) {
        switch (i) {
            case 1:
                {
                    this.source = context;
                    Object lock = PageFileStore.Companion;
                    PageFileStore instance = PageFileStore.instance;
                    // Double-checked creation: the second read inside the lock means racing
                    // threads build only one PageFileStore, which holds the application context
                    // rather than the caller's.
                    if (instance == null) {
                        synchronized (lock) {
                            instance = PageFileStore.instance;
                            if (instance == null) {
                                instance = new PageFileStore(Objects.requireNonNull(context.getApplicationContext()), false);
                                PageFileStore.instance = instance;
                            }
                        }
                    }
                    this.store = instance;
                    MutableSharedFlow events = (MutableSharedFlow) (this.queue = FlowUtils.sharedFlow(1, 5, null));
                    FlowStart top = new FlowStart(2, null);
                    SharedFlowSource flowSource = new SharedFlowSource(top, 0, events);
                    PageExportCoroutine task = new PageExportCoroutine(this, null, 11);
                    int defaultValue = FlowDefaults.value;
                    MapFlow mapFlow = new MapFlow(task, null);
                    EmptyCoroutineContext emptyContext;
                    // The page flow is the event stream mapped through the export task.
                    ChannelFlowImpl channelFlow = new ChannelFlowImpl(mapFlow, flowSource, emptyContext = EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
                    Flow flow = channelFlow;
                    CoroutineDispatcher dispatcher = DispatcherPool.background;
                    // flowOn rejects a context that contains a Job, so the dispatcher is checked
                    // first.
                    if (dispatcher.get(kotlinx.coroutines.Job.Key) != null) {
                        ErrorUtil.fail("Flow context cannot contain job in it. Had " + dispatcher);
                        throw null;
                    }
                    // The flow is only moved to the background dispatcher when that dispatcher
                    // differs from the empty context.
                    this.buffer = !dispatcher.equals(emptyContext) ? FlowOperators.flowOn(channelFlow, dispatcher, 0, null, 6) : flow;
                    return;
                }
            default:
                this.source = context;
                this.store = PageImageStore.Companion.getInstance(context);
                this.queue = FlowUtils.createScope(DispatcherPool.background);
                // The regex extracts the page id from paths like "abc/images/x.png" for the
                // fallback in localImagePayload.
                this.buffer = new RegexWrapper("([^/]+)/images/.+");
                return;
        }
    }

    /**
     * All slots stay null.
     */
    public BookRepository() {
    }
}
