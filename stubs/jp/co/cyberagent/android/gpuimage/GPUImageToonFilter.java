// Stand-in for GPUImage's toon filter: holds its threshold, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageToonFilter extends GPUImageFilter {
    private float threshold = 0.2f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public float getThreshold() {
        return threshold;
    }
}
