package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.R;

import kotlin.Unit;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

/**
 * The page viewer's image viewer: the image (a real ImageView) over a backdrop, moved by the
 * gestures GestureDetectionCoroutine detects in the node's pointer input. A tap shows or hides the
 * controls (the close action), a double tap zooms to 2 and back, a move pans the zoomed image, and
 * a long vertical swipe at scale 1 fades the backdrop and closes the viewer through onClose.
 */
public final class ImageViewer {
    private ImageViewer() {
    }

    public static void show(String imageUrl, RectF bounds, ActionCallback onClose, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1929114406);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // The remembered slots are read in this fixed order. Adding or moving one shifts all the
        // later ones.
        Object cachedValues = composer.rememberedValue();
        if (cachedValues == ComposerConstants.EMPTY) {
            // Scale, pan x, pan y, vertical swipe, backdrop alpha.
            cachedValues = new AnimatedFloat[]{new AnimatedFloat(1f), new AnimatedFloat(0f), new AnimatedFloat(0f), new AnimatedFloat(0f),
                    new AnimatedFloat(1f)};
            composer.updateRememberedValue(cachedValues);
        }
        AnimatedFloat[] values = (AnimatedFloat[]) cachedValues;
        Object cachedStates = composer.rememberedValue();
        if (cachedStates == ComposerConstants.EMPTY) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Taken once from the display metrics, then remembered.
            PackedSize viewport = new PackedSize(PaintSource.intSize(metrics.widthPixels, metrics.heightPixels));
            // Viewport, content size at scale 1 (the viewport until the image is decoded), swiping,
            // dragging, controls shown, closing, the rect the image closes to.
            cachedStates = new MutableState[]{new SnapshotState(viewport, null), new SnapshotState(viewport, null),
                    new SnapshotState(Boolean.FALSE, null), new SnapshotState(Boolean.FALSE, null), new SnapshotState(Boolean.FALSE, null),
                    new SnapshotState(Boolean.FALSE, null), new SnapshotState(null, null)};
            composer.updateRememberedValue(cachedStates);
        }
        MutableState[] states = (MutableState[]) cachedStates;
        Object cachedScope = composer.rememberedValue();
        if (cachedScope == ComposerConstants.EMPTY) {
            cachedScope = CoroutineUtils.createScope(composer);
            composer.updateRememberedValue(cachedScope);
        }
        ScopeLauncher scope = (ScopeLauncher) cachedScope;
        // The gestures always get a rect. With null bounds it is empty.
        RectF touchBounds = bounds == null ? new RectF() : bounds;
        // A bitwise or, so every changed() call runs and keeps its slot. || would skip slot reads.
        boolean inputChanged = composer.changed(imageUrl) | composer.changed(touchBounds) | composer.changedInstance(onClose);
        Object cachedInput = composer.rememberedValue();
        // Rebuilt when the link, bounds or onClose changes, so the gestures use the current
        // values.
        if (inputChanged || cachedInput == ComposerConstants.EMPTY) {
            kotlin.jvm.functions.Function0<Unit> close = () -> {
                onClose.call();
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<GestureInputScope, kotlin.coroutines.Continuation<? super Unit>, Object> gestures = (input, cont) ->
                    GestureDetectionCoroutineKt.GestureDetectionCoroutine(input, scope, states[0], values[0], values[1], values[2], values[3],
                            values[4], states[1], states[2], states[3], states[4], touchBounds, close, states[5], states[6], cont);
            cachedInput = new PointerInputElement(imageUrl, gestures);
            composer.updateRememberedValue(cachedInput);
        }
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        ViewerWidgets.node(composer, 1929114407, base.then((Modifier) cachedInput), () -> {
            // The image's description is its address.
            SemanticsElement description = new SemanticsElement() {
                @Override
                public String getText() {
                    return imageUrl;
                }
            };
            AndroidView_androidKt.AndroidView(viewContext -> {
                FrameLayout backdrop = new FrameLayout((Context) viewContext);
                ImageView image = new ImageView((Context) viewContext);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                backdrop.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Loading starts when the view is created.
                load(scope, context, imageUrl, bitmap -> {
                    image.setImageBitmap(bitmap);
                    // Fitted against the viewport as it stands when the bitmap arrives.
                    states[1].setValue(new PackedSize(fittedSize(((PackedSize) states[0].getValue()).packed, bitmap)));
                });
                return backdrop;
            }, ModifierCompanion.INSTANCE.then(description), view -> {
                FrameLayout backdrop = (FrameLayout) view;
                float alpha = ((Number) values[4].getValue()).floatValue();
                // For example, alpha 0.5 gives round(127.5) = 128: black at half opacity.
                backdrop.setBackgroundColor(Color.argb(Math.round(255 * alpha), 0, 0, 0));
                ImageView image = (ImageView) backdrop.getChildAt(0);
                float scale = ((Number) values[0].getValue()).floatValue();
                image.setScaleX(scale);
                image.setScaleY(scale);
                image.setTranslationX(((Number) values[1].getValue()).floatValue());
                // The swipe offset is added to pan y, so a swipe moves the image without changing
                // the pan.
                image.setTranslationY(((Number) values[2].getValue()).floatValue() + ((Number) values[3].getValue()).floatValue());
                return Unit.INSTANCE;
            }, composer, 0);
            if ((Boolean) states[4].getValue()) {
                ViewerWidgets.button(composer, StringResources.getString(R.string.a11y_close_image, composer), onClose);
            }
        });
        composer.end(false);
    }

    /** The bitmap's size fitted inside the viewport (both packed int sizes), as FIT_CENTER shows it at scale 1. */
    static long fittedSize(long viewport, Bitmap bitmap) {
        // Width in the high 32 bits, height in the low. A 1080x2400 viewport and a 2000x1000
        // bitmap give fit 0.54, so 1080x540.
        int width = (int) (viewport >> 32);
        int height = (int) viewport;
        float fit = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return PaintSource.intSize(Math.round(bitmap.getWidth() * fit), Math.round(bitmap.getHeight() * fit));
    }

    /**
     * Decodes the image off the main thread and gives it to target on the main thread: an http(s)
     * address through WebImageLoader, an image:// address from the page store. An image that does
     * not decode gives nothing.
     */
    static void load(ScopeLauncher scope, Context context, String imageUrl, ImageTarget target) {
        // A null link loads nothing.
        if (imageUrl == null) {
            return;
        }
        // A failed download shows no image.
        kotlin.coroutines.CoroutineContext ignoreFailure = kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> Unit.INSTANCE);
        Uri uri = Uri.parse(imageUrl);
        // The scheme is compared case-sensitively.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            WebImageLoader loader = new WebImageLoader(SuspendJob.client, imageUrl, BitmapDecoder.DEFAULT, null, target);
            LaunchUtils.launch(scope, ignoreFailure, (s, cont) -> WebImageLoader.load(loader, null, 0, (kotlin.coroutines.Continuation) cont), 3);
            return;
        }
        // A saved image (image://<page id>/images/<file>) is read from the page store by the
        // viewer's loader, which fills the bitmap state (and its aspect ratio) on this scope.
        MutableState bitmap = new SnapshotState(null, null);
        LaunchUtils.launch(scope, ignoreFailure, (s, cont) -> new CoroutineTask(imageUrl, context, new SnapshotState(null, null), null, 8)
                .invoke(bitmap, cont), 3).invokeOnCompletion(e -> {
            if (bitmap.getValue() != null) {
                target.onLoaded((Bitmap) bitmap.getValue());
            }
            return Unit.INSTANCE;
        });
    }
}
