/*
 * On a dialog click, opens this app's store listing page with an ACTION_VIEW intent started from
 * the DIY_Activity.
 */
package garvomex.shapesofmolecules;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppClickListener implements DialogInterface.OnClickListener{

    final DIY_Activity activity;

    RateAppClickListener(DIY_Activity activity){
        this.activity= activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Uri uri =Uri.parse("http://play.google.com/store/apps/details?id=garvomex.shapesofmolecules");
        // With no app able to view the URI, startActivity throws ActivityNotFoundException.
        Intent intent=new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
