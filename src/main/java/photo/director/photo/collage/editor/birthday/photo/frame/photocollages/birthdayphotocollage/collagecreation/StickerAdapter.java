/*
 * A grid adapter over an array of drawable ids that builds a fixed-size ImageView per cell.
 * setItems swaps the whole array when the host switches sticker sets. Taps go to ImageItemClick,
 * which is given this adapter and the cell.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Sticker grid: one image a sticker of the current set; a tap reports the sticker's position.
 */
class StickerAdapter extends BaseAdapter {
    interface Listener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Drawable resource ids of the current set; the host reads this array directly to turn a
     * position into a resource.
     */
    int[] items;
    final Listener listener;

    StickerAdapter(Context context, int[] items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged makes the grid re-query the count and rebind every visible cell.
     */
    void setItems(int[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a cell only when it is already an ImageView.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 48 dp in pixels; at a density of 3.0, this is 144 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // The cell's id carries its current position for the click handler.
        imageView.setId(position);
        imageView.setImageResource(items[position]);
        imageView.setOnClickListener(new ImageItemClick(this, imageView));
        return imageView;
    }
}
