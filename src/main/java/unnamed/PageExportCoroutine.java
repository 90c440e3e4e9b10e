/*
 * Packs many small coroutine bodies into one class, picked by classId. invoke builds a fresh
 * instance through create, and invokeSuspend on that copy switches on the same id. The bodies
 * build and share an EPUB from page items, swap a holder's job, replace or merge the reader's page
 * list, decode a stored image, toggle keep-screen-on, show toasts and run callbacks. captured is
 * fixed per instance, while receiver is either given to the constructor or filled in by create
 * from the invocation argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cydanor.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;

public final class PageExportCoroutine extends SuspendLambda implements Function2 {
   /**
    * Picks the body in all three switches; create keeps ids 0 to 11 and turns any other id into
    * 12.
    */
   public final int classId;
   /**
    * Not final because ids 1, 5, 8 and 11 set it in create from the value passed to invoke; the
    * other ids get it from the four-argument constructor.
    */
   public Object receiver;
   public final Object captured;

   /**
    * Used by create for the ids whose receiver arrives later as the invocation argument; the arity
    * 2 passed up matches invoke's (value, continuation) pair.
    */
   public PageExportCoroutine(Object captured, Continuation continuation, int classId) {
      super(2, continuation);
      this.classId = classId;
      this.captured = captured;
   }

   public PageExportCoroutine(Object receiver, Object captured, Continuation continuation, int classId) {
      super(2, continuation);
      this.classId = classId;
      this.receiver = receiver;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      switch (classId) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) value;
            ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) value;
            ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) value;
            ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 5: {
            // Id 5 takes a page list update instead of a scope, and id 11 below takes a PageMode.
            PageListUpdate state = (PageListUpdate) value;
            ((PageExportCoroutine) create((Continuation) continuation, state)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) value;
            ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
         }
         case 9: {
            CoroutineScope scope = (CoroutineScope) value;
            ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope) value;
            ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 11: {
            PageMode mode = (PageMode) value;
            return ((PageExportCoroutine) create((Continuation) continuation, mode)).invokeSuspend(unit);
         }
         default: {
            CoroutineScope scope = (CoroutineScope) value;
            ((PageExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      int classId = this.classId;
      Object captured = this.captured;
      switch (classId) {
         case 0:
            return new PageExportCoroutine((ExportJob) this.receiver, (ActionCallback) captured, continuation, 0);
         case 1: {
            PageExportCoroutine coroutine = new PageExportCoroutine((ExportHolder) captured, continuation, 1);
            coroutine.receiver = value;
            return coroutine;
         }
         case 2:
            return new PageExportCoroutine((Context) this.receiver, (Uri) captured, continuation, 2);
         case 3:
            return new PageExportCoroutine((Context) this.receiver, (List) captured, continuation, 3);
         case 4:
            return new PageExportCoroutine((ReaderViewModel) this.receiver, (Context) captured, continuation, 4);
         case 5: {
            PageExportCoroutine coroutine = new PageExportCoroutine((ReaderViewModel) captured, continuation, 5);
            coroutine.receiver = value;
            return coroutine;
         }
         case 6:
            return new PageExportCoroutine((BookRepository) this.receiver, (String) captured, continuation, 6);
         case 7:
            return new PageExportCoroutine((Context) this.receiver, (String) captured, continuation, 7);
         case 8: {
            PageExportCoroutine coroutine = new PageExportCoroutine((ActionCallback) captured, continuation, 8);
            coroutine.receiver = value;
            return coroutine;
         }
         case 9:
            return new PageExportCoroutine((Context) this.receiver, (ActionCallback) captured, continuation, 9);
         case 10:
            return new PageExportCoroutine((Context) this.receiver, (ReaderSettings) captured, continuation, 10);
         case 11: {
            PageExportCoroutine coroutine = new PageExportCoroutine((BookRepository) captured, continuation, 11);
            coroutine.receiver = value;
            return coroutine;
         }
         default:
            // Every id outside 0 to 11 comes back as 12, the body that runs two callbacks.
            return new PageExportCoroutine((ActionCallback) this.receiver, (ActionCallback) captured, continuation, 12);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any throwable, checked or not, leaves through rethrow with its own type.
      try {
         int classId = this.classId;
         Unit unit = Unit.INSTANCE;
         Object captured = this.captured;
         switch (classId) {
            case 0: {
               ResultChecks.throwOnFailure(result);
               ((ExportJob) this.receiver).run();
               ActionCallback callback = (ActionCallback) captured;
               if (callback != null) {
                  callback.call();
               }
               return unit;
            }
            case 1: {
               ResultChecks.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.receiver;
               ExportHolder holder = (ExportHolder) captured;
               // The stored job is taken out before launching so the new task receives it,
               // possibly null, and the slot stays null while the new job starts.
               Job previous = (Job) holder.job.getAndSet(null);
               AtomicReference jobRef = holder.job;
               Job launched = LaunchUtils.launch(scope, null, new TaskLambda(previous, holder, null, 14), 3);
               // Only store the new job if no other job was stored meanwhile.
               while (true) {
                  // Example: if another caller stores job B between the getAndSet and this point,
                  // compareAndSet fails, get returns B, and the body returns false with the new
                  // job left unstored. A failed swap followed by a null read retries.
                  if (jobRef.compareAndSet(null, launched)) {
                     return true;
                  }
                  if (jobRef.get() != null) {
                     return false;
                  }
               }
            }
            case 2: {
               ResultChecks.throwOnFailure(result);
               // Offers the EPUB at uri through a chooser, with the stream extra carrying the file
               // and the EPUB MIME type as the intent type.
               Intent intent = new Intent("android.intent.action.SEND");
               Uri uri = (Uri) captured;
               intent.setType("application/epub+zip");
               intent.putExtra("android.intent.extra.STREAM", uri);
               intent.addFlags(1);
               Context context = (Context) this.receiver;
               context.startActivity(Intent.createChooser(intent, context.getString(R.string.chooser_share_epub)));
               return unit;
            }
            case 3: {
               ResultChecks.throwOnFailure(result);
               Context context = (Context) this.receiver;
               // Builds one Chapter per usable page item and writes them into an EPUB in the cache
               // directory. The body returns a content Uri for the file, or null when no chapter
               // could be built or writing failed.
               BookRepository repository = BookRepository.lockPool.obtain(context);
               ChapterLoader.INSTANCE.initialize(context);
               ArrayList chapters = new ArrayList<>();
               for (PageItem item : (Iterable<PageItem>) (List) captured) {
                  String source = item.content();
                  // Blank inline content counts as missing, so the repository copy is tried next;
                  // an item with neither is left out of the book.
                  if (source != null && StringUtils.isBlank(source)) {
                     source = null;
                  }
                  if (source == null) {
                     source = repository.readContent(item);
                     if (source == null) {
                        continue;
                     }
                  }
                  Iterable resources = ChapterLoader.imagesFor(item.id);
                  PageFileStore store = (PageFileStore) repository.store;
                  ArrayList images = new ArrayList<>();
                  for (PageImage resource : (Iterable<PageImage>) resources) {
                     String href = resource.fileName;
                     String mimeType = resource.mimeType;
                     // Only the part after the last slash of the trimmed href finds the file on
                     // disk. For example, " images/a.png " looks up a.png under pages/<item
                     // id>/images, and an image whose file is missing is dropped.
                     String fileName = StringUtils.substringAfterLast(StringUtils.trim(href).toString(), '/');
                     File file = new File(new File(new File(new File(StorageLocator.INSTANCE.baseDir(store.appContext), "pages"), item.id), "images"), fileName);
                     if (!file.exists()) {
                        continue;
                     }
                     // The archive name comes from the full fileName plus an extension picked from
                     // the lower-cased MIME type. For example, "pic" with "IMAGE/PNG" gives
                     // "pic.png", and an unlisted type gives "pic.bin".
                     String baseName = resource.fileName;
                     String extension;
                     switch (mimeType.toLowerCase(Locale.ROOT)) {
                        case "image/jpeg":
                           extension = ".jpg";
                           break;
                        case "image/webp":
                           extension = ".webp";
                           break;
                        case "image/bmp":
                           extension = ".bmp";
                           break;
                        case "image/gif":
                           extension = ".gif";
                           break;
                        case "image/png":
                           extension = ".png";
                           break;
                        case "image/svg+xml":
                           extension = ".svg";
                           break;
                        default:
                           extension = ".bin";
                           break;
                     }
                     String name = baseName.concat(extension);
                     images.add(new PageImage(resource.width, resource.height, mimeType, file, name, resource.sourceUrl));
                  }
                  String id = item.id;
                  String title = item.getTitle();
                  // A blank title becomes "Untitled" so every chapter has a visible heading.
                  if (StringUtils.isBlank(title)) {
                     title = "Untitled";
                  }
                  String state = (String) item.urlState.getValue();
                  String lang = item.getLang();
                  String position = item.getCoverUrl();
                  chapters.add(new Chapter(id, title, state, lang, source, images, position));
               }
               // With no usable chapters nothing is written and the body falls through to return
               // null.
               if (!chapters.isEmpty()) {
                  Book book = new Book(chapters);
                  ArrayList bookChapters = book.pages;
                  File epub;
                  ZipOutputStream zip = null;
                  try {
                     epub = new File(context.getCacheDir(), NestedScrollUtils.safeName(book.title).concat(".epub"));
                     // A file left by an earlier export with the same safe name is deleted before
                     // the new archive is opened.
                     if (epub.exists()) {
                        epub.delete();
                     }
                     zip = new ZipOutputStream(new FileOutputStream(epub));
                     // The EPUB container format expects mimetype as the first archive entry, so
                     // it comes before the container and package files.
                     EpubWriter.writeZipEntry(zip, "mimetype", "application/epub+zip", false);
                     EpubWriter.writeZipEntry(zip, "META-INF/container.xml",
                             "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n    <rootfiles>\n    <rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>\n    </rootfiles>\n</container>",
                             true);
                     EpubWriter.writeZipEntry(zip, "OEBPS/content.opf", EpubWriter.buildOpf(book), true);
                     // Each chapter is stored as OEBPS/chapter<id>.xhtml; for example, id 42 gives
                     // OEBPS/chapter42.xhtml.
                     for (Object entry : bookChapters) {
                        Chapter chapter = (Chapter) entry;
                        EpubWriter.writeZipEntry(zip, "OEBPS/chapter" + chapter.id + ".xhtml", EpubWriter.buildChapterHtml(chapter), true);
                     }
                     EpubWriter.writeZipEntry(zip, "OEBPS/references.xhtml", EpubWriter.buildReferencesHtml(book), true);
                     EpubWriter.writeZipEntry(zip, "OEBPS/toc.ncx", EpubWriter.buildNcx(book), true);
                     // Each image file is written only once, even if several chapters use it.
                     Set written = new LinkedHashSet<>();
                     for (Object entry : bookChapters) {
                        ArrayList pages = ((Chapter) entry).images;
                        for (Object page : pages) {
                           PageImage image = (PageImage) page;
                           String entryName = "OEBPS/images/" + image.fileName;
                           if (written.contains(entryName)) {
                              continue;
                           }
                           File imageFile = image.file;
                           if (imageFile.exists()) {
                              zip.putNextEntry(new ZipEntry(entryName));
                              FileInputStream input = new FileInputStream(imageFile);
                              try {
                                 // Copies in 8192-byte chunks. On failure, closeFinally closes the
                                 // input with the error attached before it propagates to the outer
                                 // catch.
                                 ByteStreamsKt.copyTo(input, zip, 8192);
                              } catch (Throwable t) {
                                 CloseableKt.closeFinally(input, t);
                                 throw t;
                              }
                              input.close();
                              zip.closeEntry();
                           }
                           // The name is recorded even when its file is missing, so a later
                           // chapter sharing that image does not check it again.
                           written.add(entryName);
                        }
                     }
                     zip.close();
                  } catch (Exception e) {
                     e.printStackTrace();
                     // The stream is closed here too, so a failed export keeps no open file.
                     CloseableKt.closeFinally(zip, e);
                     // A null epub makes the body skip the Uri step and return null.
                     epub = null;
                  }
                  if (epub != null) {
                     FileProviderRoots roots = FileProvider.c(context, "com.cydanor.app.fileprovider", 0);
                     String canonicalPath;
                     try {
                        // The canonical form resolves symlinks and relative parts, so the prefix
                        // checks below compare real paths; a failure becomes an
                        // IllegalArgumentException.
                        canonicalPath = epub.getCanonicalPath();
                     } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + epub);
                     }
                     // Pick the longest configured root that contains the file.
                     Map.Entry best = null;
                     for (Map.Entry root : (Set<Map.Entry>) roots.mounts.entrySet()) {
                        String rootPath = ((File) root.getValue()).getPath();
                        String normalizedFile = FileProvider.a(canonicalPath);
                        String normalizedRoot = FileProvider.a(rootPath);
                        // After both paths pass through FileProvider.a, a root qualifies when the
                        // file equals it or lies below it at a slash boundary, so root /x/a does
                        // not match /x/ab/f. Among qualifying roots, a later one replaces the
                        // current best only when its path is strictly longer.
                        if (!normalizedFile.equals(normalizedRoot) && !normalizedFile.startsWith(normalizedRoot.concat("/"))
                                || best != null && rootPath.length() <= ((File) best.getValue()).getPath().length()) {
                           continue;
                        }
                        best = root;
                     }
                     if (best != null) {
                        String rootPath = ((File) best.getValue()).getPath();
                        // The relative part drops the root and its separator. For example, root
                        // /c/e with file /c/e/b.epub gives b.epub, and a root that already ends in
                        // a slash drops one character less.
                        String relative = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                : canonicalPath.substring(rootPath.length() + 1);
                        // The root's key and the relative path are encoded separately, with
                        // slashes kept in the path. For example, key "cache" and "My Book.epub"
                        // give cache/My%20Book.epub.
                        String encodedPath = Uri.encode((String) best.getKey()) + "/" + Uri.encode(relative, "/");
                        return new Uri.Builder().scheme("content").authority(roots.authority).encodedPath(encodedPath).build();
                     }
                     // Reached only when no configured root contains the exported file.
                     ErrorUtil.fail(Restorer.concat("Failed to find configured root that contains ", canonicalPath));
                  }
               }
               return null;
            }
            case 4: {
               ResultChecks.throwOnFailure(result);
               // Shows the pending message once and then clears it, so a rerun with no new message
               // does nothing.
               MutableState message = ((ReaderViewModel) this.receiver).toastMessage;
               String value = (String) message.getValue();
               if (value != null) {
                  Toast.makeText((Context) captured, value, 0).show();
                  message.setValue(null);
               }
               return unit;
            }
            case 5: {
               ReaderViewModel viewModel = (ReaderViewModel) captured;
               PageListUpdate state = (PageListUpdate) this.receiver;
               ResultChecks.throwOnFailure(result);
               // A replace update hands the whole list to updatePages, while a merge reconciles it
               // with the pages already shown.
               if (state instanceof ReplaceState) {
                  viewModel.updatePages(((ReplaceState) state).items);
                  if ((Boolean) viewModel.isLoading.getValue()) {
                     // Wait until at least 350 ms have passed since the refresh started.
                     long remaining = 350L - (SystemClock.elapsedRealtime() - viewModel.searchOpenedAt);
                     // Clamped at zero: opened 120 ms ago gives 230 ms, and opened 500 ms ago
                     // gives 0.
                     long delay = remaining < 0L ? 0L : remaining;
                     Job pending = viewModel.job;
                     if (pending != null) {
                        // Any earlier delayed task is cancelled before the new one takes its place
                        // in viewModel.job.
                        pending.cancel(null);
                     }
                     viewModel.job = LaunchUtils.launch(LaunchUtils.scopeOf(viewModel), null, new DelayLambda(delay, viewModel, null, 1), 3);
                  }
                  return unit;
               } else if (state instanceof MergeState) {
                  ArrayList updates = ((MergeState) state).items;
                  int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(updates, 10));
                  // Indexes updates by id with room for at least 16 entries; a repeated id keeps
                  // the last update.
                  LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                  int size = updates.size();
                  for (int index = 0; index < size; index++) {
                     Object update = updates.get(index);
                     byId.put(((PageItem) update).id, update);
                  }
                  Iterable current = viewModel.getPages();
                  ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(current, 10));
                  for (PageItem item : (Iterable<PageItem>) current) {
                     ids.add(item.id);
                  }
                  // knownIds is taken before anything changes, so added holds only updates whose
                  // id was not already among the current pages.
                  Set knownIds = CollectionsKt.toSet(ids);
                  ArrayList kept = new ArrayList<>();
                  // Current pages with no matching update are dropped. Matching pages are updated
                  // in place and keep their relative order.
                  for (PageItem item : (Iterable<PageItem>) viewModel.getPages()) {
                     PageItem update = (PageItem) byId.get(item.id);
                     if (update != null) {
                        item.updateFrom(update);
                        kept.add(item);
                     }
                  }
                  ArrayList added = new ArrayList<>();
                  int updateCount = updates.size();
                  for (int index = 0; index < updateCount; index++) {
                     Object update = updates.get(index);
                     if (!knownIds.contains(((PageItem) update).id)) {
                        added.add(update);
                     }
                  }
                  // New pages go first. For example, current [A, B] with updates [B', C] gives [C,
                  // B], where B now carries B' data.
                  ArrayList merged = (ArrayList) CollectionsKt.plus(added, kept);
                  viewModel.pagesState.setValue(merged);
                  viewModel.readerInteractionBlocked.setValue(Boolean.TRUE);
                  return unit;
               } else {
                  // Only replace and merge updates are expected here.
                  ErrorUtil.unreachable();
                  return null;
               }
            }
            case 6:
               ResultChecks.throwOnFailure(result);
               ((BookRepository) this.receiver).downloadPendingImages((String) captured);
               return unit;
            case 7: {
               ResultChecks.throwOnFailure(result);
               FileInputStream input;
               try {
                  // Opens the captured path through the store. A null result or any exception
                  // while opening gives null.
                  OpenedFile opened = ((PageFileStore) BookRepository.lockPool.obtain((Context) this.receiver).store).open((String) captured);
                  if (opened == null) {
                     return null;
                  }
                  input = opened.stream;
               } catch (Exception e) {
                  return null;
               }
               Bitmap bitmap;
               try {
                  // decodeStream returns null for data it cannot decode, so a null bitmap can
                  // still be returned after a clean close.
                  bitmap = BitmapFactory.decodeStream(input);
               } catch (Throwable t) {
                  try {
                     // closeFinally closes the stream with the decode error attached. The rethrow
                     // lands in the inner catch, so an Exception here becomes null, while an Error
                     // still propagates.
                     CloseableKt.closeFinally(input, t);
                     throw t;
                  } catch (Exception e) {
                     return null;
                  }
               }
               try {
                  input.close();
                  return bitmap;
               } catch (Exception e) {
                  return null;
               }
            }
            case 8: {
               ResultChecks.throwOnFailure(result);
               // Runs supplier.call() on this thread with an InterruptibleState registered as a
               // completion handler on the scope's Job. An InterruptedException from the call is
               // rethrown as CancellationException with the interruption as its cause.
               CoroutineContext context = ((CoroutineScope) this.receiver).getCoroutineContext();
               ActionCallback supplier = (ActionCallback) captured;
               try {
                  // Lets the compiler accept the InterruptedException handler below.
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  Job job;
                  InterruptibleState interruptible = new InterruptibleState(job = JobKt.getJob(context));
                  // A JobSupport takes the handler directly; any other Job gets it wrapped in a
                  // FunctionAdapter.
                  interruptible.cancelHandle = job instanceof JobSupport ? ((JobSupport) job).invokeOnCompletion(true, true, interruptible)
                          : job.invokeOnCompletion(true, true,
                          new FunctionAdapter(1, interruptible, CompletionCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 4));
                  AtomicIntegerFieldUpdater stateUpdater = InterruptibleState.STATE_UPDATER;
                  while (true) {
                     // State 0 passes after a compareAndSet, which rereads the state if it fails.
                     // States 2 and 3 pass straight through, and any other state goes to
                     // invalidState. Whichever way it passes, the supplier is called once.
                     int state = stateUpdater.get(interruptible);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           InterruptibleState.invalidState(state);
                           throw null;
                        }
                     } else if (!stateUpdater.compareAndSet(interruptible, state, 0)) {
                        continue;
                     }
                     try {
                        return supplier.call();
                     } finally {
                        // clearInterrupt runs whether the call returns or throws.
                        interruptible.clearInterrupt();
                     }
                  }
               } catch (InterruptedException e) {
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                          .initCause(e);
               }
            }
            case 9: {
               ResultChecks.throwOnFailure(result);
               Context context = (Context) this.receiver;
               // Shows the invalidated-page toast before running the callback.
               Toast.makeText(context, context.getString(R.string.toast_page_invalidated), 0).show();
               ((ActionCallback) captured).call();
               return unit;
            }
            case 10: {
               ResultChecks.throwOnFailure(result);
               Context context = (Context) this.receiver;
               Activity activity;
               // Only a BaseActivity context yields a window to change; any other context leaves
               // the flags untouched.
               if (context instanceof BaseActivity) {
                  activity = (BaseActivity) context;
               } else {
                  activity = null;
               }
               Window window = null;
               if (activity != null) {
                  window = activity.getWindow();
               }
               // Window flag 128 is added while keepScreenOn is enabled and cleared otherwise, so
               // each run brings the window in line with the current setting.
               if (((ReaderSettings) captured).getKeepScreenOn()) {
                  if (window != null) {
                     window.addFlags(128);
                  }
               } else if (window != null) {
                  window.clearFlags(128);
               }
               return unit;
            }
            case 11: {
               PageMode mode = (PageMode) this.receiver;
               ResultChecks.throwOnFailure(result);
               // Ordinal 0 wraps all pages in a ReplaceState and ordinal 1 wraps them in a
               // MergeState; these are the two update kinds that case 5 applies.
               ArrayList items = BookRepository.getAllPages();
               int ordinal = mode.ordinal();
               Object next = null;
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     next = new MergeState(items);
                  } else {
                     ErrorUtil.unreachable();
                  }
               } else {
                  next = new ReplaceState(items);
               }
               return next;
            }
            default: {
               ResultChecks.throwOnFailure(result);
               ((ActionCallback) this.receiver).call();
               ((ActionCallback) captured).call();
               return unit;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
