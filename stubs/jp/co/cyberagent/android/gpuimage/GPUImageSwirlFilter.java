// Stand-in for GPUImage's swirl filter: holds its angle, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSwirlFilter extends GPUImageFilter {
    private float angle = 1.0f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getAngle() {
        return angle;
    }
}
