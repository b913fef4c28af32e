/*
 * Adapts GalleryPicker's list of GalleryFolder entries to the folder ListView, showing each
 * folder's name and a Glide thumbnail loaded from its path. Rows are recycled, with a
 * FolderViewHolder kept in each view's tag. It shares the picker's canAutoScroll flag with
 * FolderClickListener and ListScrollListener: creating a holder or changing scroll state sets the
 * flag true, and a folder tap sets it false. Thumbnails load only while the flag is true.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

public class FolderAdapter extends BaseAdapter{

    Context context;
    LayoutInflater inflater;
    /**
     * This is the same list object as GalleryPicker.folders, so in-place sorting and selection
     * changes made there appear here after notifyDataSetChanged.
     */
    ArrayList folders;
    final GalleryPicker gallery;

    @Override
    public Object getItem(int position)
    {
        return getFolder(position);
    }

    public FolderAdapter(GalleryPicker gallery, Context context, ArrayList folders)
    {
    	this.gallery = gallery;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return folders.size();
    }

    public GalleryFolder getFolder(int position)
    {
        return (GalleryFolder)folders.get(position);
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
        FolderViewHolder holder;
        if(convertView == null)
            convertView = inflater.inflate(R.layout.galidtmds, null);
        // A recycled row already carries its holder in its tag, so the view lookups run only for
        // newly inflated rows.
        holder = (FolderViewHolder)convertView.getTag();
        if(holder == null)
        {
            holder = new FolderViewHolder(this);
            holder.colorBar = (LinearLayout)convertView.findViewById(R.id.linecolors);
            holder.thumbnail = (ImageView)convertView.findViewById(R.id.stivieimsd);
            holder.label = (TextView)convertView.findViewById(R.id.lbtextview);
            // A new holder turns thumbnail loading back on, so freshly inflated rows get images
            // even right after a folder tap has turned loading off.
            gallery.canAutoScroll = true;
        }
        // Both branches set a transparent background, so selection currently makes no visible
        // change to the colour bar.
        if(getFolder(position).isSelected())
            holder.colorBar.setBackgroundColor(Color.TRANSPARENT);
        else {
			holder.colorBar.setBackgroundColor(Color.TRANSPARENT);
		}
        // When the flag is false, no Glide request is started and the ImageView keeps whatever it
        // currently shows.
        if(gallery.canAutoScroll)
        {
            Glide.with(context).load(getFolder(position).getPath()).into(holder.thumbnail);
        }
        holder.label.setText(getFolder(position).folderName);
        convertView.setTag(holder);
        return convertView;
    }
}
