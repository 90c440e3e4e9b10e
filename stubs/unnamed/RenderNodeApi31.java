// Stand-in: Compose UI graphics RenderNode helpers for bounds, pivot, outline and position.
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeApi31 {
    private RenderNodeApi31() {
    }

    public static void setBounds(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    public static void resetPivot(RenderNode node) {
        node.resetPivot();
    }

    public static void setPivotX(RenderNode node, float value) {
        node.setPivotX(value);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    /** Moves the node to intOffset (x high, y low 32 bits), keeping its size. */
    public static void setPosition(RenderNode node, long intOffset) {
        int x = (int) (intOffset >> 32);
        int y = (int) intOffset;
        node.setPosition(x, y, x + node.getWidth(), y + node.getHeight());
    }
}
