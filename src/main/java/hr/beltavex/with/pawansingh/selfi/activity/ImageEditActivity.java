/*
 * Builds the composite picture a user edits and saves. onCreate makes the editing area a square as
 * wide as the device and adds the frame view as its first child. It then puts the photo handed
 * over in Utils.editBitmap under the frame. Every later image, sticker or text is inserted just
 * below the frame view, so the frame stays on top. Picker fragments and the thumbnail strip call
 * back into onImageSelected or editText. Done either passes on the open text panel's text or
 * renders the whole area to a PNG and sends its path to SharePhotoActivity.
 */
package hr.beltavex.with.pawansingh.selfi.activity;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.adapter.ThumbnailAdapter;
import hr.beltavex.with.pawansingh.selfi.fragment.AccessoryFragment;
import hr.beltavex.with.pawansingh.selfi.fragment.BackgroundFragment;
import hr.beltavex.with.pawansingh.selfi.fragment.FrameFragment;
import hr.beltavex.with.pawansingh.selfi.fragment.HeadAccessoryFragment;
import hr.beltavex.with.pawansingh.selfi.fragment.TextStyleFragment;
import hr.beltavex.with.pawansingh.selfi.interfaces.Interfaces;
import hr.beltavex.with.pawansingh.selfi.interfaces.editInterfaces;
import hr.beltavex.with.pawansingh.selfi.utils.FileUtil;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Editor screen: the erased photo on an editing area the width of the screen, with a backdrop
 * below, overlays (accessories, stickers, text) above it and a frame over everything. The buttons
 * open the pickers below the area; done saves the area as a PNG and opens the share screen.
 */
public class ImageEditActivity extends AppCompatActivity implements Interfaces, editInterfaces,
        View.OnClickListener {
    Toolbar editToolbar;
    FrameLayout editArea, fragmentContainer;
    ImageView frameView;
    HorizontalListView thumbList;
    /**
     * The list the thumbnail strip currently shows; a tapped position indexes into it, so it must
     * be replaced together with the adapter, as showThumbnails does.
     */
    String[] thumbnails;
    /**
     * The picker fragment open in fragmentContainer, or null after closeFragment or
     * showThumbnails; done checks it to choose between adding text and saving.
     */
    Fragment currentFragment;
    private InterstitialAd interstitialAd;
    // Picasso holds its targets weakly, so pending ones are kept here.
    private final ArrayList<Target> targets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nnde);
        // Loaded once here; showAd shows it only if this load has completed by the time a
        // thumbnail is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intetial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The banner is created in code and placed into the adViewEdit container of the layout.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_id));
        LinearLayout ll = (LinearLayout) findViewById(R.id.adViewEdit);
        ll.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // findView must run before setSupportActionBar, which needs editToolbar to be set.
        findView();
        setSupportActionBar(editToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int width = Utils.getDeviceWidth(this);
        // A width×width square, so a 1080-pixel-wide screen gives a 1080×1080 area, and the saved
        // PNG has that size.
        editArea.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frameView = new ImageView(this);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added first, at index 0; addOverlay inserts every later view at the frame's index,
        // pushing the frame to the end so it draws above them.
        editArea.addView(frameView, new FrameLayout.LayoutParams(width, width));
        // Without a handed-over photo only the frame and backdrop remain; otherwise the photo
        // becomes a full-size overlay that can be dragged and pinched like a sticker.
        if (Utils.editBitmap != null) {
            ImageView photo = new ImageView(this);
            photo.setImageBitmap(Utils.editBitmap);
            addOverlay(photo, width);
        }
    }

    private void findView() {
        editToolbar = (Toolbar) findViewById(R.id.editToolbar);
        editToolbar.setTitle(R.string.edit_title);
        editArea = (FrameLayout) findViewById(R.id.editArea);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        thumbList = (HorizontalListView) findViewById(R.id.thumbList);
        // Each of these buttons routes to onClick below; an id listed here without a case there
        // does nothing.
        int[] buttons = {R.id.backgroundButton, R.id.frameButton, R.id.accessoryButton, R.id.headButton,
                R.id.textButton, R.id.celebButton, R.id.funnyButton, R.id.stickerTextButton, R.id.loveButton,
                R.id.maskButton, R.id.emojiButton};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        thumbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only loads anything while a network is connected; the "SSFB" tag makes
                // onImageSelected add the picture as an overlay.
                if (FileUtil.isInternetOn(ImageEditActivity.this)) {
                    onImageSelected(thumbnails[position], "SSFB");
                    // The ad is shown right after the load starts, so the picture may arrive
                    // behind it.
                    showAd();
                } else {
                    Toast.makeText(ImageEditActivity.this, "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The first five buttons open a picker panel, each time a new fragment instance; the rest
        // fill the thumbnail strip from the matching list in Utils.
        switch (v.getId()) {
            case R.id.backgroundButton:
                showFragment(new BackgroundFragment());
                break;
            case R.id.frameButton:
                showFragment(new FrameFragment());
                break;
            case R.id.accessoryButton:
                showFragment(new AccessoryFragment());
                break;
            case R.id.headButton:
                showFragment(new HeadAccessoryFragment());
                break;
            case R.id.textButton:
                showFragment(new TextStyleFragment());
                break;
            case R.id.celebButton:
                showThumbnails(Utils.celebList);
                break;
            case R.id.funnyButton:
                showThumbnails(Utils.common_funny);
                break;
            case R.id.stickerTextButton:
                showThumbnails(Utils.common_text);
                break;
            case R.id.loveButton:
                showThumbnails(Utils.common_love);
                break;
            case R.id.maskButton:
                showThumbnails(Utils.common_mask);
                break;
            case R.id.emojiButton:
                showThumbnails(Utils.common_emojis);
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // Panel and strip share the space below the editing area, so only one is visible at a
        // time.
        thumbList.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        // replace drops whatever fragment the container held, and the new one is remembered for
        // the done button.
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        currentFragment = fragment;
    }

    /**
     * Removes the panel but leaves the container visible; with nothing open it does nothing.
     */
    private void closeFragment() {
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commit();
            currentFragment = null;
        }
    }

    private void showThumbnails(String[] list) {
        // Closing the panel first clears currentFragment, so done saves instead of passing on text
        // while the strip is up.
        closeFragment();
        fragmentContainer.setVisibility(View.GONE);
        thumbnails = list;
        thumbList.setAdapter(new ThumbnailAdapter(this, list));
        thumbList.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the image and places it by the picker's tag: "SSFA" the backdrop, "SSFe" the frame,
     * any other an overlay.
     */
    @Override
    public void onImageSelected(String path, final String tag) {
        // Kept in targets from here until one of its callbacks runs, each callback removing it
        // first.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                targets.remove(this);
                // Tags are compared exactly: "SSFA" paints the bitmap as the area's background,
                // below every child; "SSFe" fills the frame view, stretched to the square by
                // FIT_XY.
                if (tag.equals("SSFA")) {
                    editArea.setBackground(new BitmapDrawable(getResources(), bitmap));
                } else if (tag.equals("SSFe")) {
                    frameView.setImageBitmap(bitmap);
                } else {
                    ImageView overlay = new ImageView(ImageEditActivity.this);
                    overlay.setImageBitmap(bitmap);
                    // Overlays start at a third of the area's width, for example 360×360 on a
                    // 1080-pixel area, centred.
                    addOverlay(overlay, editArea.getLayoutParams().width / 3);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                targets.remove(this);
                Toast.makeText(ImageEditActivity.this, "Unable to load the image", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Added before the load starts, since Picasso can call back at once for an image already
        // in its memory cache.
        targets.add(target);
        Picasso.with(this).load(path).into(target);
    }

    @Override
    public void editText(String text, int color, int size, Typeface typeface) {
        // Called back by the text panel; the TextView is sized to its text rather than to a fixed
        // square, and setTextSize(float) takes size in scaled pixels.
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(size);
        textView.setTypeface(typeface);
        addOverlay(textView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Adds a draggable, pinchable overlay, centred, under the frame. */
    private void addOverlay(View overlay, int size) {
        // Each overlay gets its own listener, so drag and pinch state is never shared between
        // overlays.
        overlay.setOnTouchListener(new OverlayTouchListener());
        // Inserting at the frame's index places the new view just under the frame and above all
        // earlier overlays; size is used for both width and height.
        editArea.addView(overlay, editArea.indexOfChild(frameView),
                new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mmtwo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.done) {
            // While the text panel is open, done adds its text instead of saving.
            if (currentFragment instanceof TextStyleFragment) {
                ((TextStyleFragment) currentFragment).finalClick();
                closeFragment();
            } else {
                saveImage();
            }
        }
        // Handled items still fall through to super, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void saveImage() {
        // The area is rendered at its laid-out pixel size, background first and then children in
        // order, onto a fresh ARGB bitmap, so spots with nothing drawn stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(editArea.getWidth(), editArea.getHeight(), Bitmap.Config.ARGB_8888);
        editArea.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        folder.mkdirs();
        // Named IMG_ followed by the current time in milliseconds, so successive saves get
        // different names.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Unable to save the picture", Toast.LENGTH_LONG).show();
            // On a failed write the share screen is not opened.
            return;
        }
        // Registers the new file with the media store so gallery apps list it.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
        Intent intent = new Intent(this, SharePhotoActivity.class);
        intent.putExtra("imagePath", file.getAbsolutePath());
        startActivity(intent);
    }

    /** One finger drags an overlay, two fingers pinch it to size. */
    static class OverlayTouchListener implements View.OnTouchListener {
        /**
         * Screen position of the previous event and the last finger spacing; 0 means no pinch is
         * under way.
         */
        float lastX, lastY, lastSpacing;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger sets the reference spacing for the pinch.
                    lastSpacing = Utils.spacing(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() > 1 && lastSpacing > 0) {
                        float spacing = Utils.spacing(event);
                        // Scale changes by the ratio of new to previous spacing, so spacing going
                        // from 100 to 150 turns scale 1.0 into 1.5, and the next move compares
                        // against 150.
                        v.setScaleX(v.getScaleX() * spacing / lastSpacing);
                        v.setScaleY(v.getScaleY() * spacing / lastSpacing);
                        lastSpacing = spacing;
                    } else if (event.getPointerCount() == 1) {
                        // Moves by the raw pointer delta since the last event; ACTION_DOWN has no
                        // case but still records lastX and lastY below, so the first move starts
                        // from the touch point.
                        v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                        v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // After this, moves with more than one pointer neither scale nor drag until
                    // another pointer goes down.
                    lastSpacing = 0;
                    break;
            }
            // Raw coordinates, since the view itself moves under the finger.
            lastX = event.getRawX();
            lastY = event.getRawY();
            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }
    }
}
