// Stand-in for the support library's up-navigation helper, which no registry here serves.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public class aq {

    /** Goes up to the parent activity that the manifest names, and closes this one. */
    public static void a(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(up);
        activity.finish();
    }
}
