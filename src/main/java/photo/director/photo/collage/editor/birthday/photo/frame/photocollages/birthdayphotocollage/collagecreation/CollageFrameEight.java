/*
 * Holds the drawable ids of the eight-photo frames in a public static array, which has a single
 * entry.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

/**
 * The frames for a collage of this many photos; each frame has one transparent window per photo.
 */
public class CollageFrameEight {
	public static int[] frameIds = {R.drawable.frame_eight};
}
