package hr.beltavex.with.pawansingh.selfi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.Picasso;

import hr.beltavex.with.pawansingh.selfi.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.host.GeneratedImageHandler;
import standin.host.PicturesMediaProvider;

/**
 * The README's start command (not part of the test run): starts the app as a device does, in its
 * host here. It registers the host stand-ins, launches SplashActivity, lets the 6 s splash pass,
 * opens the screen the splash started, says which screen is on top and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Serves the app's MediaStore queries on the "media" authority from PicturesMediaProvider.
        Robolectric.setupContentProvider(PicturesMediaProvider.class, "media");
        // Picasso accepts a singleton only once per process, so this must run before anything
        // calls Picasso.get().
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .addRequestHandler(new GeneratedImageHandler()).build());

        Activity top = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Advances main-looper time past the 6 s splash delay, so its posted start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        Intent next = shadowOf(top).getNextStartedActivity();
        // Follows the splash only when it both started a screen and finished itself; otherwise the
        // splash stays on top.
        if (next != null && top.isFinishing()) {
            top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
        }

        View screen = top.getWindow().getDecorView();
        // createBitmap throws on zero width or height, so the decor view must be laid out by now.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory the run starts from.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen on top after the splash: " + top.getClass().getSimpleName()
                + " (picture: " + png.getAbsolutePath() + ")");
    }
}
