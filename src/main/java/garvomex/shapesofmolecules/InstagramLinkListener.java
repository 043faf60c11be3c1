/*
 * On each click, starts the shared animation on the tapped view and then opens the profile address
 * in url through the About activity's startActivity.
 */
package garvomex.shapesofmolecules;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;

class InstagramLinkListener implements View.OnClickListener {
    final About activity;
    String url;
    final Animation animation;

    InstagramLinkListener(About activity, Animation myAnim) {
        this.activity= activity;
        this.animation=myAnim;
        // url is not final; onClick parses whatever value it holds when the click arrives.
        url = "https://instagram.com/_u/sample_studio/";
    }

    public void onClick(View view) {
        view.startAnimation(animation);

        Uri uri= Uri.parse(url);
        Intent intent= new Intent(Intent.ACTION_VIEW,uri);
        activity.startActivity(intent);
        
        
    }
}
