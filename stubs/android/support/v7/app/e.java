// Stand-in for the support library's activity base class, which no registry here serves:
// f() gives the action bar, handing on to the framework's own.
package android.support.v7.app;

import android.app.Activity;

public class e extends Activity {

    public a f() {
        return new a(getActionBar());
    }
}
