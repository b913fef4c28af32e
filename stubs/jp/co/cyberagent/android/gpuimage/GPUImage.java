// Stand-in for GPUImage's off-screen renderer (jp.co.cyberagent.android.gpuimage.GPUImage): no GPU
// rendering here, so the picture comes back unchanged whatever filter is set.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Returns an unfiltered copy; the real GPUImage renders the set filter.
     */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
