// Stand-in for GPUImage's false colour filter: renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFalseColorFilter extends GPUImageFilter {
}
