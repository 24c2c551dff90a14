/*
 * Shows a drawable resource through ImageDecoder so that animated images play. The decoded
 * drawable is set on the view and started if it is an AnimatedImageDrawable; a failed decode falls
 * back to ImageView's own resource loading.
 */
package hr.beltavex.with.pawansingh.selfi.utils;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Plays a GIF resource in a loop, at the GIF's own size.
 */
public class PlayGifView extends ImageView {

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        try {
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
            setImageDrawable(drawable);
            // An AnimatedImageDrawable stays on its first frame until start() is called, while any
            // other drawable is shown as decoded.
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) drawable).start();
            }
        } catch (IOException e) {
            super.setImageResource(resId);
        }
    }
}
