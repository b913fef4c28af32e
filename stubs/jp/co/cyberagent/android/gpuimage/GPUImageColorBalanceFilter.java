// Stand-in for GPUImage's colour balance filter: renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorBalanceFilter extends GPUImageFilter {
}
