// Stand-in for GPUImage's emboss filter: holds its intensity, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageEmbossFilter extends GPUImageFilter {
    private float intensity = 1.0f;

    /**
     * Only stores the value; the real filter also builds its shader kernel from it.
     */
    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
