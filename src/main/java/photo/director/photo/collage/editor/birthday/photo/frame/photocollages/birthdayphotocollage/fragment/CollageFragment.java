/*
 * Shows the gallery that GalleryPicker builds inside the inflated layout and gathers the paths it
 * reports through onPhotoSelected. On confirm each path is looked up in MediaStore, and the id and
 * orientation arrays go to the CollageSelectionListener with collageMode passed as isScrapBook.
 * setCallbacks must run before confirm is pressed, and both confirm and handleBack empty the
 * selection.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.GalleryPicker;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.OnPhotoSelectedListener;

/**
 * The photo gallery: folders and photos from GalleryPicker; each tapped photo joins the selection,
 * and the confirm button hands the selection to the callbacks.
 */
public class CollageFragment extends Fragment implements OnPhotoSelectedListener, View.OnClickListener {
	public boolean showFrame;
	private boolean collageMode;
	/**
	 * Null until setCallbacks; onClick calls it without a check.
	 */
	private CollageSelectionListener callbacks;
	/**
	 * Kept in tap order with no duplicate check, so tapping one photo twice lists it twice.
	 */
	private final ArrayList<String> selectedPaths = new ArrayList<String>();

	public void setCallbacks(CollageSelectionListener callbacks) {
		this.callbacks = callbacks;
	}

	public void setCollageMode(boolean collageMode) {
		this.collageMode = collageMode;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.collage_gallery, container, false);
		new GalleryPicker(getActivity(), view, this);
		view.findViewById(R.id.galleryconfirm).setOnClickListener(this);
		return view;
	}

	@Override
	public void onPhotoSelected(String path) {
		selectedPaths.add(path);
	}

	/** Confirm: looks up each picked file's id and orientation, then starts the collage. */
	@Override
	public void onClick(View view) {
		long[] photoIds = new long[selectedPaths.size()];
		int[] orientations = new int[selectedPaths.size()];
		// Index i of both arrays always belongs to selectedPaths.get(i), since the arrays take the
		// selection's size and each path is queried on its own by exact _data match.
		for (int i = 0; i < photoIds.length; i++) {
			Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { "_id", "orientation" }, "_data=?", new String[] { selectedPaths.get(i) }, null);
			if (cursor == null)
				continue;
			// A path with no row, or a null cursor, leaves id 0 and orientation 0 at its index:
			// three picks where only the second is unknown give ids of the form [a, 0, c].
			if (cursor.moveToFirst()) {
				photoIds[i] = cursor.getLong(0);
				orientations[i] = cursor.getInt(1);
			}
			cursor.close();
		}
		// Cleared before the callback, so the next visit starts with an empty selection.
		selectedPaths.clear();
		callbacks.startCollage(photoIds, orientations, collageMode);
	}

	/** Back while the gallery shows: drops the selection and hides the gallery. */
	public void handleBack() {
		selectedPaths.clear();
		// Hide keeps the fragment and its view in the manager instead of removing them.
		getFragmentManager().beginTransaction().hide(this).commit();
	}
}
