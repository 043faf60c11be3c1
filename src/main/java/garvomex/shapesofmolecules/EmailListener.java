package garvomex.shapesofmolecules;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Starts an e-mail from the Contact Us screen; SENDTO with a mailto: URI offers only apps that
 * handle email.
 */
class EmailListener implements View.OnClickListener {

    final ContactUs activity;

    EmailListener(ContactUs activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@shapes.example"));
        activity.startActivity(intent);
    }
}
