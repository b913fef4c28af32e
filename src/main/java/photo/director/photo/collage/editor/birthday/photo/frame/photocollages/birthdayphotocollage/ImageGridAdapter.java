/*
 * Grid adapter that shows one image and title per ImageItem, building each cell from a layout and
 * loading the picture from a local file path through the shared Universal Image Loader instance.
 * The item list can be replaced later through setItems, and getCount reads the same field, so the
 * grid's size follows whichever list was set last.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
    /**
     * Starts as an empty list but the constructor overwrites it with the caller's list; every
     * element must be an ImageItem or getView's cast fails.
     */
    private ArrayList items = new ArrayList();
    private int itemLayout;
    private Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context context, int itemLayout, ArrayList items) {
        super(context, itemLayout, items);
        this.itemLayout = itemLayout;
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // Shows a loading drawable while fetching, and the system gallery icon when the load fails
        // or the URI is empty.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint warning is suppressed.
        View row = LayoutInflater.from(this.context).inflate(R.layout.loadxasda1, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.primges);
        TextView textView = (TextView) row.findViewById(R.id.prottxtsd);
        // Each image is a square whose side is the screen width divided by 2.5, truncated; for a
        // 1080-pixel-wide screen that gives 432 pixels.
        imageView.getLayoutParams().width = (int) (MainMenuActivity.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int) (MainMenuActivity.screenWidth / 2.5);
        ImageItem imageItem = (ImageItem) this.items.get(position);
        textView.setText(imageItem.getTitle());
        // The path is prefixed with the file scheme so the loader reads it from local storage.
        this.imageLoader.displayImage("file://" + imageItem.getPath(), imageView, this.displayOptions);
        return row;
    }

    public void clearImageCache() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.clearDiscCache();
    }

    /**
     * Only this field is replaced, not ArrayAdapter's own list; getCount and getView read this
     * field, so they follow the new list after the refresh.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }
}
