// Stand-in for GPUImage's exposure filter: holds its exposure, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {
    private float exposure = 0.0f;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public float getExposure() {
        return exposure;
    }
}
