/*
 * Switches the text editor to its font tab: marks the style icon active, hides the keyboard, shows
 * only the font grid and fills it with a new FontAdapter over the activity's fontFiles.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

class TextTabClick implements View.OnClickListener {
    final Main_unction_collage activity;

    TextTabClick(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.extratexttns);
        // styleIcon is the one marked active here, while fontIcon stays inactive.
        this.activity.styleIcon.setBackgroundResource(R.color.sting_col13);
        this.activity.colorIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.fontIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.alignIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.saveIcon.setBackgroundResource(R.drawable.extratexttns);
        Main_unction_collage.hideKeyboardFromView(this.activity, this.activity.fontEditText);
        // Only fontGrid stays visible; colorGrid, frameColorGrid and colorLayout are hidden.
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.frameColorGrid.setVisibility(View.GONE);
        this.activity.colorLayout.setVisibility(View.GONE);
        // A fresh adapter is built on every click; fontFiles must be loaded before this tab is
        // tapped.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.txitmeseonds, this.activity.fontFiles, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
