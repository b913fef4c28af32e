package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.content.Context;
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

/**
 * Folder rows, each showing a thumbnail and a name.
 */
public class FolderAdapter extends BaseAdapter{

    Context context;
    LayoutInflater inflater;
    ArrayList folders;
    final GalleryPicker gallery;

    @Override
    public Object getItem(int i)
    {
        return getFolder(i);
    }

    public FolderAdapter(GalleryPicker gallery, Context context1, ArrayList folders)
    {
    	this.gallery = gallery;
        context = context1;
        inflater = LayoutInflater.from(context);
        this.folders = new ArrayList();
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return folders.size();
    }

    public GalleryFolder getFolder(int i)
    {
        return (GalleryFolder)folders.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    @SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewgroup)
    {
        FolderViewHolder folderviewholder;
        if(view == null)
            view = inflater.inflate(R.layout.galidtmds, null);
        // The holder lives in the view's tag, so a recycled view skips the child lookups.
        folderviewholder = (FolderViewHolder)view.getTag();
        if(folderviewholder == null)
        {
            folderviewholder = new FolderViewHolder(this);
            folderviewholder.colorBar = (LinearLayout)view.findViewById(R.id.linecolors);
            folderviewholder.thumbnail = (ImageView)view.findViewById(R.id.stivieimsd);
            folderviewholder.label = (TextView)view.findViewById(R.id.lbtextview);
            // A freshly built holder switches thumbnail loading back on.
            gallery.canAutoScroll = true;
        }
        if(getFolder(i).isSelected())
            folderviewholder.colorBar.setBackgroundColor(0);
        else {
			folderviewholder.colorBar.setBackgroundColor(0);
		}
        // While canAutoScroll is false, meaning after a folder tap until the list scrolls, a
        // recycled row keeps whatever thumbnail it already had.
        if(gallery.canAutoScroll)
        {
            Glide.with(context).load(getFolder(i).getPath()).into(folderviewholder.thumbnail);
        }
        folderviewholder.label.setText(getFolder(i).folderName);
        view.setTag(folderviewholder);
        return view;
    }
}
