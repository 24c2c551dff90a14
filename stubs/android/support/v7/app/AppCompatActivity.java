// Stand-in for the support library's AppCompatActivity (appcompat-v7 is not served here): hands the
// Toolbar to the framework's own action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the framework ActionBar, not the library's support ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
