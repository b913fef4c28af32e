// Stand-in for GPUImage's RGB filter: holds its red, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBFilter extends GPUImageFilter {
    private float red = 1.0f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setRed(float red) {
        this.red = red;
    }

    public float getRed() {
        return red;
    }
}
