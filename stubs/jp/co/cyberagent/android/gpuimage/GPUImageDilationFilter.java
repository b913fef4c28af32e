// Stand-in for GPUImage's dilation filter: renders nothing (the picture passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDilationFilter extends GPUImageFilter {
}
