/*
 * Builds an image picker inside a given layout from the device's MediaStore images. The
 * constructor queries all external images, keeps one GalleryFolder per bucket display name, sorts
 * the folders by name and binds them to a list. It then chooses a default folder and fills the
 * photo grid with that folder's images. Folder taps re-run selectFolder and loadPhotos, and photo
 * taps pass the chosen file path to the OnPhotoSelectedListener. The helper listeners and
 * runnables read and write the package-private fields folders, photoPaths, folderList,
 * canAutoScroll and ready directly.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

public class GalleryPicker{
	OnPhotoSelectedListener listener;
    private FolderAdapter folderAdapter;
    private PhotoGridAdapter photoAdapter;
    ArrayList folders;
    private ArrayList items = new ArrayList();
    /**
     * Replaced on each loadPhotos call. PhotoGridAdapter and PhotoClickListener read this field
     * rather than a copy, so they always see the current folder's paths.
     */
    ArrayList photoPaths;
    private GridView photoGrid;
    private TextView emptyView;
    ListView folderList;
    private LinearLayout rootView;
    boolean canAutoScroll = true;
    boolean ready;
    public GalleryPicker(Context context, LinearLayout rootView, OnPhotoSelectedListener listener){
    	this.rootView = rootView;
    	this.listener = listener;
        // loadFolders needs rootView, which is assigned just above, and it creates the folders
        // list that the adapter is built on.
        loadFolders();
        folderAdapter = new FolderAdapter(this, this.rootView.getContext(),folders);
        items = new ArrayList();
        folderList = (ListView)this.rootView.findViewById(R.id.listgalerys);
        photoGrid = (GridView)this.rootView.findViewById(R.id.griviewgallers);
        emptyView = (TextView)this.rootView.findViewById(R.id.textviegalerys);
        folderList.setAdapter(folderAdapter);
        folderList.setOnScrollListener(new ListScrollListener(this));
        folderList.setOnItemClickListener(new FolderClickListener(this));
        photoGrid.setOnItemClickListener(new PhotoClickListener(this));
        // The sort reorders the same list the adapter already holds. It must run before
        // selectDefaultFolder, because the chosen index refers to the sorted order.
        if(folders.size() > 0)
            Collections.sort(folders, new FolderNameComparator(this));
        selectDefaultFolder();
    }

    void selectFolder(int position)
    {
        if(folders == null || folders.size() <= 0)
            return;
        // Clearing every flag first leaves exactly one folder selected. position must be within
        // the list, or get throws IndexOutOfBoundsException.
        for(int j = 0; j < folders.size(); j++)
            ((GalleryFolder)folders.get(j)).setSelected(false);

        ((GalleryFolder)folders.get(position)).setSelected(true);
        if(folderAdapter != null && folderList != null)
        {
            folderAdapter.notifyDataSetChanged();
            // The scroll is posted so that it runs on a later UI-thread pass, after the list has
            // handled the data change.
            folderList.post(new ScrollToSelectedRunnable(this, position));
        }
    }

    void loadPhotos(String bucketId)
    {
        // Rows come newest first. Each row's _data path is checked by addPhotoIfNonEmpty before it
        // is kept.
        Cursor cursor = rootView.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
            "_data", "_id"
        }, "bucket_id=?", new String[] {
            bucketId
        }, "datetaken DESC");
        photoPaths = new ArrayList();
        for(int k = 0; k < cursor.getCount(); k++)
        {
            cursor.moveToPosition(k);
            int dataIndex = cursor.getColumnIndex("_data");
            addPhotoIfNonEmpty(cursor, dataIndex);
        }
        cursor.close();

        // The grid is shown and given a new adapter first, and the early return keeps it that way
        // when at least one path was found. Otherwise the empty message replaces the grid; for
        // example, a folder whose three files are all zero-length ends in this state.
        emptyView.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
        photoAdapter = new PhotoGridAdapter(this, rootView.getContext(), photoPaths);
        photoGrid.setAdapter(photoAdapter);
        if(photoPaths != null && photoPaths.size() > 0)
            return;
        emptyView.setVisibility(View.VISIBLE);
        photoGrid.setVisibility(View.INVISIBLE);
    }

    private void addPhotoIfNonEmpty(Cursor cursor, int dataIndex)
    {
        File file = new File(cursor.getString(dataIndex));
        // File.length returns 0 for a missing file as well as an empty one, so both are skipped.
        if(file.length() != 0L)
            photoPaths.add(cursor.getString(dataIndex));
    }

    private void loadFolders()
    {
        // ready is set before the query, so FolderClickListener accepts taps once the constructor
        // has finished.
        ready = true;
        folders = new ArrayList();
        // Rows are sorted newest first, so the first row seen for a display name supplies that
        // folder's thumbnail path and bucket id.
        Cursor cursor = rootView.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
            "_data", "_id", "bucket_display_name", "bucket_id"
        }, null, null, "datetaken DESC");
        HashSet folderNames = new HashSet();
        for(int i = 0; i < cursor.getCount(); i++)
        {
            GalleryFolder folder = new GalleryFolder(this);
            cursor.moveToPosition(i);
            int dataIndex = cursor.getColumnIndex("_data");
            int nameIndex = cursor.getColumnIndex("bucket_display_name");
            int bucketIndex = cursor.getColumnIndex("bucket_id");
            cursor.getColumnIndex("_id");
            String folderName = cursor.getString(nameIndex);
            folder.setFolderName(cursor.getString(nameIndex));
            folder.setPath(cursor.getString(dataIndex));
            folder.bucketId = cursor.getString(bucketIndex);
            // HashSet.add returns false for a name already seen, so only the first row per display
            // name becomes a folder. Example: rows A/img3, B/img2, A/img1 give folder A with img3
            // and folder B with img2, and buckets that share a display name collapse into one.
            if(folderNames.add(folderName))
                folders.add(folder);
        }
        cursor.close();

    }

    /**
     * Scans the sorted folders and takes the first one named camera, ignoring case. Without one,
     * it takes the folder with the most photos; only a strictly larger count replaces the best, so
     * the earliest folder wins ties. Example: counts [5, 9, 9] pick index 1. If the list is empty
     * or every count is zero, the index stays -1 and nothing is selected.
     */
    private void selectDefaultFolder()
    {
        int i;
        int maxCount;
        int bestIndex;
        if(folders != null)
        {
            i = 0;
            maxCount = 0;
            bestIndex = -1;
            do
            {
                if(i >= folders.size())
                {
                    i = bestIndex;
                    break;
                }
                if(((GalleryFolder)folders.get(i)).getFolderName().equalsIgnoreCase("camera"))
                    break;
                // Each call runs a separate MediaStore query, so a folder that sets a new maximum
                // is queried twice.
                if(countPhotos(((GalleryFolder)folders.get(i)).bucketId) > maxCount)
                {
                    bestIndex = i;
                    maxCount = countPhotos(((GalleryFolder)folders.get(i)).bucketId);
                }
                i++;
            } while(true);
        } else
        {
            i = -1;
        }
        if(i != -1 && folderList != null)
        {
            selectFolder(i);
            loadPhotos(((GalleryFolder)folders.get(i)).bucketId);
            // The initial scroll is posted so it runs after the list has laid out its rows.
            folderList.post(new ScrollToInitialRunnable(this, i));
        }
    }

    /**
     * Returns the number of images in the bucket, or -1 when the query gives no cursor; -1 never
     * beats the running maximum, which starts at 0.
     */
    private int countPhotos(String bucketId)
    {
        Cursor cursor = rootView.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
            "_data", "_id"
        }, "bucket_id=?", new String[] {
            bucketId
        }, "datetaken DESC");
        if(cursor != null)
        {
            int count = cursor.getCount();
            cursor.close();
            return count;
        } else
            return -1;
    }


}
