// Stand-in for GPUImage's gamma filter: holds its gamma, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {
    private float gamma = 1.2f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    public float getGamma() {
        return gamma;
    }
}
