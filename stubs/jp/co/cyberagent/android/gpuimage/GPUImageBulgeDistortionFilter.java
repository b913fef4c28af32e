// Stand-in for GPUImage's bulge distortion filter: holds its scale, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
    private float scale = 0.5f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}
