// Stand-in: Compose UI's ImageVector.Builder (a stack of open groups; build() closes them once).
package unnamed;

import java.util.ArrayList;

public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** Open groups; the first is the root. */
    public final ArrayList nodes = new ArrayList();
    public boolean built;

    /** The last argument is the compiled call's defaults mask (1: no name given). */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name == null ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        nodes.add(new GroupParams("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, EmptyLists.EMPTY, 512));
    }

    /** ImageVector.Builder.path: adds a path with the default fill type to the open group. */
    public static VectorBuilder addPath(VectorBuilder builder, java.util.List pathData, PaintSource fill, PaintSource stroke,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        ((GroupParams) builder.nodes.get(builder.nodes.size() - 1)).children.add(new VectorPath("", pathData,
                PathDefaults.DEFAULT_FILL_TYPE, fill, 1.0F, stroke, 1.0F, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter, 0.0F, 1.0F, 0.0F));
        // No single-use check here: Compose throws after build(), while this stub still adds the
        // path.
        return builder;
    }

    /** Closes every open group into its parent and returns the image; the builder is then used up. */
    public ImageVector build() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while (nodes.size() > 1) {
            GroupParams group = (GroupParams) nodes.remove(nodes.size() - 1);
            ((GroupParams) nodes.get(nodes.size() - 1)).children.add(toGroup(group));
        }
        built = true;
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                toGroup((GroupParams) nodes.get(0)), tintColor, tintBlendMode, autoMirror);
    }

    private static VectorGroup toGroup(GroupParams g) {
        return new VectorGroup(g.name, g.rotate, g.pivotX, g.pivotY, g.scaleX, g.scaleY, g.translationX, g.translationY, g.clipPathData, g.children);
    }
}
