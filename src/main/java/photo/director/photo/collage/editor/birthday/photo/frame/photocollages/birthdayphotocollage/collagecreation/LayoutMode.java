/*
 * Two-value mode passed to flipBitmap; ProcessImageClick uses Aaadis.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

public enum LayoutMode {
    Ubhais,
    Aaadis
}
