// Stand-in for GPUImage's posterize filter: holds its colorLevels, renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    private int colorLevels = 10;

    /**
     * Only stores the value; the real filter also feeds it to its shader.
     */
    public void setColorLevels(int colorLevels) {
        this.colorLevels = colorLevels;
    }

    public int getColorLevels() {
        return colorLevels;
    }
}
