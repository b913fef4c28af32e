/*
 * Records each compound button's checked state in the owning PhotoGridAdapter's checkedStates map,
 * keyed by the Integer stored as that button's tag.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.widget.CompoundButton;

class CheckChangeListener
 implements android.widget.CompoundButton.OnCheckedChangeListener{
	final PhotoGridAdapter adapter;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
    	// The button's tag must be an Integer; a null tag unboxes to a NullPointerException, and
    	// any other type fails the cast.
    	adapter.checkedStates.put((Integer)buttonView.getTag(), isChecked);
    }

    CheckChangeListener(PhotoGridAdapter adapter)
    {
        this.adapter = adapter;
    }
}
