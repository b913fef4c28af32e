/*
 * A grid adapter over a fixed array of ARGB colours, where each cell is a swatch painted in its
 * colour. The host receives the tapped colour through Listener.onColorClick.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

/**
 * Colour grid: each item is a swatch of its colour; a tap reports that colour.
 */
class ColorAdapter extends BaseAdapter {
    /**
     * Receives the colour value itself, not its position, so the host needs no access to the
     * array.
     */
    interface Listener {
        void onColorClick(int color);
    }

    private final Context context;
    private final int layout;
    private final int[] colors;
    final Listener listener;

    ColorAdapter(Context context, int layout, int[] colors, Listener listener) {
        this.context = context;
        this.layout = layout;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // The int colour is boxed into an Integer.
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids because the array never changes after construction.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells skip inflation; a new cell is inflated without being attached, and the
        // grid attaches it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        View swatch = convertView.findViewById(R.id.stickerImage);
        swatch.setBackgroundColor(colors[position]);
        // The click handler is set again on every bind because a recycled cell still holds the
        // previous position's handler.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorClick(colors[position]);
            }
        });
        return convertView;
    }
}
