/*
 * An immutable snapshot of a text sticker's placement. All six values are fixed at construction
 * and only read through getters.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

/**
 * Position, scale and angle (radians) a touch gesture gives a placed TextSticker.
 */
public class StickerState {
    /**
     * The final fields mean a changed placement requires a new StickerState.
     */
    private final float x, y, scale, scaleX, scaleY, angle;

    public StickerState(float x, float y, float scale, float scaleX, float scaleY, float angle) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.angle = angle;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }
}
