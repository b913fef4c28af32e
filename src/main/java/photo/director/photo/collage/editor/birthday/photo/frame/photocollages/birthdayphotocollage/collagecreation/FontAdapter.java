/*
 * A grid adapter over font asset paths that renders each cell's sample text in that font. It
 * reports taps by position, and the host resolves the position against its own copy of the font
 * path array.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

/**
 * Font grid: each item shows a sample in its font; a tap reports the font's position.
 */
class FontAdapter extends ArrayAdapter<String> {
    interface Listener {
        void onFontClick(int position);
    }

    private final int layout;
    final Listener listener;

    FontAdapter(Context context, int layout, String[] fontFiles, Listener listener) {
        // ArrayAdapter keeps the array, so getCount and getItem(position) come from the
        // superclass.
        super(context, layout, fontFiles);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        TextView sample = (TextView) convertView.findViewById(R.id.fontSample);
        // The typeface is requested again each time a cell is bound, including recycled cells.
        sample.setTypeface(CollageApp.loadTypeface(getContext(), getItem(position)));
        // The handler is rebound per bind so that a recycled cell reports its new position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFontClick(position);
            }
        });
        return convertView;
    }
}
