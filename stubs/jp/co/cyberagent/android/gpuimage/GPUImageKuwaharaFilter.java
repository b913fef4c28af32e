// Stand-in for GPUImage's Kuwahara filter: holds its radius, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageKuwaharaFilter extends GPUImageFilter {
    private int radius = 3;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }
}
