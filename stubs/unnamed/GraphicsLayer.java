// Stand-in: Compose UI graphics layer GraphicsLayerImpl (the properties a drawing layer carries).
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    void setLayerType(int mode);

    int getBlendMode();

    int getCompositingStrategy();

    void setSizeAndPosition(int x, int y, long size);

    long getPosition();

    void setPosition(long value);

    long getPivotOffset();

    void setPivotOffset(long value);

    float getPivotX();

    void setPivotX(float value);

    float getPivotY();

    void setPivotY(float value);

    void resetPivot();

    float getAlpha();

    void setAlpha(float value);

    float getScaleX();

    void setScaleX(float value);

    float getScaleY();

    void setScaleY(float value);

    float getRotationZ();

    void setRotationZ(float value);

    float getTranslationX();

    void setTranslationX(float value);

    void setTranslation(long offset);

    float getCameraDistance();

    void setCameraDistance(float value);

    /**
     * In this stub both shadow colour getters return a float, whereas Compose's layer holds each
     * shadow colour as a Color, which is a long on the JVM.
     */
    float getAmbientShadowColor();

    float getSpotShadowColor();

    boolean getClipToBounds();

    void setClipToBounds(boolean clip);

    void setOutline(Outline outline);

    Matrix getTransformMatrix();

    void record(Density density, LayoutDirection layoutDirection, GraphicsContext graphicsContext, Block block);

    boolean hasRecording();

    void draw(DrawableNode drawItem);

    void discardDisplayList();

    void reset();
}
