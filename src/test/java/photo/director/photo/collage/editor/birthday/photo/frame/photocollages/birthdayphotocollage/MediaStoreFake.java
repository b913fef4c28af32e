/*
 * Stands in for the platform media store under authority "media", so queries and inserts from
 * activity code reach an in-memory list of rows. Tests call install() before building an activity
 * and seed rows with add(). query() filters those rows by Uri id and selection, applies a
 * descending sort by reversing them, projects them into a MatrixCursor and records that cursor.
 * insert() appends a minimal row and returns a Uri ending in its new id.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media store (the host's part): an in-memory images table behind authority "media".
 * Selections of the form "col=? AND col=?" and a trailing id in the Uri are honoured.
 */
public class MediaStoreFake extends ContentProvider {
	/**
	 * The projection used when a query passes null.
	 */
	static final String[] COLUMNS = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken", "orientation"};
	final List<Map<String, Object>> rows = new ArrayList<>();
	/** Every cursor handed out, so a test can check that the app closed them. */
	public final List<Cursor> cursors = new ArrayList<>();

	public static MediaStoreFake install() {
		return Robolectric.setupContentProvider(MediaStoreFake.class, "media");
	}

	/**
	 * datetaken simply mirrors the id. query never sorts by it; it only reverses insertion order
	 * on DESC, so rows must be added in ascending id for "newest first" to hold.
	 */
	public void add(long id, String path, String bucketId, String bucketName, int orientation) {
		Map<String, Object> row = new HashMap<>();
		row.put("_id", id);
		row.put("_data", path);
		row.put("bucket_id", bucketId);
		row.put("bucket_display_name", bucketName);
		row.put("datetaken", id);
		row.put("orientation", orientation);
		rows.add(row);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		List<Map<String, Object>> found = new ArrayList<>();
		String last = uri.getLastPathSegment();
		for (Map<String, Object> row : rows) {
			// A Uri whose last segment is all digits picks a single row, so ".../2" matches only
			// _id 2. Any other Uri lets every row through to the selection test.
			boolean ok = !last.matches("\\d+") || row.get("_id").toString().equals(last);
			if (selection != null && !selection.trim().isEmpty()) {
				String[] terms = selection.split("(?i)\\s+AND\\s+");
				for (int i = 0; i < terms.length; i++) {
					// The column name is the term with "=?" or "= ?" removed, so "bucket_id = ?"
					// becomes "bucket_id". Values are compared as strings, so a stored long 7
					// matches the argument "7", and an absent column compares as "null".
					String column = terms[i].replace("=?", "").replace("= ?", "").trim();
					ok &= String.valueOf(row.get(column)).equals(args[i]);
				}
			}
			if (ok) found.add(row);
		}
		// Only reverses the filtered list; the column named in sortOrder is never read.
		if (sortOrder != null && sortOrder.toUpperCase().endsWith(" DESC")) Collections.reverse(found);
		String[] columns = projection != null ? projection : COLUMNS;
		MatrixCursor cursor = new MatrixCursor(columns);
		for (Map<String, Object> row : found) {
			Object[] values = new Object[columns.length];
			// Columns the row lacks come back as null in the cursor.
			for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
			cursor.addRow(values);
		}
		// Kept even after the caller closes the cursor, so a test can call isClosed() on each one.
		cursors.add(cursor);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// New ids start at 1000 plus the current row count, so with three rows the insert gets
		// 1003. The new row has bucket "0", an empty bucket name and orientation 0.
		long id = 1000 + rows.size();
		add(id, values.getAsString("_data"), "0", "", 0);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public String getType(Uri uri) {
		// Every Uri reports image/png, whatever it points to.
		return "image/png";
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		// Nothing is ever removed; the method reports zero rows affected.
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		// Rows are never changed; the method reports zero rows affected.
		return 0;
	}
}
