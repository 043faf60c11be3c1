/*
 * Opens the site address with an ACTION_VIEW intent started from ContactUs; the address is parsed
 * anew on every click.
 */
package garvomex.shapesofmolecules;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SiteLinkListener implements View.OnClickListener {
    final ContactUs activity;

    SiteLinkListener(ContactUs activity) {
        this.activity= activity;
    }

    public void onClick(View view) {
        Uri uri= Uri.parse("http://sites.google.com/site/samplestudio");
        Intent intent= new Intent(Intent.ACTION_VIEW,uri);
        activity.startActivity(intent);
    }
}
