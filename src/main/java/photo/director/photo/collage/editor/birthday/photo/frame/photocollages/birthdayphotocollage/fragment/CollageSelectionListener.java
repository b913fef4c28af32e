/*
 * Implemented by the gallery's host; startCollage receives two arrays of equal length whose
 * entries at the same index describe the same picked photo.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment;

/**
 * What the gallery asks of its host: show the gallery fragment, or start a collage from the picked
 * photos' MediaStore ids and orientations.
 */
public interface CollageSelectionListener {
	public void showFragment();

	public void startCollage(long[] photoIds, int[] orientations, boolean isScrapBook);
}
