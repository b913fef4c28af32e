/*
 * Lets the user preview one of twenty-five GPU image filters on a photo whose path arrives in the
 * "inputpath" intent extra, and returns a saved path to the caller. onCreate binds the views,
 * loads the photo sized to the display, shows it in the GPUImageView and calls
 * loadFilterThumbnails, which draws a bordered 100x100 sample of each filter onto its button with
 * a separate offscreen GPUImage. Each button's listener builds a filter with FilterFactory and
 * passes it to applyFilter, which swaps the live filter, rebuilds the FilterAdjuster and resets
 * the intensity bar to 50. The listeners reach currentFilter, filterAdjuster and gpuImageView
 * through this activity, and finishWithResult closes the screen with the saved path.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.BitmapLoader;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.SavePathCallback;

public class Filter_colgs extends Activity implements SavePathCallback {
	/**
	 * One button per filter type; loadFilterThumbnails paints each one's background with its own
	 * filter's sample, and onCreate gives each its own click listener.
	 */
	private Button sepiaButton, hueButton, pixelationButton,
	grayscaleButton,gammaButton,posterizeButton,embossButton,highlightShadowButton,
	rgbButton,monochromeButton,whiteBalanceButton,vignetteButton;
	private Button toneCurveButton,lookupAmatorkaButton,gaussianBlurButton,dilationButton;
	private Button kuwaharaButton,rgbDilationButton,toonButton,bulgeDistortionButton;
	private Button exposureButton,swirlButton,falseColorButton,colorBalanceButton,
	levelsFilterMinButton;
	/**
	 * Null until the first applyFilter call; applyFilter compares it with a new filter by runtime
	 * class only, so two filters of the same class count as equal whatever their settings.
	 */
	private GPUImageFilter currentFilter;
	ImageView previewImage;
    /**
     * Package-visible so the click listeners, which hold this activity, can call requestRender on
     * it directly.
     */
    GPUImageView gpuImageView;
    /**
     * Starts at 50, and applyFilter puts it back to 50 on every filter switch, so each new filter
     * opens at mid intensity.
     */
    private SeekBar intensitySeekBar;
    private ImageButton saveButton;
    private TextView titleText;
    private RelativeLayout animatedLayout;
    private ImageButton compareButton;
    private Animation slideAnimation;
    private Point displaySize;
    /**
     * filterThumbnail is scratch space: loadFilterThumbnails overwrites it for every button, so
     * after that call it holds only the last sample drawn.
     */
    private Bitmap sourceBitmap, filterThumbnail;
    /**
     * Offscreen renderer used only to draw button samples; it is separate from gpuImageView, so
     * setting filters on it never changes the live preview.
     */
    private GPUImage gpuFilterProcessor;
    /**
     * Stays null until the first filter is chosen, because only applyFilter assigns it;
     * applyFilter replaces it with a new adjuster on each filter switch.
     */
    FilterAdjuster filterAdjuster;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, which Android enforces with
		// an exception, so this call must stay ahead of the layout inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.effect_collage);
		
		animatedLayout=(RelativeLayout)findViewById(R.id.lineyrvierots);
		// The panel is hidden here and made visible again further down, just before its entry
		// animation starts.
		animatedLayout.setVisibility(RelativeLayout.INVISIBLE);
		gpuImageView = (GPUImageView)findViewById(R.id.imgviewgpu);
        saveButton = (ImageButton)findViewById(R.id.imbudsaves);
        
        intensitySeekBar = (SeekBar)findViewById(R.id.slabrs);
        // Mid-range value that matches the reset in applyFilter.
        intensitySeekBar.setProgress(50);

        titleText = (TextView)findViewById(R.id.namhdetexts);

        compareButton = (ImageButton)findViewById(R.id.imgvibutcompre);

        previewImage = (ImageView)findViewById(R.id.imgones);
        
        sepiaButton = (Button)findViewById(R.id.btutton_filter1);
        hueButton = (Button)findViewById(R.id.btutton_filter2);
        pixelationButton = (Button)findViewById(R.id.btutton_filter3);
        grayscaleButton = (Button)findViewById(R.id.btutton_filter4);
        gammaButton = (Button)findViewById(R.id.btutton_filter5);
        posterizeButton = (Button)findViewById(R.id.btutton_filter6);
        embossButton = (Button)findViewById(R.id.btutton_filter7);
        highlightShadowButton = (Button)findViewById(R.id.btutton_filter8);
        rgbButton = (Button)findViewById(R.id.btutton_filter9);
        monochromeButton = (Button)findViewById(R.id.btutton_filter10);
        whiteBalanceButton = (Button)findViewById(R.id.btutton_filter11);
        vignetteButton = (Button)findViewById(R.id.btutton_filter12);
        toneCurveButton=(Button)findViewById(R.id.btutton_filter13);
        lookupAmatorkaButton=(Button)findViewById(R.id.btutton_filter14);
        gaussianBlurButton=(Button)findViewById(R.id.btutton_filter15);
        dilationButton=(Button)findViewById(R.id.btutton_filter16);
        kuwaharaButton=(Button)findViewById(R.id.btutton_filter17);
        rgbDilationButton=(Button)findViewById(R.id.btutton_filter18);
        toonButton=(Button)findViewById(R.id.btutton_filter19);
        bulgeDistortionButton=(Button)findViewById(R.id.btutton_filter20);
        exposureButton=(Button)findViewById(R.id.btutton_filter21);
        swirlButton=(Button)findViewById(R.id.btutton_filter22);
        falseColorButton=(Button)findViewById(R.id.btutton_filter23);
        colorBalanceButton=(Button)findViewById(R.id.btutton_filter24);
        levelsFilterMinButton=(Button)findViewById(R.id.btutton_filter25);

       
        // The animation is loaded from a resource in the drawable folder and runs once on the
        // panel when the screen opens.
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.selctore_ullistview);
        animatedLayout.setVisibility(RelativeLayout.VISIBLE);
        animatedLayout.startAnimation(slideAnimation);

        // The display's pixel width and height are passed to BitmapLoader as bounds for the
        // decoded photo.
        displaySize = getDisplaySize();
        String inputPath = getIntent().getStringExtra("inputpath");
        // This must run before loadFilterThumbnails and before the ratio below, since both read
        // sourceBitmap.
        sourceBitmap = BitmapLoader.loadBitmap(this, displaySize.x, displaySize.y, true, null, inputPath);

        // The aspect ratio is width divided by height, done in float so it is not cut short by
        // integer division; a 1200x800 photo gives 1.5 and an 800x1200 photo about 0.667.
        gpuImageView.setRatio((float)sourceBitmap.getWidth()/sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        // The hidden ImageView keeps the unfiltered photo, while the GPU view shows the filtered
        // one.
        previewImage.setImageBitmap(sourceBitmap);
        previewImage.setVisibility(View.INVISIBLE);

        // Runs after the buttons are bound and sourceBitmap is loaded, because it both reads the
        // photo and sets each button's background.
        loadFilterThumbnails();
        
        	// Each click listener gets this activity so it can call applyFilter and redraw
        	// gpuImageView.
        	sepiaButton.setOnClickListener(new SepiaClickListener(this));

        	hueButton.setOnClickListener(new HueClickListener(this));

        	pixelationButton.setOnClickListener(new PixelationClickListener(this));

        	grayscaleButton.setOnClickListener(new GrayscaleClickListener(this));

        	gammaButton.setOnClickListener(new GammaClickListener(this));

        	posterizeButton.setOnClickListener(new PosterizeClickListener(this));

        	embossButton.setOnClickListener(new EmbossClickListener(this));

        	highlightShadowButton.setOnClickListener(new HighlightShadowClickListener(this));

        	rgbButton.setOnClickListener(new RgbClickListener(this));

        	monochromeButton.setOnClickListener(new MonochromeClickListener(this));

        	whiteBalanceButton.setOnClickListener(new WhiteBalanceClickListener(this));

        	vignetteButton.setOnClickListener(new VignetteClickListener(this));
        	
        	toneCurveButton.setOnClickListener(new ToneCurveClickListener(this));
        	
        	lookupAmatorkaButton.setOnClickListener(new LookupAmatorkaClickListener(this));
        	
        	gaussianBlurButton.setOnClickListener(new GaussianBlurClickListener(this));

        	dilationButton.setOnClickListener(new DilationClickListener(this));
        	
        	kuwaharaButton.setOnClickListener(new KuwaharaClickListener(this));
        	
        	rgbDilationButton.setOnClickListener(new RgbDilationClickListener(this));

        	toonButton.setOnClickListener(new ToonClickListener(this));
        	
        	bulgeDistortionButton.setOnClickListener(new BulgeDistortionClickListener(this));

        	exposureButton.setOnClickListener(new ExposureClickListener(this));

        	swirlButton.setOnClickListener(new SwirlClickListener(this));

        	falseColorButton.setOnClickListener(new FalseColorClickListener(this));

        	colorBalanceButton.setOnClickListener(new ColorBalanceClickListener(this));

        	levelsFilterMinButton.setOnClickListener(new LevelsFilterMinClickListener(this));

        // The seek bar listener receives this activity; until a filter button is tapped,
        // filterAdjuster is still null.
        intensitySeekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));

        // This activity implements SavePathCallback, so the save listener can end the screen
        // through finishWithResult.
        saveButton.setOnClickListener(new SaveClickListener(this));

        compareButton.setOnTouchListener(new CompareTouchListener(this));
	}
	/**
	 * The lint warning is suppressed because every setBackground call below, which needs API 16,
	 * sits behind a runtime SDK check.
	 */
	@SuppressLint("NewApi")
	public void loadFilterThumbnails(){
        // ThumbnailUtils center-crops and scales the photo to exactly 100x100; every filter below
        // renders from this same small image, so the samples are cheap and match one another.
        Bitmap thumbImage = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);

        gpuFilterProcessor = new GPUImage(getApplicationContext());

        GPUImageFilter filter = null;

        // Every block below repeats the same steps: make the filter, set it on the offscreen
        // renderer, render the thumbnail into a new bitmap, frame it, and set it as the button
        // background. The blocks don't depend on each other, so their order doesn't matter.
        filter = FilterFactory.create(this, FilterType.SEPIA);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        // A 3-pixel white frame turns the 100x100 sample into 106x106.
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        // setBackground only exists from API 16; older devices use the deprecated
        // setBackgroundDrawable, which does the same thing.
        if(Build.VERSION.SDK_INT < 16){
            sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            sepiaButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.HUE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            hueButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }

        filter = FilterFactory.create(this, FilterType.PIXELATION);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            pixelationButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }

        filter = FilterFactory.create(this, FilterType.GRAYSCALE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            grayscaleButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.GAMMA);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            gammaButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.POSTERIZE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            posterizeButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.EMBOSS);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            embossButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.HIGHLIGHT_SHADOW);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            highlightShadowButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.RGB);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            rgbButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.MONOCHROME);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
            monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
            monochromeButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.WHITE_BALANCE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.VIGNETTE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	vignetteButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.TONE_CURVE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	toneCurveButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.LOOKUP_AMATORKA);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.GAUSSIAN_BLUR);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.DILATION);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	dilationButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.KUWAHARA);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	kuwaharaButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.RGB_DILATION);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	rgbDilationButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.TOON);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	toonButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.BULGE_DISTORTION);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.EXPOSURE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	exposureButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.SWIRL);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	swirlButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.FALSE_COLOR);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	falseColorButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        filter = FilterFactory.create(this, FilterType.COLOR_BALANCE);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	colorBalanceButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
        // Last block; the button bound to btutton_filter25 gets the LEVELS_FILTER_MIN sample.
        filter = FilterFactory.create(this, FilterType.LEVELS_FILTER_MIN);
        gpuFilterProcessor.setFilter(filter);
        filterThumbnail = gpuFilterProcessor.getBitmapWithFilterApplied(thumbImage);
        filterThumbnail = addBorder(filterThumbnail, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT < 16){
        	levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filterThumbnail));
        }else{
        	levelsFilterMinButton.setBackground(new BitmapDrawable(getResources(), filterThumbnail));
        }
        
    }
	// Only switches when no filter is set yet or the new filter is of another type.
	void applyFilter(GPUImageFilter filter) {
        // When currentFilter is already set, a null filter is ignored, and so is a tap on the
        // active filter type; the adjuster and the bar's position then stay as they were.
        if(currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            // The live view gets the new filter first, so that the adjuster built next changes the
            // filter actually on screen.
            gpuImageView.setFilter(currentFilter);
            filterAdjuster = new FilterAdjuster(currentFilter);
            // Filters the adjuster can't tune hide the bar completely (GONE frees its layout
            // space) rather than showing a control that does nothing.
            intensitySeekBar.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
            intensitySeekBar.setProgress(50);
            // Pushes the reset value of 50 into the new filter at once, so the first frame already
            // matches the bar's position.
            filterAdjuster.adjust(intensitySeekBar.getProgress());
            gpuImageView.requestRender();
        }
    }
    /**
     * Builds a new bitmap that is larger by borderSize on every side, fills it with the border
     * color, then draws the source at offset (borderSize, borderSize); for a 100x100 input with
     * size 3 the result is 106x106 with a 3-pixel ring. The input bitmap is not modified.
     */
    private Bitmap addBorder(Bitmap bmp, int borderSize, int borderColor){
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize*2, bmp.getHeight() + borderSize*2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }
    @Override
    public void finishWithResult(String savepath){
        Intent i = new Intent();
        i.putExtra("savepath", savepath);
        setResult(Activity.RESULT_OK,i);
        finish();
    }
    /**
     * Reads the current resource display metrics and returns their pixel width and height as x and
     * y.
     */
    private Point getDisplaySize(){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
	@Override
    protected void onResume() {
        super.onResume();
    }
}
