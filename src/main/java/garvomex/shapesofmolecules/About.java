/*
 * Sets up an information screen where the rate button and four social images each get their own
 * click listener. One Animation is loaded from anim_about_btn, and the same instance is shared by
 * the four link listeners. Each of them plays it on the tapped image before opening its link. The
 * home item in the options menu is consumed after calling aq.a.
 */
package garvomex.shapesofmolecules;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.aq;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class About extends android.support.v7.app.e {

	/**
	 * Each image is looked up once in onCreate, after setContentView, and then handed its link
	 * listener.
	 */
	ImageView fbLikeImage;
	ImageView googleFollowImage;
	ImageView twitterFollowImage;
    ImageView instagramFollowImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about);

		// Any exception from the f() calls is printed and ignored, so the layout and listeners
		// below are still set up.
		try {
			f().a(true);
			f().a(new ColorDrawable(getResources().getColor(R.color.actionbar_blue)));
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_about_btn);
		Button rateUsButton = findViewById(R.id.rate_us_button);
		
		//For rate us button
		rateUsButton.setOnClickListener(new RateUsListener(this));
		
		
		//For like and follow images
		fbLikeImage = findViewById(R.id.img_fb_like);
        googleFollowImage = findViewById(R.id.img_google_follow);
        twitterFollowImage = findViewById(R.id.img_twitter_follow);
        instagramFollowImage = findViewById(R.id.img_instagram_follow);

		

		fbLikeImage.setOnClickListener(new FacebookLinkListener(this,myAnim));

		googleFollowImage.setOnClickListener(new GooglePlusLinkListener(this,myAnim));

		twitterFollowImage.setOnClickListener(new TwitterLinkListener(this,myAnim));

        instagramFollowImage.setOnClickListener(new InstagramLinkListener(this, myAnim));
	}
	
	
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    case android.R.id.home:
        aq.a(this);
        return true;
    default:
        return super.onOptionsItemSelected(item);
    }
}

}
