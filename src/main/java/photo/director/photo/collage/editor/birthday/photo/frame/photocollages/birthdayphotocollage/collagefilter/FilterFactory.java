/*
 * Maps a FilterType to a new GPUImage filter built with its no-argument constructor, so every
 * filter starts from the library's defaults. Each click listener in this package calls create and
 * passes the result straight to the Filter_colgs activity's applyFilter.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Creates a new filter of the given type with its default settings.
 */
class FilterFactory {
    /**
     * Each call returns a new object, so pressing the same button twice gives two separate
     * filters. A null type makes the switch throw NullPointerException before any case runs.
     */
    static GPUImageFilter create(Context context, FilterType type) {
        switch (type) {
            case SEPIA: return new GPUImageSepiaFilter();
            case HUE: return new GPUImageHueFilter();
            case PIXELATION: return new GPUImagePixelationFilter();
            case GRAYSCALE: return new GPUImageGrayscaleFilter();
            case GAMMA: return new GPUImageGammaFilter();
            case POSTERIZE: return new GPUImagePosterizeFilter();
            case EMBOSS: return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
            case RGB: return new GPUImageRGBFilter();
            case MONOCHROME: return new GPUImageMonochromeFilter();
            case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
            case VIGNETTE: return new GPUImageVignetteFilter();
            case TONE_CURVE: return new GPUImageToneCurveFilter();
            case LOOKUP_AMATORKA: return new GPUImageLookupFilter();
            case GAUSSIAN_BLUR: return new GPUImageGaussianBlurFilter();
            case DILATION: return new GPUImageDilationFilter();
            case KUWAHARA: return new GPUImageKuwaharaFilter();
            case RGB_DILATION: return new GPUImageRGBDilationFilter();
            case TOON: return new GPUImageToonFilter();
            case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
            case EXPOSURE: return new GPUImageExposureFilter();
            case SWIRL: return new GPUImageSwirlFilter();
            case FALSE_COLOR: return new GPUImageFalseColorFilter();
            case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
            // LEVELS_FILTER_MIN has no case and lands here, as would any constant later added to
            // FilterType without one; both get a GPUImageLevelsFilter.
            default: return new GPUImageLevelsFilter();
        }
    }
}
