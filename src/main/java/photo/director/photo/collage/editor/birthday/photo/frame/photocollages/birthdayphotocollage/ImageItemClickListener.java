/*
 * Opens ImageDetailActivity for a tapped adapter entry, passing that entry's description string
 * under the extra key imgPath.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	
	final CollageHomeActivity activity;

	ImageItemClickListener(CollageHomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent(activity, ImageDetailActivity.class);
		// position indexes activity.collageItems directly, so the adapter order must match that
		// list, and each element must be an ImageItem or the cast throws.
		i.putExtra("imgPath", ((ImageItem) activity.collageItems.get(position)).getDescription());
		activity.startActivity(i);
	}
	
}
