// Stand-in for GPUImage's grayscale filter: renders nothing (the picture passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
