/*
 * Feeds the photo grid with one cell per path in GalleryPicker.photoPaths, loading each image with
 * Glide into a recycled or newly inflated cell. It also owns a CheckChangeListener and a sparse
 * map of checked states that the listener fills, keyed by the Integer tag of each changed button.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

public class PhotoGridAdapter extends BaseAdapter{

    Context context;
    LayoutInflater inflater;
    SparseBooleanArray checkedStates;
    ArrayList paths;
    android.widget.CompoundButton.OnCheckedChangeListener checkListener;
    final GalleryPicker gallery;

    public PhotoGridAdapter(GalleryPicker gallery, Context context, ArrayList list)
    {
    	checkListener = new CheckChangeListener(this);
    	this.gallery = gallery;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        checkedStates = new SparseBooleanArray();
        paths = list;
    }

    @Override
    public int getCount()
    {
        // The count comes from the picker's current field rather than the list passed in;
        // loadPhotos passes that same object, so the two agree.
        return gallery.photoPaths.size();
    }

    @Override
    public Object getItem(int position)
    {
        // No item object is returned, so callers get paths from the picker, as PhotoClickListener
        // does.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
            convertView = inflater.inflate(R.layout.galdsecondview, null);
        ImageView imageView = (ImageView)convertView.findViewById(R.id.stivieimsd);
        // Glide cancels any earlier request on the same ImageView, so a recycled cell shows the
        // image for its new position.
        Glide.with(context).load((String)gallery.photoPaths.get(position)).into(imageView);

        return convertView;
    }
}
