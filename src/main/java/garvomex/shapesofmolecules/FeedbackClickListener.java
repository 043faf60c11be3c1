/*
 * On any dialog button, starts an email compose intent with a fixed recipient and subject from the
 * DIY_Activity.
 */
package garvomex.shapesofmolecules;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FeedbackClickListener implements DialogInterface.OnClickListener {
    final DIY_Activity activity;

    FeedbackClickListener(DIY_Activity activity){
        this.activity= activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // SENDTO with mailto data matches only email apps; if none exists, startActivity throws
        // ActivityNotFoundException.
        Intent intent=new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@shapes.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback_ShapesOfMolecules");
        activity.startActivity(intent);
    }
}
