/*
 * A single type switch in update serves two purposes. canAdjust calls it with -1 to ask whether
 * the filter's class has a slider-controlled value. adjust calls it with a real percentage to set
 * that value. Each supported class gets one setter and its own range, computed by linear
 * interpolation in range.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Maps a slider position 0..100 onto the adjustable value of one filter, within that filter's range.
 */
class FilterAdjuster {
    /**
     * The GPUImage filter whose parameter is changed directly; this class keeps no copy of the
     * value.
     */
    private final GPUImageFilter filter;

    FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    boolean canAdjust() {
        // A negative percentage checks only the filter's type and leaves its current value
        // untouched.
        return update(-1);
    }

    /**
     * The boolean result is ignored here, so an unsupported filter makes this call do nothing.
     */
    void adjust(int percentage) {
        update(percentage);
    }

    /** Sets the value for percentage (none when it is negative); false when the filter has none. */
    private boolean update(int percentage) {
        // Only non-negative percentages reach a setter; values above 100 are not clamped and
        // extrapolate past the range's end.
        boolean set = percentage >= 0;
        if (filter instanceof GPUImageSepiaFilter) {
            if (set) ((GPUImageSepiaFilter) filter).setIntensity(range(percentage, 0f, 2f));
        } else if (filter instanceof GPUImageHueFilter) {
            if (set) ((GPUImageHueFilter) filter).setHue(range(percentage, 0f, 360f));
        } else if (filter instanceof GPUImagePixelationFilter) {
            if (set) ((GPUImagePixelationFilter) filter).setPixel(range(percentage, 1f, 100f));
        } else if (filter instanceof GPUImageGammaFilter) {
            if (set) ((GPUImageGammaFilter) filter).setGamma(range(percentage, 0f, 3f));
        } else if (filter instanceof GPUImagePosterizeFilter) {
            // The level count is an int, so the interpolated value is rounded; 50% gives 1 + 49 *
            // 0.5 = 25.5, which rounds to 26.
            if (set) ((GPUImagePosterizeFilter) filter).setColorLevels(Math.round(range(percentage, 1f, 50f)));
        } else if (filter instanceof GPUImageEmbossFilter) {
            if (set) ((GPUImageEmbossFilter) filter).setIntensity(range(percentage, 0f, 4f));
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            if (set) ((GPUImageHighlightShadowFilter) filter).setShadows(range(percentage, 0f, 1f));
        } else if (filter instanceof GPUImageRGBFilter) {
            // Only the red channel follows the slider; green and blue keep their current values.
            if (set) ((GPUImageRGBFilter) filter).setRed(range(percentage, 0f, 1f));
        } else if (filter instanceof GPUImageMonochromeFilter) {
            if (set) ((GPUImageMonochromeFilter) filter).setIntensity(range(percentage, 0f, 1f));
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            // The range is 2000 to 8000, so 25% gives 2000 + 6000 * 0.25 = 3500.
            if (set) ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percentage, 2000f, 8000f));
        } else if (filter instanceof GPUImageVignetteFilter) {
            if (set) ((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0f, 1f));
        } else if (filter instanceof GPUImageGaussianBlurFilter) {
            if (set) ((GPUImageGaussianBlurFilter) filter).setBlurSize(range(percentage, 0f, 1f));
        } else if (filter instanceof GPUImageKuwaharaFilter) {
            // The radius is rounded to a whole number, so 0 to 10 gives only eleven distinct radii
            // across the slider.
            if (set) ((GPUImageKuwaharaFilter) filter).setRadius(Math.round(range(percentage, 0f, 10f)));
        } else if (filter instanceof GPUImageToonFilter) {
            if (set) ((GPUImageToonFilter) filter).setThreshold(range(percentage, 0f, 1f));
        } else if (filter instanceof GPUImageBulgeDistortionFilter) {
            // The range is symmetric, so 50% gives a scale of 0.
            if (set) ((GPUImageBulgeDistortionFilter) filter).setScale(range(percentage, -1f, 1f));
        } else if (filter instanceof GPUImageExposureFilter) {
            // The range is -10 to 10, so the slider's midpoint is 0 and 75% gives 5.
            if (set) ((GPUImageExposureFilter) filter).setExposure(range(percentage, -10f, 10f));
        } else if (filter instanceof GPUImageSwirlFilter) {
            if (set) ((GPUImageSwirlFilter) filter).setAngle(range(percentage, 0f, 2f));
        } else if (filter instanceof GPUImageLevelsFilter) {
            if (set) ((GPUImageLevelsFilter) filter).setMin(range(percentage, 0f, 1f));
        } else {
            // Any other filter class, such as one without a listed setter, reports no adjustable
            // value.
            return false;
        }
        return true;
    }

    private static float range(int percentage, float start, float end) {
        // Linear interpolation from start to end, for example -10 + 20 * 50 / 100 = 0 for the
        // exposure range at 50%.
        return start + (end - start) * percentage / 100f;
    }
}
