/*
 * Accepts file names ending in .png in any letter case, so a.PNG passes and a.png.bak does not;
 * dir is ignored.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
	
	final CollageHomeActivity activity;

	PngFilenameFilter(CollageHomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@SuppressLint("DefaultLocale")
	@Override
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
