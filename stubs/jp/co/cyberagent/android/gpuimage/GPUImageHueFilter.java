// Stand-in for GPUImage's hue filter: holds its hue, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {
    private float hue = 90.0f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setHue(float hue) {
        this.hue = hue;
    }

    public float getHue() {
        return hue;
    }
}
