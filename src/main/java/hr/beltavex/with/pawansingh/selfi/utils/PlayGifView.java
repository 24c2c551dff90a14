package hr.beltavex.with.pawansingh.selfi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource in a loop, frame by frame, at the GIF's own size.
 */
public class PlayGifView extends View {
    private Movie movie;
    private long movieStart;

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie draws only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setImageResource(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(movie.width(), movie.height());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration();
        movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
        movie.draw(canvas, 0, 0);
        invalidate();
    }
}
