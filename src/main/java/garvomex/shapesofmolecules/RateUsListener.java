package garvomex.shapesofmolecules;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page from the About screen's rate-us button.
 */
class RateUsListener implements View.OnClickListener {

    final About activity;

    RateUsListener(About activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=garvomex.shapesofmolecules");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
