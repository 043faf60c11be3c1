// Stand-in for the support library's alert dialog builder, which no registry here serves: hands
// on to the framework's android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class q {

    final AlertDialog.Builder builder;

    public q(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Title. */
    public q a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** Message. */
    public q b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** Icon. */
    public q a(Drawable icon) {
        builder.setIcon(icon);
        return this;
    }

    /** Positive button. */
    public q c(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Negative button. */
    public q a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Neutral button. */
    public q b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    /** Creates the dialog and shows it. */
    public AlertDialog c() {
        return builder.show();
    }
}
