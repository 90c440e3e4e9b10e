/*
 * Stateless singleton that reads and writes a RenderNode's ambient and spot shadow colors. Each
 * color is an ARGB int passed straight through to the platform RenderNode methods.
 */
package unnamed;

import android.graphics.RenderNode;

public final class ShadowColorHelper {
    public static final ShadowColorHelper INSTANCE = new ShadowColorHelper();

    public final int getAmbientShadowColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode renderNode, int value) {
        renderNode.setAmbientShadowColor(value);
    }

    public final void setSpotShadowColor(RenderNode renderNode, int value) {
        renderNode.setSpotShadowColor(value);
    }
}
