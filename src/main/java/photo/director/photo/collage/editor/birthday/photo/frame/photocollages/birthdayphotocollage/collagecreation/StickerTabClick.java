/*
 * Switches the text editor to its color tab: marks the color icon active, hides the keyboard,
 * shows only the color grid among four panels and fills it with a new ColorAdapter over
 * CollageResources.colorItems.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.CollageResources;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

class StickerTabClick implements View.OnClickListener {
    final Main_unction_collage activity;

    StickerTabClick(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onClick(View view) {
        // Exactly one icon gets sting_col13 as the active marker; the rest get extratexttns.
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.styleIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.colorIcon.setBackgroundResource(R.color.sting_col13);
        this.activity.fontIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.alignIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.saveIcon.setBackgroundResource(R.drawable.extratexttns);
        Main_unction_collage.hideKeyboardFromView(this.activity, this.activity.fontEditText);
        // fontGrid, frameColorGrid and colorLayout are hidden so only colorGrid is on screen.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.frameColorGrid.setVisibility(View.GONE);
        this.activity.colorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click, with the activity passed both as context and as
        // the last argument.
        this.activity.colorAdapter = new ColorAdapter(this.activity, R.layout.stickoens, CollageResources.colorItems, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}
