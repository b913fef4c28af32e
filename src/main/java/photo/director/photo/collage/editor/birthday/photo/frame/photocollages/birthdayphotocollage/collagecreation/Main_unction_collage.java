/*
 * An editor activity that receives photo ids, per-photo orientations and a frame resource through
 * its starting intent. It keeps one ImageItem slot per photo in collageView.photos. Slots are
 * filled by loadGalleryPhoto, which reads the 1-based selectedSlot, and are matched to the frame's
 * transparent rectangles by relayoutPhotos. Helper listener classes share this activity's fields,
 * such as selectedPhoto, lastPath, fontPath and the panels. Frame styling works on copies of
 * collageView.frame. Saving renders the whole collage at the frame's pixel size into a PNG.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.content.SharedPreferences;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.CollageResources;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.ImageShareActivity;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

/**
 * The collage editor: the picked photos in the frame's windows, stickers, text, frame style, photo
 * actions (filter, flip, replace) and save.
 */
public class Main_unction_collage extends Activity implements SavePathCallback, OnPhotoSelectedListener,
        StickerAdapter.Listener, FontAdapter.Listener, ColorAdapter.Listener {
    CollageView collageView;
    ProgressDialog progressDialog;
    /**
     * The starting intent must carry this array, because onCreate sizes the slot array from its
     * length.
     */
    long[] photoIds;
    /**
     * Degrees per photo, indexed by slot minus one.
     */
    int[] photoOrientations;
    /**
     * 1-based: slot 1 is photos[0].
     */
    int selectedSlot;
    int frameId;
    ImageItem selectedPhoto;
    Bitmap tempBitmap;
    /**
     * A per-slot file in the app's files directory, for example flip_2.png for the third slot.
     */
    String lastPath;
    StickerAdapter stickerAdapter;
    LinearLayout galleryPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_editor);
        Intent intent = getIntent();
        photoIds = intent.getLongArrayExtra("photo_id_list");
        photoOrientations = intent.getIntArrayExtra("photo_orientation_list");
        // Falls back to the first frame in CollageFrameOne.frameIds when the intent has none.
        frameId = intent.getIntExtra("frame", CollageFrameOne.frameIds[0]);
        collageView = (CollageView) findViewById(R.id.collageView);
        // A back-reference that lets the view call into the activity.
        collageView.activity = this;
        // One slot per photo id; each slot stays null until a photo is loaded into it.
        collageView.photos = new ImageItem[photoIds.length];
        galleryPanel = (LinearLayout) findViewById(R.id.galleryPanel);

        // The grid starts on sticker set 0, and the four tabs below switch sets.
        stickerAdapter = new StickerAdapter(this, CollageResources.stickerSets[0], this);
        ((GridView) findViewById(R.id.stickerGrid)).setAdapter(stickerAdapter);
        findViewById(R.id.stickerSet0).setOnClickListener(new OptionClick0(this));
        findViewById(R.id.stickerSet1).setOnClickListener(new OptionClick1(this));
        findViewById(R.id.stickerSet2).setOnClickListener(new OptionClick2(this));
        findViewById(R.id.stickerSet3).setOnClickListener(new OptionClick3(this));
        findViewById(R.id.collageSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCollage();
            }
        });
        // showPanel hides all four panels, so fontGrid, colorGrid, frameColorGrid and colorLayout
        // must all be assigned by these two init calls before any panel button is tapped.
        initFrameStyle();
        initText();
        new LoadGalleryTask(this).execute();
    }

    /** MediaStore's _data (file path) of the photo behind uri, or null. */
    String getImagePath(Uri uri) {
        // Selects the row whose _id equals the URI's last segment; for a URI ending in /42, the
        // argument is "42".
        Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, "_id=?", new String[]{uri.getLastPathSegment()}, null);
        if (cursor == null)
            return null;
        // An empty result yields null, and the cursor is closed in both cases.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }

    /** Puts the photo at path, turned by its orientation, into slot selectedSlot. */
    void loadGalleryPhoto(String path) {
        Point size = getScreenSize();
        // Decoding is bounded by the screen's pixel size, and a null path or a failed decode
        // leaves the slot unchanged.
        Bitmap bitmap = path == null ? null : BitmapLoader.loadBitmap(this, size.x, size.y, false, null, path);
        if (bitmap == null)
            return;
        int degrees = photoOrientations[selectedSlot - 1];
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Rotates the pixels, so a 90-degree turn swaps the width and height; the true
            // argument enables filtering while the image is resampled.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Creates a fresh item whose window is empty until relayoutPhotos runs.
        collageView.photos[selectedSlot - 1] = new ImageItem(path, bitmap);
    }

    Bitmap decodeFrameBitmapCopy(int frameId, boolean mutable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off density scaling keeps the bitmap at the resource's own pixel size, so window
        // rectangles and masks line up with the frame file.
        options.inScaled = false;
        // The ARGB_8888 copy guarantees a per-pixel alpha channel, which the window scan and the
        // frame masks read.
        return BitmapFactory.decodeResource(getResources(), frameId, options).copy(Bitmap.Config.ARGB_8888, mutable);
    }

    /** Gives each photo, in order, the next transparent window of the frame (rows top to bottom). */
    void relayoutPhotos(int frameId) {
        Bitmap frame = collageView.frame;
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] taken = new boolean[w * h];
        ArrayList<RectF> windows = new ArrayList<RectF>();
        // Scans row by row, and the first untaken, fully transparent pixel becomes the top-left
        // corner of a window. For example, in a 4-pixel-wide frame, pixel (1,2) is index 2*4+1=9.
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                // The expression >>> 24 isolates the alpha byte, and any nonzero alpha counts as
                // frame.
                if (taken[y * w + x] || pixels[y * w + x] >>> 24 != 0)
                    continue;
                int right = x, bottom = y;
                // The window's width runs along the corner's row and its height down the corner's
                // column, so each window is assumed to be a rectangle; a non-rectangular hole
                // splits into several windows.
                while (right < w && pixels[y * w + right] >>> 24 == 0)
                    right++;
                while (bottom < h && pixels[bottom * w + x] >>> 24 == 0)
                    bottom++;
                // Marking the rectangle as taken stops its other pixels from starting duplicate
                // windows.
                for (int j = y; j < bottom; j++)
                    for (int i = x; i < right; i++)
                        taken[j * w + i] = true;
                windows.add(new RectF(x, y, right, bottom));
            }
        // Photo i gets the i-th window in top-to-bottom, left-to-right corner order. A null slot
        // still uses up its window index, and extra photos or extra windows are ignored.
        for (int i = 0; i < collageView.photos.length && i < windows.size(); i++)
            if (collageView.photos[i] != null)
                collageView.photos[i].window = windows.get(i);
    }

    Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Renders the collage into a PNG in the creations folder, scans it and opens the share screen. */
    void saveCollage() {
        // Nothing is saved before a frame has been set.
        if (collageView.frame == null)
            return;
        // The output has the frame's pixel size, not the on-screen view's size.
        Bitmap bitmap = Bitmap.createBitmap(collageView.frame.getWidth(), collageView.frame.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.drawCollage(new Canvas(bitmap));
        File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.savfilenae));
        dir.mkdirs();
        // The millisecond timestamp in the file name keeps repeated saves from overwriting one
        // another.
        File file = new File(dir, "Collage_" + System.currentTimeMillis() + ".png");
        // Try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure, the share screen is not opened.
            Toast.makeText(this, R.string.savefailed, Toast.LENGTH_SHORT).show();
            return;
        }
        new MediaScanClient(this, this, file, "image/png");
        // The share screen receives the saved file as a file URI in the intent's data.
        startActivity(new Intent(this, ImageShareActivity.class).setData(Uri.fromFile(file)));
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's current set of drawable ids, so it follows whichever
        // set the grid shows.
        collageView.addSticker(BitmapFactory.decodeResource(getResources(), stickerAdapter.items[position]));
    }

    /** Long press on a placed sticker or text: asks before deleting it. */
    void confirmDelete(Object item) {
        Dialog dialog = newDialog(R.layout.confirm_delete);
        dialog.findViewById(R.id.deleteYes).setOnClickListener(new ConfirmDialogClick(this, item, dialog));
        dialog.findViewById(R.id.deleteNo).setOnClickListener(new DismissDialogClick(this, dialog));
        dialog.show();
    }

    private Dialog newDialog(int layout) {
        Dialog dialog = new Dialog(this);
        // The title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }

    /** A tapped photo: filter, flip, replace or close. */
    void showPhotoActions(ImageItem photo) {
        selectedPhoto = photo;
        // indexOf compares items by equals, so the slot index comes from the photo's place in the
        // array; a photo not in the array gives flip_-1.png.
        lastPath = new File(getFilesDir(), "flip_" + Arrays.asList(collageView.photos).indexOf(photo) + ".png").getPath();
        final Dialog dialog = newDialog(R.layout.photo_actions);
        dialog.findViewById(R.id.photoFilter).setOnClickListener(new OpenFilterClick(this, dialog, photo));
        dialog.findViewById(R.id.photoFlip).setOnClickListener(new ProcessImageClick(this, dialog, photo));
        dialog.findViewById(R.id.photoReplace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                galleryPanel.setVisibility(View.VISIBLE);
                // This activity is passed as the OnPhotoSelectedListener, so a pick returns
                // through onPhotoSelected.
                new GalleryPicker(Main_unction_collage.this, galleryPanel, Main_unction_collage.this);
            }
        });
        dialog.findViewById(R.id.photoClose).setOnClickListener(new DismissClick(this, dialog));
        dialog.show();
    }

    /** Mirrors the bitmap: Aaadis left to right, Ubhais top to bottom. */
    public static Bitmap flipBitmap(Bitmap bitmap, LayoutMode mode) {
        Matrix matrix = new Matrix();
        // A negative scale on one axis mirrors that axis, and any mode other than Aaadis,
        // including null, mirrors top to bottom.
        if (mode == LayoutMode.Aaadis)
            matrix.preScale(-1f, 1f);
        else
            matrix.preScale(1f, -1f);
        // createBitmap shifts the mirrored pixels back into place, so the result has the same size
        // as the source.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The picture at path becomes the item's picture (bitmap is its current one). */
    void flipPhoto(String path, Bitmap bitmap, ImageItem item) {
        Point size = getScreenSize();
        // Reloads the image bounded by the screen size, and a failed load keeps the item's old
        // picture and path.
        Bitmap picture = BitmapLoader.loadBitmap(this, size.x, size.y, false, null, path);
        if (picture != null)
            item.setPicture(path, picture);
    }

    @Override
    public void finishWithResult(String path) {
        // The callback arrives from SaveImageTask with the written path, and FlipPhotoTask takes
        // it from there.
        new FlipPhotoTask(this, path).execute();
    }

    @Override
    public void onPhotoSelected(String path) {
        // The picker panel is hidden before processing starts.
        galleryPanel.setVisibility(View.GONE);
        new ProcessingTask(this, path).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 101 is passed on, together with its savepath
        // extra.
        if (requestCode == 101 && resultCode == RESULT_OK)
            new FlipProgressTask(this, data.getStringExtra("savepath")).execute();
    }

    int defaultTexture;
    /**
     * Chooses whether the frame colour picker opens with color_2 or color_1.
     */
    boolean useSecondColor;

    /** The texture strip (item id = its index in textureIds) and the frame colour control. */
    private void initFrameStyle() {
        frameColorGrid = (LinearLayout) findViewById(R.id.frameColorGrid);
        // Converts 40 dp to pixels; at a density of 2.0 each texture tile is 80 px square.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CollageResources.textureIds.length; i++) {
            ImageView item = new ImageView(this);
            // The view id equals the texture's index in textureIds.
            item.setId(i);
            item.setImageResource(CollageResources.textureIds[i]);
            item.setOnClickListener(new ItemSelectClick(this));
            frameColorGrid.addView(item, size, size);
        }
        findViewById(R.id.frameTextures).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(frameColorGrid);
            }
        });
        findViewById(R.id.frameColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main_unction_collage.this);
                // White is used when no colour has been stored yet.
                int color = prefs.getInt(useSecondColor ? "color_2" : "color_1", Color.WHITE);
                new AmbilWarnaDialog(Main_unction_collage.this, color, false, new ColorPrefsListener(Main_unction_collage.this, prefs)).show();
            }
        });
    }

    /** Shows one of the panels under the collage (fonts, colours, textures, background) and hides the others. */
    private void showPanel(View shown) {
        for (View panel : new View[]{fontGrid, colorGrid, frameColorGrid, colorLayout})
            panel.setVisibility(panel == shown ? View.VISIBLE : View.GONE);
    }

    /** The texture, tiled, where the frame is opaque. */
    Bitmap createMaskedDrawable(int textureId) {
        Paint paint = new Paint();
        Bitmap texture = BitmapFactory.decodeResource(getResources(), textureId);
        // REPEAT tiles the texture on both axes, so it covers a frame of any size.
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return maskToFrame(paint);
    }

    /** The colour where the frame is opaque. */
    Bitmap createColorMask(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return maskToFrame(paint);
    }

    private Bitmap maskToFrame(Paint paint) {
        // Works on a mutable copy, so collageView.frame itself is never painted.
        Bitmap bitmap = collageView.frame.copy(Bitmap.Config.ARGB_8888, true);
        // SRC_IN keeps the paint only where the copy already has alpha, scaled by that alpha. The
        // frame's transparent windows therefore stay transparent. The caller's paint is changed as
        // well.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        new Canvas(bitmap).drawPaint(paint);
        return bitmap;
    }

    /** The bitmap over a soft shadow of its shape, same size. */
    Bitmap addBlurShadow(Bitmap bitmap) {
        Paint blur = new Paint();
        blur.setMaskFilter(new BlurMaskFilter(6, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        // The blur spreads the alpha outward, so extractAlpha returns a larger bitmap and, in
        // offset, where to place it relative to the source.
        Bitmap shadow = bitmap.extractAlpha(blur, offset);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint shade = new Paint();
        // An alpha byte of 0x99, which is 153 out of 255 or about 60%, over black.
        shade.setColor(0x99000000);
        // The shadow is shifted 3 px right and down. Because the result keeps the source size, the
        // shadow is cut off at the right and bottom edges.
        canvas.drawBitmap(shadow, offset[0] + 3, offset[1] + 3, shade);
        // Drawing the source last keeps it on top of its shadow.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    static final int TEXT_SIZE = 40;
    EditText fontEditText;
    /**
     * The starting colour of the background colour picker.
     */
    int textColor;
    View keyboardIcon, styleIcon, colorIcon, fontIcon, alignIcon, saveIcon;
    GridView fontGrid, colorGrid;
    LinearLayout frameColorGrid;
    View colorLayout;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    String[] fontFiles;
    /**
     * The asset path of the chosen font, or null when the fonts folder is empty.
     */
    String fontPath;

    /** The text panel: edit field, tabs (keyboard, fonts, colours, text colour, background), add. */
    private void initText() {
        fontEditText = (EditText) findViewById(R.id.fontEditText);
        keyboardIcon = findViewById(R.id.keyboardIcon);
        styleIcon = findViewById(R.id.styleIcon);
        colorIcon = findViewById(R.id.colorIcon);
        fontIcon = findViewById(R.id.fontIcon);
        alignIcon = findViewById(R.id.alignIcon);
        saveIcon = findViewById(R.id.saveIcon);
        fontGrid = (GridView) findViewById(R.id.fontGrid);
        colorGrid = (GridView) findViewById(R.id.colorGrid);
        colorLayout = findViewById(R.id.colorLayout);
        try {
            // Lists the file names in the assets fonts folder, and a listing failure leaves no
            // fonts.
            fontFiles = getAssets().list("fonts");
        } catch (IOException e) {
            fontFiles = new String[0];
        }
        for (int i = 0; i < fontFiles.length; i++)
            fontFiles[i] = "fonts/" + fontFiles[i];
        fontPath = fontFiles.length > 0 ? fontFiles[0] : null;

        // One focus listener delegates to the show or the hide listener depending on whether focus
        // was gained or lost.
        final View.OnFocusChangeListener show = new FocusShowKeyboard(this), hide = new FocusHideKeyboard(this);
        fontEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                (hasFocus ? show : hide).onFocusChange(v, hasFocus);
            }
        });
        keyboardIcon.setOnClickListener(new KeyboardToggleClick(this));
        styleIcon.setOnClickListener(new TextTabClick(this));
        colorIcon.setOnClickListener(new StickerTabClick(this));
        fontIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the edit field's current text colour.
                new AmbilWarnaDialog(Main_unction_collage.this, fontEditText.getCurrentTextColor(), false, new TextColorListener(Main_unction_collage.this)).show();
            }
        });
        alignIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(colorLayout);
            }
        });
        findViewById(R.id.backgroundColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other pickers, this one opens with the alpha option enabled, starting
                // from textColor.
                new AmbilWarnaDialog(Main_unction_collage.this, textColor, true, new BackgroundColorListener(Main_unction_collage.this)).show();
            }
        });
        ((SeekBar) findViewById(R.id.alphaSeek)).setOnSeekBarChangeListener(new AlphaSeekListener(this));
        saveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The new text sticker takes the field's text and colour, the chosen font path and
                // its file name, at the fixed TEXT_SIZE.
                collageView.addText(new TextSticker(fontEditText.getText().toString(), fontPath, TEXT_SIZE,
                        fontEditText.getCurrentTextColor(), new File(fontPath).getName(), getResources(), Main_unction_collage.this));
            }
        });
    }

    void hideKeyboard() {
        hideKeyboardFromView(this, fontEditText);
    }

    /**
     * The soft keyboard is hidden using the given view's window token.
     */
    static void hideKeyboardFromView(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A font tapped in the font grid: the edit field and the next text take it. */
    @Override
    public void onFontClick(int position) {
        // The position indexes fontFiles, so the grid must be built from this same array.
        fontPath = fontFiles[position];
        fontEditText.setTypeface(CollageApp.loadTypeface(this, fontPath));
    }

    @Override
    public void onColorClick(int color) {
        // Only the edit field changes; the next added text reads its colour from there.
        fontEditText.setTextColor(color);
    }
}
