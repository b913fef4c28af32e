/*
 * Holds an immutable title and description, both set once in the constructor and returned as
 * given, including null, by the two getters.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

public class AppConstants {
	private String title;
	private String description;
	
	public AppConstants(String title , String description){
		
		this.title = title;
		this.description=description;
	}
	
	
	public String getTitle(){
		return title;
	}
	
	public String getDescription(){
		return description;
	}
}
