/*
 * Plays the shared animation on the tapped view, then opens a page with an ACTION_VIEW intent,
 * trying an app-scheme URI first.
 */
package garvomex.shapesofmolecules;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;

class FacebookLinkListener implements View.OnClickListener {
    final About activity;
   
    final Animation animation;

    FacebookLinkListener(About activity, Animation myAnim) {
        this.activity= activity;
       
        this.animation=myAnim;
    }

    public void onClick(View view) {
        view.startAnimation(animation);
        
        
	            
        // startActivity throws when no installed app handles the first URI; the catch then opens
        // the equivalent web address, with no further fallback.
        try {
			
	    	Uri uri = Uri.parse("fb://page/0000000000000000");
	    	
	    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    	
	    	activity.startActivity(intent);
 
		} catch (Exception e) {
			
			Uri uri = Uri.parse("https://www.facebook.com/pages/Sample-Studio/0000000000000000");
			Intent intent= new Intent(Intent.ACTION_VIEW,uri);
		    activity.startActivity(intent);
			
		} 

    }
}
