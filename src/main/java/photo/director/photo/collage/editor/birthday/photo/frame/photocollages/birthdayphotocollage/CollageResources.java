/*
 * Shared static tables that other screens index into: stickerSets[set][sticker] holds four sets of
 * three drawable ids, textureIds holds four frame textures, and colorItems holds seven ARGB text
 * colours, each with full alpha. The arrays are public and mutable.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

/**
 * The editor's drawables: sticker sets, textures and colours.
 */
public class CollageResources {
	public static int[][] stickerSets = {
			{R.drawable.sticker_0_0, R.drawable.sticker_0_1, R.drawable.sticker_0_2},
			{R.drawable.sticker_1_0, R.drawable.sticker_1_1, R.drawable.sticker_1_2},
			{R.drawable.sticker_2_0, R.drawable.sticker_2_1, R.drawable.sticker_2_2},
			{R.drawable.sticker_3_0, R.drawable.sticker_3_1, R.drawable.sticker_3_2}};
	// textures for the frame; the palette entry opens a colour picker
	public static int[] textureIds = {R.drawable.texture_red, R.drawable.texture_blue, R.drawable.texture_green,
			R.drawable.txtpltfont};
	// text colours
	public static int[] colorItems = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFFB300, 0xFF43A047, 0xFF1E88E5,
			0xFF8E24AA};
}
