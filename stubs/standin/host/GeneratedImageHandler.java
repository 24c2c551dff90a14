// Stand-in for the remote image host that the Utils lists point at (there is no network here).
// Registered with Picasso by the start command and the tests (never by the app), it serves for each
// http(s) address an image generated from that address: a ring in a colour taken from it, see-through
// inside and outside, so that a frame or an overlay leaves what lies under its middle visible.
package standin.host;

import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

public class GeneratedImageHandler extends RequestHandler {
    private static final int SIZE = 64;

    @Override
    public boolean canHandleRequest(Request data) {
        String scheme = data.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public Result load(Request request, int networkPolicy) {
        int color = 0xFF000000 | request.uri.toString().hashCode();
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                int dx = x - SIZE / 2, dy = y - SIZE / 2;
                int r2 = dx * dx + dy * dy;
                pixels[y * SIZE + x] = r2 < SIZE * SIZE / 4 && r2 >= SIZE * SIZE * 9 / 64 ? color : 0;
            }
        }
        return new Result(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
    }
}
