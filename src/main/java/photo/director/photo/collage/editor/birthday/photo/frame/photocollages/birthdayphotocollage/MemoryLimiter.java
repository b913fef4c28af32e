/*
 * Estimates how much heap is still free and turns that into a cap on how many bitmaps of a given
 * pixel size to handle. availableMemory supplies the free-memory figure, calculateMaxCount scales
 * it by an SDK-dependent divider, and calculateLimit gives an upper bound that the final count
 * never exceeds.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

/**
 * This code is used to calculate the available memory in the device
 * and use available memory to calculate the number of images available
 */
public class MemoryLimiter
{
    private final static String TAG = MemoryLimiter.class.getSimpleName();

    private static int calculateLimit(int displayMetrics, float bitmapSize)
    {
        // Result is truncated to int; for example bitmapSize 4000 with displayMetrics 400 gives
        // 4000 / 20 = 200.
        int bitmapLimit = (int) (bitmapSize/Math.sqrt(displayMetrics));
        Log.e(TAG,"limit = "+bitmapLimit);
        return bitmapLimit;
    }

    public static double availableMemory()
    {
        double maxMemory = Double.valueOf(Runtime.getRuntime().maxMemory());
        // Used memory counts Java heap in use plus native heap allocated, so the difference below
        // can be negative when native usage is large.
        double ramSize = (Double.valueOf(Runtime.getRuntime().totalMemory())-Double.valueOf(Runtime.getRuntime().freeMemory()))+Double.valueOf(Debug.getNativeHeapAllocatedSize());

        double avMem = (maxMemory-ramSize);
        return avMem;

    }

    public static int calculateMaxCount(Context context, int pixcelSize, float bitmapSize)
    {
        int maxCount = 0;
        double avalibleMemory = MemoryLimiter.availableMemory();
        float divider = 0.0f;

        if(Build.VERSION.SDK_INT<=11)
        {
            divider = 120.0f;
        }
        else
        {
            divider = 30.0f;
        }

        Log.e(TAG,"divider = "+divider);

        // Example: 30,000,000 bytes free, divider 30 and pixcelSize 1000 gives sqrt(1000),
        // truncated to 31. A negative available value makes sqrt return NaN, which casts to 0.
        maxCount = (int)Math.sqrt(avalibleMemory/(divider*pixcelSize));
        // A count of zero or less falls back to calculateLimit, and the result is always capped by
        // calculateLimit, so both branches return at most that limit.
        return Math.min(maxCount>0 ? maxCount : calculateLimit(pixcelSize,bitmapSize), calculateLimit(pixcelSize,bitmapSize));
    }
}
