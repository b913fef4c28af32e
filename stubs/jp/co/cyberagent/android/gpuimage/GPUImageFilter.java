// Stand-in for GPUImage's base filter (jp.co.cyberagent.android.gpuimage, a GPU renderer that
// cannot run here). Filters hold their settings but draw nothing: the picture passes through.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
