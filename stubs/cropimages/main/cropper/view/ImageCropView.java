// Stand-in for the cropimages cropping library (not served by any registry here): shows the bitmap
// whole with a draggable crop window of the given ratio, and crops the bitmap under that window.
package cropimages.main.cropper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ImageCropView extends View {
    private final Paint border = new Paint();
    private final Paint shade = new Paint();
    private Bitmap bitmap;
    private int ratioX = 1, ratioY = 1;
    // The crop window, in bitmap pixels.
    private final RectF window = new RectF();
    private float lastX, lastY;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
        shade.setColor(0x88000000);
    }

    public void setAspectRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        fitWindow();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitWindow();
    }

    /** The largest window of the ratio that fits the bitmap, centred. */
    private void fitWindow() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float ww = Math.min(w, h * ratioX / ratioY);
        float wh = ww * ratioY / ratioX;
        window.set((w - ww) / 2, (h - wh) / 2, (w + ww) / 2, (h + wh) / 2);
        invalidate();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.round(window.left), top = Math.round(window.top);
        int width = Math.min(Math.round(window.width()), bitmap.getWidth() - left);
        int height = Math.min(Math.round(window.height()), bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2, dy = (getHeight() - bitmap.getHeight() * s) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(dx, dy, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s), null);
        RectF shown = new RectF(dx + window.left * s, dy + window.top * s, dx + window.right * s, dy + window.bottom * s);
        canvas.drawRect(0, 0, getWidth(), shown.top, shade);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, shade);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, shade);
        canvas.drawRect(shown, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float s = scale();
            float dx = (event.getX() - lastX) / s, dy = (event.getY() - lastY) / s;
            dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, dx));
            dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, dy));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
