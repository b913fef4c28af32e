// Stand-in for GPUImage's view (jp.co.cyberagent.android.gpuimage.GPUImageView): shows the picture
// as it is, fitted to the set width/height ratio, and keeps the filter without rendering it.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class GPUImageView extends View {
    private final Rect bounds = new Rect();
    private float ratio;
    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    /**
     * Only kept and redrawn unfiltered; the real view renders the picture through it.
     */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        invalidate();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /** Redraws the picture. */
    public void requestRender() {
        invalidate();
    }

    /** The shown picture with the filter applied; here the picture itself, copied. */
    public Bitmap getBitmapWithFilterApplied() {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        if (ratio <= 0 || width == 0 || height == 0)
            return;
        if (width / ratio < height)
            height = Math.round(width / ratio);
        else
            width = Math.round(height * ratio);
        setMeasuredDimension(width, height);
    }

    /**
     * Stretches the bare picture over the view; the real view renders it through the filter with
     * OpenGL.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null)
            return;
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(image, null, bounds, null);
    }
}
