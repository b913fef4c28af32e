// Stand-in for GPUImage's levels filter: holds its min, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {
    private float min = 0.0f;

    public void setMin(float min) {
        this.min = min;
    }

    public float getMin() {
        return min;
    }
}
