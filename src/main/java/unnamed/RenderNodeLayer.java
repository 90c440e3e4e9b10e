/*
 * Implements GraphicsLayer on top of an Android RenderNode. Each setter keeps the value in a field
 * for its getter and forwards it to the node through the compat helper classes. record() points
 * the shared canvas wrapper at the node's recording canvas and runs the drawing block through a
 * reused DrawScopeImpl; draw() later replays the node onto a target canvas. Clipping is derived
 * from two requested flags, clipEnabled and hasOutline, and is pushed to the node only when the
 * derived values change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements GraphicsLayer {
    /**
     * Holds the last mode passed to setLayerType, which is not always the mode applied to the
     * node.
     */
    public int blendMode;
    /**
     * Caches the bounds clip last sent to the node, so updateClipping can skip calls that change
     * nothing.
     */
    public boolean clipApplied;
    /**
     * The clip the caller requested. Whether it becomes a bounds clip or an outline clip depends
     * on hasOutline.
     */
    public boolean clipEnabled;
    /**
     * Caches the outline clip last sent to the node, in the same way as clipApplied.
     */
    public boolean clipToOutlineApplied;
    /**
     * Its wrapper's canvas is swapped to the recording canvas for the length of record().
     */
    public final CanvasState canvasState;
    /**
     * Set to 3 in the constructor and never changed in this class, so in setLayerType only mode 1
     * forces layer type 1.
     */
    public final int compositingStrategy;
    public final DrawScopeImpl drawScope;
    public final RenderNode renderNode;
    public boolean hasOutline;
    public float translationX;
    public float pivotX;
    public float pivotY;
    public float cameraDistance;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float alpha;
    /**
     * Packed size from setSizeAndPosition. It starts at 0 and is handed to the draw parameters in
     * record().
     */
    public long size;
    public long pivotOffset;
    public long position;
    /**
     * Created on first use and reused after that.
     */
    public Matrix transformMatrix;

    public RenderNodeLayer() {
        CanvasState canvasState = new CanvasState();
        DrawScopeImpl drawScope = new DrawScopeImpl();
        this.canvasState = canvasState;
        this.drawScope = drawScope;
        RenderNode renderNode = RenderNodeCompat.createRenderNode();
        this.renderNode = renderNode;
        this.size = 0;
        RenderNodeCompat.initialize(renderNode);
        // Mode 0 takes the default branch of applyLayerType: compositing layer off and overlapping
        // rendering on.
        applyLayerType(renderNode, 0);
        this.compositingStrategy = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
        long defaultValue = ColorUtils2.DEFAULT;
        this.pivotOffset = defaultValue;
        this.position = defaultValue;
        this.alpha = 1.0f;
        this.blendMode = 0;
    }

    // Mode 1 and mode 2 each get their own layer settings; any other mode uses the default ones.
    public static void applyLayerType(RenderNode renderNode, int mode) {
        // Example: mode 2 turns both settings off, mode 1 turns both on, and mode 0 or any other
        // value turns compositing off and overlapping rendering on.
        if (mode == 1) {
            RenderNodeCompat.enableCompositingLayer(renderNode);
            RenderNodeCompat.enableOverlappingRendering(renderNode);
        } else if (mode != 2) {
            RenderNodeCompat.disableCompositingLayer(renderNode);
            RenderNodeCompat.enableOverlappingRendering(renderNode);
        } else {
            RenderNodeCompat.disableCompositingLayer(renderNode);
            RenderNodeCompat.disableOverlappingRendering(renderNode);
        }
    }

    @Override
    public final void setLayerType(int mode) {
        this.blendMode = mode;
        // Example: with strategy 3, setLayerType(2) calls applyLayerType(node, 2), while
        // setLayerType(1) calls applyLayerType(node, 1). blendMode stores the argument in both
        // cases.
        if (mode == 1 || this.compositingStrategy != 3) {
            applyLayerType(this.renderNode, 1);
        } else {
            applyLayerType(this.renderNode, mode);
        }
    }

    @Override
    public final void setPivotOffset(long value) {
        this.pivotOffset = value;
        // The packed long is converted with AnimationSpecFactory.toInt before it reaches the node.
        // The field keeps the original long for getPivotOffset.
        RenderNodeCompat.setPivotOffset(this.renderNode, AnimationSpecFactory.toInt(value));
    }

    @Override
    public final Matrix getTransformMatrix() {
        // One Matrix is reused, so every caller gets the same object, overwritten on each call.
        Matrix matrix = this.transformMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.transformMatrix = matrix;
        }
        // Refilled from the node on every call, so the matrix reflects the node's current
        // transform properties.
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final void setSizeAndPosition(int x, int y, long size) {
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        RenderNodeApi31.setBounds(this.renderNode, x, y, x + ((int) (size >> 32)), y + ((int) (size & 4294967295L)));
        // Example: x 10, y 20, width 100, height 50 gives bounds (10, 20, 110, 70). The stored
        // size is the converted form used later by record().
        this.size = NestedScrollUtils.toSize(size);
    }

    @Override
    public final float getSpotShadowColor() {
        // Both shadow color getters return 0 in this layer.
        return 0.0f;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final void setTranslation(long offset) {
        RenderNode renderNode = this.renderNode;
        // An unspecified offset resets the node's offset instead of applying x and y.
        boolean unspecified = OffsetFactory.isUnspecified(offset);
        RenderNode target = this.renderNode;
        if (unspecified) {
            RenderNodeCompat.resetOffset(renderNode);
            return;
        }
        RenderNodeCompat.setOffsetX(target, OffsetValue.getX(offset));
        RenderNodeCompat.setOffsetY(this.renderNode, OffsetValue.getY(offset));
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    // Clips to the bounds when there is no outline, and to the outline when there is one.
    public final void updateClipping() {
        boolean clipToOutline = false;
        // Example: clipEnabled true with no outline clips to bounds only. With an outline, it
        // clips to the outline only. When clipEnabled is false, both clips are off.
        boolean clipToBounds = this.clipEnabled && !this.hasOutline;
        if (this.clipEnabled && this.hasOutline) {
            clipToOutline = true;
        }
        // Calls the node only when the derived value differs from the cached one.
        if (clipToBounds != this.clipApplied) {
            this.clipApplied = clipToBounds;
            RenderNode renderNode = this.renderNode;
            RenderNodeCompat.setClipToBounds(renderNode, clipToBounds);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            RenderNode renderNode = this.renderNode;
            RenderNodeCompat.setClipToOutline(renderNode, clipToOutline);
        }
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void reset() {
        RenderNode renderNode = this.renderNode;
        // Only the node is reset; the cached fields keep their values.
        RenderNodeCompat.reset(renderNode);
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeCompat.setScaleX(renderNode, value);
    }

    @Override
    public final boolean getClipToBounds() {
        // Returns the requested flag, not clipApplied, which is false while an outline is set.
        return this.clipEnabled;
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeApi31.setTranslationX(renderNode, value);
    }

    @Override
    public final void resetPivot() {
        RenderNode renderNode = this.renderNode;
        RenderNodeApi31.resetPivot(renderNode);
    }

    @Override
    public final void setPivotY(float value) {
        this.pivotY = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeCompat.setPivotY(renderNode, value);
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeCompat.setScaleY(renderNode, value);
    }

    @Override
    public final void discardDisplayList() {
        RenderNode renderNode = this.renderNode;
        // After this, hasRecording reports whatever the node's hasDisplayList returns.
        renderNode.discardDisplayList();
    }

    @Override
    public final void setPivotX(float value) {
        this.pivotX = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeApi31.setPivotX(renderNode, value);
    }

    @Override
    public final void setRotationZ(float value) {
        this.rotationZ = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeCompat.setRotationZ(renderNode, value);
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setCameraDistance(float value) {
        this.cameraDistance = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeCompat.setCameraDistance(renderNode, value);
    }

    @Override
    public final boolean hasRecording() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void setOutline(Outline outline) {
        RenderNodeApi31.setOutline(this.renderNode, outline);
        // A null outline clears hasOutline, so an enabled clip falls back to the bounds.
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override
    public final void record(Density density, LayoutDirection layoutDirection, GraphicsContext graphicsContext, Block block) {
        DrawScopeImpl drawScopeImpl = this.drawScope;
        RenderNode renderNode = this.renderNode;
        // endRecording runs in the finally block, so the node leaves recording mode even if the
        // block throws.
        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        try {
            CanvasState canvasState = this.canvasState;
            CanvasWrapper canvasWrapper = canvasState.canvasWrapper;
            // The previous canvas is kept so it can be put back into the shared wrapper once the
            // block returns.
            Canvas previousCanvas = canvasWrapper.canvas;
            canvasWrapper.canvas = recordingCanvas;
            // The draw parameters are filled before the block runs, so it draws with this layer's
            // density, direction, context, size and the wrapped recording canvas.
            DrawParams params = drawScopeImpl.drawParams;
            params.setDensity(density);
            params.setLayoutDirection(layoutDirection);
            params.graphicsContext = graphicsContext;
            params.setSize(this.size);
            params.setCanvas(canvasWrapper);
            block.invoke(drawScopeImpl);
            CanvasWrapper currentWrapper = canvasState.canvasWrapper;
            currentWrapper.canvas = previousCanvas;
        } finally {
            renderNode.endRecording();
        }
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        RenderNode renderNode = this.renderNode;
        RenderNodeCompat.setAlpha(renderNode, value);
    }

    @Override
    public final float getPivotY() {
        return this.pivotY;
    }

    @Override
    public final long getPivotOffset() {
        return this.pivotOffset;
    }

    @Override
    public final void setPosition(long value) {
        this.position = value;
        RenderNode renderNode = this.renderNode;
        // Converted with AnimationSpecFactory.toInt before it reaches the node, while the field
        // keeps the long.
        RenderNodeApi31.setPosition(renderNode, AnimationSpecFactory.toInt(value));
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final float getPivotX() {
        return this.pivotX;
    }

    @Override
    public final void draw(DrawableNode drawItem) {
        Canvas emptyCanvas = EmptyCanvas.canvas;
        // Casts the draw target to CanvasWrapper; any other DrawableNode type throws
        // ClassCastException.
        Canvas canvas = ((CanvasWrapper) drawItem).canvas;
        // Replays the node's recorded display list onto the wrapper's canvas.
        canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final void setClipToBounds(boolean clip) {
        // The request is combined with the outline state in updateClipping instead of going
        // straight to the node.
        this.clipEnabled = clip;
        updateClipping();
    }

    @Override
    public final int getBlendMode() {
        // Returns the last mode passed to setLayerType.
        return this.blendMode;
    }

    @Override
    public final float getAmbientShadowColor() {
        return 0.0f;
    }
}
