// Stand-in for GPUImage's colour lookup (e.g. Amatorka) filter: renders nothing (the picture
// passes through unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLookupFilter extends GPUImageFilter {
}
