/*
 * A draw-scope block that puts the pivot at the center (0.5, 0.5) and applies a fixed radius and
 * size each time it runs. The single radius value is set both as radius and as diameter, and width
 * and height are copied as given.
 */
package unnamed;

import kotlin.Unit;

public final class CenterDotDraw implements Block {
    public final float radius;
    public final float width;
    public final float height;

    public CenterDotDraw(float radius, float width, float height) {
        this.radius = radius;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        drawScope.setPivot(Offset.create(0.5f, 0.5f));

        float f = this.radius;
        drawScope.setRadius(f);
        drawScope.setDiameter(f);
        drawScope.setWidth(width);
        drawScope.setHeight(height);
        return Unit.INSTANCE;
    }
}
