package hr.beltavex.with.pawansingh.selfi.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import hr.beltavex.with.pawansingh.selfi.activity.CroppedPhotoActivity;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import java.util.ArrayList;

/**
 * The background eraser. Mode 0 clears a circle along the finger's path, UNERASE_MODE paints the
 * original pixels back the same way, MAGIC_MODE clears every pixel whose colour is within the
 * threshold of the touched one, and MOVING_MODE pans and pinch-zooms the picture. The circle is
 * drawn circleSpace pixels above the finger so the finger does not hide it. Each finished stroke or
 * magic erase is one undo step, and after each change the host's undo and redo buttons are updated.
 */
public class EraserView extends View {
    /**
     * Mode 0, plain erasing, has no constant of its own.
     */
    public static final int MAGIC_MODE = 1;
    public static final int UNERASE_MODE = 2;
    public static final int MOVING_MODE = 3;

    /**
     * Immutable scaled copy of the input; UNERASE_MODE reads pixels back from it.
     */
    private final Bitmap original;
    /**
     * The mutable working picture every edit writes into.
     */
    private Bitmap drawn;
    /**
     * Each entry is a full ARGB_8888 copy at 4 bytes per pixel, so an 800x1000 picture costs about
     * 3.2 MB per undo step.
     */
    private final ArrayList<Bitmap> undoStack = new ArrayList<>();
    private final ArrayList<Bitmap> redoStack = new ArrayList<>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    // Radius of the erase circle, in screen pixels.
    private int eraseOffset = 14;
    /**
     * Vertical gap in screen pixels between the finger and the circle.
     */
    private int circleSpace;
    /**
     * Largest allowed difference per colour channel, compared inclusively on the 0 to 255 scale.
     */
    private int magicThreshold;
    // The picture as it was before the last magic erase, while that erase can still be re-run.
    private Bitmap beforeMagic;
    /**
     * Bitmap pixel of the last magic erase, kept so it can be re-run with a new threshold.
     */
    private int magicX, magicY;
    // Where the bitmap's top-left corner is on screen, and its zoom.
    private float offsetX, offsetY, scale = 1;
    /**
     * lastSpacing 0 means no pinch is in progress.
     */
    private float lastX, lastY, lastSpacing;
    private boolean touching;

    public EraserView(Context context, Bitmap bitmap, int width, int height, int screenWidth, int screenHeight) {
        super(context);
        // Scaled with filtering and kept as ARGB_8888, so erased pixels can hold zero alpha.
        original = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
        drawn = original.copy(Bitmap.Config.ARGB_8888, true);
        // Centres the picture: an 800 px wide bitmap on a 1080 px screen starts at x = 140.
        offsetX = (screenWidth - width) / 2f;
        offsetY = (screenHeight - height) / 2f;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3);
        circlePaint.setColor(Color.RED);
    }

    public void switchMode(int mode) {
        this.mode = mode;
        // The circle is hidden until the next touch in the new mode.
        touching = false;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setEraseOffset(int eraseOffset) {
        this.eraseOffset = eraseOffset;
    }

    public void setCircleSpace(int circleSpace) {
        this.circleSpace = circleSpace;
    }

    public void setMagicThreshold(int magicThreshold) {
        this.magicThreshold = magicThreshold;
    }

    public void invalidateView() {
        invalidate();
    }

    public boolean checkUndoEnable() {
        return !undoStack.isEmpty();
    }

    public boolean checkRedoEnable() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        step(undoStack, redoStack);
    }

    public void redo() {
        step(redoStack, undoStack);
    }

    /** Takes the picture one step through the history, keeping the current one for the way back. */
    private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (!from.isEmpty()) {
            // The current bitmap moves to the other stack without copying; the stacks own their
            // entries.
            to.add(drawn);
            drawn = from.remove(from.size() - 1);
            // After undo or redo the last magic erase can no longer be re-run.
            beforeMagic = null;
            changed();
        }
    }

    /**
     * The edited picture at the bitmap's size, erased parts transparent.
     */
    public Bitmap saveDrawnBitmap() {
        // A copy, so the caller's changes do not reach the view.
        return drawn.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Re-runs the last magic erase at the current threshold, from the picture as it was before it.
     * Does nothing once another change has followed that erase.
     */
    public void magicEraseBitmap() {
        if (beforeMagic == null) {
            return;
        }
        int w = drawn.getWidth(), h = drawn.getHeight();
        int[] pixels = new int[w * h];
        beforeMagic.getPixels(pixels, 0, w, 0, 0, w, h);
        // The target colour is read from the snapshot, not from the current picture.
        int target = pixels[magicY * w + magicX];
        for (int i = 0; i < pixels.length; i++) {
            // Already transparent pixels are skipped. With threshold 20, a target red of 100
            // matches reds from 80 to 120.
            if (Color.alpha(pixels[i]) != 0
                    && Math.abs(Color.red(pixels[i]) - Color.red(target)) <= magicThreshold
                    && Math.abs(Color.green(pixels[i]) - Color.green(target)) <= magicThreshold
                    && Math.abs(Color.blue(pixels[i]) - Color.blue(target)) <= magicThreshold) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        // Overwrites the whole picture; since every other change clears beforeMagic, the snapshot
        // differs from drawn only by this erase.
        drawn.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private void pushUndo() {
        // The snapshot is taken before the change, and any new change empties the redo history.
        undoStack.add(drawn.copy(Bitmap.Config.ARGB_8888, true));
        redoStack.clear();
        beforeMagic = null;
    }

    private void changed() {
        invalidate();
        ((CroppedPhotoActivity) getContext()).updateUndoButton();
        ((CroppedPhotoActivity) getContext()).updateRedoButton();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The host's buttons start out matching the empty history.
        changed();
    }

    /** Clears (or, repairing, restores) the circle whose centre is at screen point (x, y). */
    private void stamp(float x, float y) {
        // Screen to bitmap: circleSpace is subtracted before scaling, and the radius shrinks with
        // zoom so the circle keeps its screen size. With offsetX 100, scale 2 and x 300, cx is 100
        // and radius 14 becomes 7.
        float cx = (x - offsetX) / scale, cy = (y - circleSpace - offsetY) / scale, r = eraseOffset / scale;
        int left = Math.max(0, (int) (cx - r)), top = Math.max(0, (int) (cy - r));
        // ceil and +1 take in the edge pixels, and the bounds are clamped to the bitmap.
        int right = Math.min(drawn.getWidth(), (int) Math.ceil(cx + r) + 1);
        int bottom = Math.min(drawn.getHeight(), (int) Math.ceil(cy + r) + 1);
        // A circle lying wholly outside the bitmap changes nothing.
        if (left >= right || top >= bottom) {
            return;
        }
        int w = right - left, h = bottom - top;
        int[] pixels = new int[w * h], originals = new int[w * h];
        drawn.getPixels(pixels, 0, w, left, top, w, h);
        if (mode == UNERASE_MODE) {
            original.getPixels(originals, 0, w, left, top, w, h);
        }
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                // Tests each pixel's centre, hence the 0.5.
                float dx = left + i + 0.5f - cx, dy = top + j + 0.5f - cy;
                if (dx * dx + dy * dy <= r * r) {
                    pixels[j * w + i] = mode == UNERASE_MODE ? originals[j * w + i] : Color.TRANSPARENT;
                }
            }
        }
        drawn.setPixels(pixels, 0, w, left, top, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (mode == MOVING_MODE) {
            move(event);
        } else if (mode == MAGIC_MODE) {
            int bx = (int) ((x - offsetX) / scale), by = (int) ((y - offsetY) / scale);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                    && bx >= 0 && by >= 0 && bx < drawn.getWidth() && by < drawn.getHeight()) {
                pushUndo();
                // The same object as the undo snapshot, not a copy; it is only read.
                beforeMagic = undoStack.get(undoStack.size() - 1);
                magicX = bx;
                magicY = by;
                magicEraseBitmap();
                changed();
            }
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Every touch-down adds an undo step, even when the stroke erases nothing.
                    pushUndo();
                    touching = true;
                    stamp(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Circles close enough together to leave no gaps along the path.
                    float distance = (float) Math.hypot(x - lastX, y - lastY);
                    // Circles sit at most half a radius apart: radius 14 and a 30 px move give
                    // ceil(30 / 7) = 5 circles. Math.max keeps the divisor at least 1 for tiny
                    // radii.
                    int steps = Math.max(1, (int) Math.ceil(distance / Math.max(1, eraseOffset / 2f)));
                    for (int i = 1; i <= steps; i++) {
                        stamp(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touching = false;
                    // The host's buttons are updated once per stroke, not on every move.
                    changed();
                    break;
            }
            // Updated after MOVE, whose interpolation still needs the previous point.
            lastX = x;
            lastY = y;
            invalidate();
        }
        return true;
    }

    /** One finger pans the picture, two fingers zoom it about their midpoint. */
    private void move(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpacing = Utils.spacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Needs a spacing from ACTION_POINTER_DOWN, so a pinch never divides by zero.
                if (event.getPointerCount() > 1 && lastSpacing > 0) {
                    float spacing = Utils.spacing(event), ratio = spacing / lastSpacing;
                    float fx = (event.getX(0) + event.getX(1)) / 2, fy = (event.getY(0) + event.getY(1)) / 2;
                    // Zooms about the midpoint: fx 500, offsetX 100 and ratio 2 give offsetX = 500
                    // - 400 * 2 = -300.
                    offsetX = fx - (fx - offsetX) * ratio;
                    offsetY = fy - (fy - offsetY) * ratio;
                    scale *= ratio;
                    lastSpacing = spacing;
                } else if (event.getPointerCount() == 1) {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastSpacing = 0;
                // Continues from the finger still down, so panning does not jump when one of two
                // fingers lifts.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                invalidate();
                // Returns early so pointer 0's position does not overwrite lastX and lastY.
                return;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(drawn, 0, 0, null);
        canvas.restore();
        if (touching) {
            // Drawn after restore, so the circle keeps its screen size at any zoom.
            canvas.drawCircle(lastX, lastY - circleSpace, eraseOffset, circlePaint);
        }
    }
}
