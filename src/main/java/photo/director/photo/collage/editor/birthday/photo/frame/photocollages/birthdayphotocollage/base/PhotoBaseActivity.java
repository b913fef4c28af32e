/*
 * Base screen that obtains a photo and reports it to subclasses through onImageReady. onCreate
 * builds a fullscreen layout from the subclass's layout id, creates a PhotoHelper whose callback
 * leads back into validateImage, may rotate a showcase image, and on recreation shows a saved
 * CollageFragment again. onActivityResult sends gallery, camera and crop results to
 * PhotoHelper.handleResult; capture and camera-result codes instead read the fixed external
 * pic.jpg and check its size before calling onImageReady. The back key goes to a visible
 * CollageFragment first; otherwise onBackPressed opens AdWebActivity when online or asks before
 * exiting when offline.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.FragmentHelper;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.MemoryLimiter;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.AdWebActivity;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.BitmapLoader;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment.CollageFragment;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker.PhotoHelper;

@SuppressLint("NewApi")
public abstract class PhotoBaseActivity extends AppCompatActivity {
    private static final String TAG = PhotoBaseActivity.class
            .getSimpleName();
    public CollageFragment fragment;
    public PhotoHelper photoHelper;

    /**
     * Request codes matched in onActivityResult; each branch there tests one of them, so the
     * values must stay distinct for the branches to stay apart.
     */
    public final int galleryRequestCode = 47;
    public final int cropRequestCode = 48;
    public final int cameraRequestCode = 41;
    public final int pickRequestCode = 42;
    public final int captureRequestCode = 43;
    public final int cameraResultRequestCode = 44;
    public Activity activity = this;
    public Context context = this;
    /**
     * Set true when a result arrives and reset to false in onStart, so it stays true from a result
     * until the next start.
     */
    boolean resultReceived = false;
    /**
     * Records which source produced the latest image; it starts as the camera code, and
     * cameraResultRequestCode results set it to cropRequestCode.
     */
    public int lastRequestCode = cameraRequestCode;

    // Reads the size of the loaded image, then hands it over to the subclass
    void validateImage() {
        // Reached through PhotoCallback.onFinished, the callback that initPresenter hands to
        // PhotoHelper.
        final Point dimension = BitmapLoader.getImageSize(
                new File(photoHelper.imagePath),
                MemoryLimiter.calculateMaxCount(context,
                        1, 1500.0F));

        if (dimension != null && dimension.x == -1)
            onImageReady();
        else
            onImageReady();
    }

    abstract protected void onImageReady();

    /**
     * The path is fixed to pic.jpg at the root of external storage, so the capture and
     * camera-result branches read whatever file was last written there.
     */
    private Uri getCameraImageUri() {
        File file = new File(Environment.getExternalStorageDirectory(),
                "pic.jpg");
        return Uri.fromFile(file);

    }

    abstract protected int getLayoutId();

    abstract protected int[] getImageIds();

    abstract protected boolean shouldShowCase();

    abstract protected int getImageViewId();

    /**
     * onActivityResult repeats this when photoHelper is null, so handleResult is never called on a
     * missing helper.
     */
    void initPresenter() {
        photoHelper = new PhotoHelper(this);
        photoHelper.setCallback(new PhotoCallback(this));
    }

    public abstract void myClickHandler(View view);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultReceived = true;

        if (photoHelper == null)
            initPresenter();

        // These three codes pass the returned intent to PhotoHelper, whose completion callback
        // ends in validateImage; results other than RESULT_OK match no branch and do nothing.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            lastRequestCode = cameraRequestCode;
            photoHelper.handleResult(data);
        }
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            lastRequestCode = galleryRequestCode;
            photoHelper.handleResult(data);
        }
        if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            lastRequestCode = cropRequestCode;
            photoHelper.handleResult(data);
        }
        // The image is read back from the fixed camera file rather than the intent, and
        // onImageReady runs only when a size was read with x not equal to -1.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            photoHelper.imagePath = getCameraImageUri().getPath();
            if (photoHelper.imagePath != null) {
                final Point dimension = BitmapLoader
                        .getImageSize(new File(photoHelper.imagePath),
                                MemoryLimiter
                                        .calculateMaxCount(
                                                context,
                                                1,
                                                1500.0F));

                if (dimension != null && dimension.x != -1)
                    onImageReady();
            }
        }

        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            Uri uri = getCameraImageUri();
            String path = uri.getPath();
        }
        // Unlike the capture branch, any non-null dimension triggers onImageReady here, including
        // one whose x is -1.
        if (requestCode == cameraResultRequestCode && resultCode == RESULT_OK) {
            lastRequestCode = cropRequestCode;

            photoHelper.imagePath = getCameraImageUri().getPath();
            if (photoHelper.imagePath != null) {
                final Point dimension = BitmapLoader
                        .getImageSize(new File(photoHelper.imagePath),
                                MemoryLimiter
                                        .calculateMaxCount(context,
                                                1, 1500.0F));

                if (dimension != null) {
                    onImageReady();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {

        // Back first goes to a visible CollageFragment so it can handle its own state; with no
        // fragment, or a hidden one, onBackPressed takes over. Returning true consumes the key,
        // while an exception falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                CollageFragment galleryFragment = FragmentHelper
                        .findFragment(this);

                if (galleryFragment == null || !galleryFragment.isVisible()) {
                    onBackPressed();
                    return true;
                }
                galleryFragment.handleBack();

                return true;
            } catch (Exception e) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When online, opens AdWebActivity and finishes. When offline, asks for confirmation first. An
     * exception leaves back doing nothing.
     */
    public void onBackPressed() {
        try {
            boolean connected = CollageApp.isNetworkAvailable(getApplicationContext());
            if (connected) {
                Intent i = new Intent(PhotoBaseActivity.this, AdWebActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } else if (!connected) {
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setMessage("Are you sure want to Exit ?");
                b.setCancelable(true);
                // Yes finishes this activity through FinishOnClickListener; No only cancels the
                // dialog.
                b.setPositiveButton("Yes",
                        new FinishOnClickListener(this));
                b.setNegativeButton("No",
                        new CancelOnClickListener(this));
                b.create().show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        // Window features have to be requested before any content is set, so these two steps come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(b);
        setContentView(getLayoutId());
        initPresenter();

        if (shouldShowCase()) {
            SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(context);
            // The stored index grows by one on each creation and picks images in turn: with three
            // ids, index 4 shows getImageIds()[1]. An empty id array makes the modulo throw
            // ArithmeticException.
            int index = sp.getInt("colmir_show_case_index", 0);
            int imageCount = getImageIds().length;

            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("colmir_show_case_index", index + 1);
            // commit writes synchronously, so the next creation reads the incremented index.
            editor.commit();

            ImageView imageView = (ImageView) findViewById(getImageViewId());
            imageView.setImageResource(getImageIds()[index % imageCount]);
        }

        // Only when restoring from saved state: a CollageFragment kept by the fragment manager
        // under myFragmentTag is shown again, and its callbacks are rebuilt for this activity
        // instance.
        if (b != null) {
            FragmentManager manager = getSupportFragmentManager();
            fragment = (CollageFragment) manager
                    .findFragmentByTag("myFragmentTag");

            if (fragment != null) {
                manager.beginTransaction()
                        .show(fragment).commit();
                fragment.setCallbacks(FragmentHelper
                        .createCallbacks(this, fragment));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a helper that was never created.
        if (photoHelper != null)
            photoHelper.release();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        resultReceived = false;
    }
}
