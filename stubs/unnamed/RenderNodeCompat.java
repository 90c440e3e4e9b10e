// Stand-in: Compose UI graphics RenderNode helpers (API 29 RenderNode calls).
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat {
    private RenderNodeCompat() {
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("graphicsLayer");
    }

    /** A new node clips nothing, matching a layer whose clip flags start false. */
    public static void initialize(RenderNode node) {
        node.setClipToBounds(false);
        node.setClipToOutline(false);
    }

    public static void enableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(true, null);
    }

    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    /** intOffset packs x in the high and y in the low 32 bits. */
    public static void setPivotOffset(RenderNode node, long intOffset) {
        node.setPivotX((int) (intOffset >> 32));
        node.setPivotY((int) intOffset);
    }

    public static void resetOffset(RenderNode node) {
        node.setTranslationX(0.0f);
        node.setTranslationY(0.0f);
    }

    public static void setOffsetX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    public static void setOffsetY(RenderNode node, float value) {
        node.setTranslationY(value);
    }

    public static void setClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void setClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    /** Drops what the node recorded. */
    public static void reset(RenderNode node) {
        node.discardDisplayList();
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    public static void setScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    public static void setPivotY(RenderNode node, float value) {
        node.setPivotY(value);
    }

    public static void setRotationZ(RenderNode node, float value) {
        node.setRotationZ(value);
    }

    public static void setCameraDistance(RenderNode node, float value) {
        node.setCameraDistance(value);
    }

    public static void setAlpha(RenderNode node, float value) {
        node.setAlpha(value);
    }
}
