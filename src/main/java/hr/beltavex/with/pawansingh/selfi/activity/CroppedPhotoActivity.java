/*
 * Hosts the background-removal editor. After the first layout of its container, it scales the
 * bitmap handed over in Utils.editBitmap to fit and adds an EraserView built for it. Four tabs
 * switch the view between auto (magic), eraser, repair and zoom modes and show the matching
 * control panel. Three seek bars feed the view's magic threshold, brush size and circle space, and
 * the sizes and offset are kept in PreferenceUtil. Undo and redo call into the view and then
 * refresh each button's state from it. Done writes the edited bitmap back to Utils.editBitmap and
 * finishes with RESULT_OK; the toolbar can also toggle a light or dark backdrop.
 */
package hr.beltavex.with.pawansingh.selfi.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.custom.EraserView;
import hr.beltavex.with.pawansingh.selfi.utils.DisplayMetricsHandler;
import hr.beltavex.with.pawansingh.selfi.utils.GlobalData;
import hr.beltavex.with.pawansingh.selfi.utils.PreferenceUtil;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

public class CroppedPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    TabLayout modeTabs;
    LinearLayout eraserPanel, magicPanel;
    SeekBar offsetSeek, eraserSizeSeek, autoEraserSeek;
    TextView offsetText, eraseSizeText, autoEraserText;
    /**
     * scaledWidth is the edited bitmap's width after scaling; containerHeight is the editor
     * container's measured height, captured once after the first layout pass.
     */
    int scaledWidth = 0, containerHeight = 0;
    /**
     * Created only in BitmapSetupTask, so it is null until the first layout of editorContainer has
     * run.
     */
    EraserView editorView;
    ImageButton undoButton, redoButton;
    /**
     * Holds the bitmap being edited; it is set from Utils.editBitmap after layout and then
     * replaced by its scaled copy in BitmapSetupTask.
     */
    public static Bitmap editBitmap;
    int screenWidth, screenHeight;
    Toolbar mainToolbar;
    RelativeLayout editorContainer;
    double mDensity;
    /**
     * Rebuilt and re-requested on every onResume, including the direct call made when the backdrop
     * toggle returns to light.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onResume() {
        super.onResume();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intetial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * False at start, so the first backdrop toggle switches to the dark backdrop.
     */
    boolean isWhite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.nndc);

        AdView bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(getString(R.string.banner_id));
        LinearLayout ll = (LinearLayout) findViewById(R.id.editBannerAd);
        ll.addView(bannerAd);
        AdRequest requestBanner = new AdRequest.Builder().build();
        bannerAd.loadAd(requestBanner);


        // Tabs and seek bars are wired here, but the EraserView they drive is built later, once
        // the container has been measured.
        setupEditorControls();
    }

    private void setupEditorControls() {
        mainToolbar = (Toolbar) findViewById(R.id.mainTool);
        mainToolbar.setTitle(R.string.image_edit_title);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        modeTabs = (TabLayout) findViewById(R.id.simpleTabLayout);

        // panels for showing buttons
        eraserPanel = (LinearLayout) findViewById(R.id.content);

        magicPanel = (LinearLayout) findViewById(R.id.content1);

        // seek bar for eraser, magic background threshold and circle space

        offsetSeek = (SeekBar) findViewById(R.id.offsetSeek);

        eraserSizeSeek = (SeekBar) findViewById(R.id.eraserSizeSeek);

        autoEraserSeek = (SeekBar) findViewById(R.id.autoEraserSeek);

        // textview to show seek progresses
        offsetText = (TextView) findViewById(R.id.offsetText);


        eraseSizeText = (TextView) findViewById(R.id.eraseSizeText);


        autoEraserText = (TextView) findViewById(R.id.autoEraserText);


        // undo redo buttons
        undoButton = (ImageButton) findViewById(R.id.undoText);
        redoButton = (ImageButton) findViewById(R.id.redoText);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        editorContainer = (RelativeLayout) findViewById(R.id.mainRelative);

        // Tab order fixes the positions the selection switch below relies on: 0 auto, 1 eraser, 2
        // repair, 3 zoom.
        modeTabs.addTab(modeTabs.newTab().setText("AUTO").setIcon(R.drawable.ic_magic));
        modeTabs.addTab(modeTabs.newTab().setText("ERASER").setIcon(R.drawable.ic_tab_eraser));
        modeTabs.addTab(modeTabs.newTab().setText("REPAIR").setIcon(R.drawable.ic_tab_manual));
        modeTabs.addTab(modeTabs.newTab().setText("ZOOM").setIcon(R.drawable.ic_tab_zoom));


        modeTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        eraserPanel.setVisibility(View.GONE);
                        magicPanel.setVisibility(View.VISIBLE);
                        // Auto mode shows only the threshold panel and starts from a threshold of
                        // 0.
                        editorView.switchMode(EraserView.MAGIC_MODE);
                        resetSeekBar();
                        break;

                    case 1:
                        eraserPanel.setVisibility(View.VISIBLE);
                        magicPanel.setVisibility(View.GONE);
                        // The seek listeners treat mode 0 as the eraser. loadEraseSizes moves the
                        // size seek bar to the saved eraser size, and the view's offset is then
                        // set from the same key.
                        editorView.switchMode(0);
                        loadEraseSizes();
                        editorView.setEraseOffset(PreferenceUtil.getInt(getApplicationContext(),
                                "eraser_size"));
                        break;

                    case 2:
                        eraserPanel.setVisibility(View.VISIBLE);
                        magicPanel.setVisibility(View.GONE);
                        editorView.switchMode(EraserView.UNERASE_MODE);
                        loadEraseSizes();
                        // Repair keeps its own size under repair_size, so switching tabs restores
                        // each tool's last size.
                        editorView.setEraseOffset(PreferenceUtil.getInt(getApplicationContext(),
                                "repair_size"));
                        break;

                    case 3:
                        eraserPanel.setVisibility(View.GONE);
                        magicPanel.setVisibility(View.GONE);
                        // Zoom hides both panels and leaves every seek value untouched.
                        editorView.switchMode(EraserView.MOVING_MODE);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        /**
         * on change eraser background circle space seek bar progress
         */

        offsetSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows half the progress (progress 30 displays 15), while the view
                // receives the raw progress.
                offsetText.setText(String.format("%02d", (progress / 2)));
                // Circle space applies only in eraser (mode 0) and repair modes; in other modes
                // the label still moves but the view is unchanged.
                if (editorView.getMode() == 0
                        || EraserView.UNERASE_MODE == editorView.getMode())
                    editorView.setCircleSpace(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved only when a drag ends, not on every step; restoreSavedSettings reads this
                // key back.
                PreferenceUtil.save(CroppedPhotoActivity.this, "eraser_offset", seekBar.getProgress());
            }
        });

        /**
         *  on change eraser size progress
         */

        eraserSizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraseSizeText.setText(String.format("%02d", (progress / 2)));
                Log.d("Prog", progress + "");
                // Also fires for setProgress calls made in code, such as those in loadEraseSizes,
                // so loading a saved size pushes it to the view as well.
                editorView.setEraseOffset(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The key follows the current mode, so eraser and repair sizes are stored
                // separately; in any other mode nothing is saved.
                if (editorView.getMode() == 0) {
                    PreferenceUtil.save(CroppedPhotoActivity.this,
                            "eraser_size", eraserSizeSeek.getProgress());
                } else if (editorView.getMode() == EraserView.UNERASE_MODE) {
                    PreferenceUtil.save(CroppedPhotoActivity.this,
                            "repair_size", eraserSizeSeek.getProgress());
                }
            }
        });

        /**
         * on change magic tool threshold seek bar progress
         */
        autoEraserSeek
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Unlike the other two labels, this one shows the raw progress.
                        autoEraserText.setText(String.format("%02d", (seekBar.getProgress())));
                        editorView.setMagicThreshold(seekBar.getProgress());
                        // Each progress step reruns the magic erase with the new threshold and
                        // redraws, so dragging recomputes the result continuously.
                        editorView.magicEraseBitmap();
                        editorView.invalidateView();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });


        // Bitmap setup needs the container's measured height, so it starts from the first global
        // layout callback.
        ViewTreeObserver vto = editorContainer.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new InitialLayoutListener());
        }

    }

    private void postBitmapSetup() {
        mDensity = getResources().getDisplayMetrics().density;
        // Posting runs BitmapSetupTask on the UI thread after the current layout pass finishes.
        editorContainer.post(new BitmapSetupTask());
    }

    private void restoreSavedSettings() {
        try {
            // Seeds default sizes of 20 when they are absent, before the size is read below.
            loadEraseSizes();
            eraserSizeSeek.setProgress(PreferenceUtil.getInt(getApplicationContext(), "eraser_size", 0));
            // This runs after setProgress, whose listener may already have set the offset from the
            // progress, so the view starts with an offset of 14 whatever the seek bar shows.
            editorView.setEraseOffset(14);
            // Shows half of the progress, as the seek listener does, but without zero padding.
            eraseSizeText.setText(""+eraserSizeSeek.getProgress()/2);
            // Offset progress (saved when a drag of its seek bar ends) is restored only if it was
            // saved before; otherwise the seek bar keeps its current value.
            if (PreferenceUtil.contain(this, "eraser_offset"))
                offsetSeek.setProgress(PreferenceUtil.getInt(this, "eraser_offset"));
            editorView.setCircleSpace(offsetSeek.getProgress());
            offsetText.setText(""+offsetSeek.getProgress()/2);

        } catch (Exception e) {
            // Any failure while restoring is printed and ignored, leaving the controls at their
            // current values.
            e.printStackTrace();
        }
    }

    /**
     * Writes default sizes of 20 for eraser and repair when they were never saved, then moves the
     * size seek bar to the value for the current mode. In any mode other than 0 or repair, the
     * seek bar is left as it is.
     */
    public void loadEraseSizes() {
        if (!PreferenceUtil.contain(getApplicationContext(), "eraser_size")) {
            PreferenceUtil.save(getApplicationContext(), "eraser_size", 20);
        }
        if (!PreferenceUtil.contain(getApplicationContext(), "repair_size")) {
            PreferenceUtil.save(getApplicationContext(), "repair_size", 20);
        }

        if (PreferenceUtil.contain(this, "eraser_size")
                && editorView.getMode() == 0) {
            eraserSizeSeek.setProgress(PreferenceUtil.getInt(this, "eraser_size"));
        } else if (PreferenceUtil.contain(this, "repair_size")
                && editorView.getMode() == EraserView.UNERASE_MODE) {
            eraserSizeSeek.setProgress(PreferenceUtil.getInt(this, "repair_size"));
        }

    }

    /**
     * Enabled state and alpha follow the view's undo history: full opacity when undo is available,
     * 0.3 when it is not.
     */
    public void updateUndoButton() {

        if (editorView.checkUndoEnable()) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.3f);
        } // else

    } // method end

    /**
     * Same rule as the undo button, driven by the view's redo history.
     */
    public void updateRedoButton() {

        if (editorView.checkRedoEnable()) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.3f);
        } // else

    } // method end

    /**
     * Setting the progress to 0 fires the threshold listener if the value changes, which reruns
     * the magic erase. The threshold is then set to 0 explicitly for the case where the progress
     * was already 0.
     */
    public void resetSeekBar() {
        autoEraserSeek.setProgress(0);
        editorView.setMagicThreshold(0);
    }

    class InitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Setup runs only on API 16 and above. The listener removes itself first, so later
            // layout passes do not start setup again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                editorContainer.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                containerHeight = editorContainer.getMeasuredHeight();
                // Takes the bitmap handed over through Utils before it is scaled.
                editBitmap = Utils.editBitmap;

                postBitmapSetup();
            }
        } // method end
    } // class end

    class BitmapSetupTask implements Runnable {
        @Override
        public void run() {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            // The editor view spans the full screen width and the container's measured height.
            screenHeight = containerHeight;

            int scaleHeight = containerHeight;
            // scaleWidth is the height the bitmap would have if stretched to the width
            // DisplayMetricsHandler reports. The smaller of that value and the container height
            // becomes the target height, so the bitmap fits both ways.
            int scaleWidth = ((DisplayMetricsHandler.getScreenWidth()
                    * editBitmap.getHeight()) / editBitmap.getWidth());
            if (scaleWidth <= scaleHeight) {
                GlobalData.dimension = scaleWidth;
            } else {
                GlobalData.dimension = scaleHeight;
            }
            // Width follows from the target height with the aspect ratio kept, rounded up.
            // Example: screen width 1080, bitmap 800x1200, container 1400: scaleWidth =
            // 1080*1200/800 = 1620, target height 1400, width ceil(1400*800/1200) = 934.
            scaledWidth = (int) Math.ceil((float) GlobalData.dimension * editBitmap.getWidth()
                    / editBitmap.getHeight());
            editBitmap = Bitmap.createScaledBitmap(editBitmap,
                    scaledWidth, GlobalData.dimension, true);

            editorView = new EraserView(CroppedPhotoActivity.this, editBitmap, scaledWidth,
                    GlobalData.dimension, screenWidth, screenHeight);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    screenWidth, screenHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            editorView.setLayoutParams(params);
            editorContainer.addView(editorView);
            // Editing starts in magic mode, matching the AUTO tab at position 0.
            editorView.switchMode(EraserView.MAGIC_MODE);

            // The threshold is reset before the saved eraser size and offset are restored.
            resetSeekBar();
            restoreSavedSettings();
        } // method end
    } // class end

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.undoText:
                // After undo or redo both buttons are refreshed, since each action changes what
                // the other can do.
                editorView.undo();
                if (editorView.checkUndoEnable()) {
                    undoButton.setEnabled(true);
                    undoButton.setAlpha(1f);
                } else {
                    undoButton.setEnabled(false);
                    undoButton.setAlpha(0.3f);
                } // else

                updateUndoButton();
                updateRedoButton();
                break;

            case R.id.redoText:
                editorView.redo();
                updateUndoButton();
                updateRedoButton();
                break;

        } // switch
    } // method end

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mmthree, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemid = item.getItemId();
        if (itemid == android.R.id.home) {
            onBackPressed();
        } else if (itemid == R.id.bgmenu) {


            // Toggles the backdrop. Going from dark back to light also shows the interstitial if
            // one has loaded, then calls onResume to create and request a new one.
            if (isWhite) {
                isWhite = false;

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                onResume();
                item.setIcon(R.drawable.ic_bg_dark);
                editorContainer.setBackgroundResource(R.drawable.bg_light_photo);
            } else {
                isWhite = true;

                item.setIcon(R.drawable.ic_bg_light);
                editorContainer.setBackgroundResource(R.drawable.bg_dark_photo);

            }


        } else if (itemid == R.id.done) {

            // The flag is stored as the string "true" under showface.
            PreferenceUtil.save(this, "showface", "true");

            // The edited result travels back through Utils.editBitmap; the returned intent carries
            // no extras.
            Utils.editBitmap = editorView.saveDrawnBitmap();

            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        }


        return super.onOptionsItemSelected(item);
    }

}
