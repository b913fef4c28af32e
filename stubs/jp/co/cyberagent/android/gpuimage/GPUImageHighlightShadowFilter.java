// Stand-in for GPUImage's highlight/shadow filter: holds its shadows, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private float shadows = 0.0f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public float getShadows() {
        return shadows;
    }
}
