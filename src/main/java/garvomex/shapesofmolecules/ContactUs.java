/*
 * Shows the contact layout and attaches EmailListener to the email button and SiteLinkListener to
 * the site button; both listeners are given this activity to start their intents from. The home
 * item is consumed after calling aq.a.
 */
package garvomex.shapesofmolecules;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.aq;
import android.view.MenuItem;
import android.widget.Button;

public class ContactUs extends android.support.v7.app.e {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
		
		// Exceptions from the f() calls are only printed, so both buttons are still wired.
		try {
			f().a(true);
			f().a(new ColorDrawable(getResources().getColor(R.color.actionbar_blue)));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		Button emailButton = findViewById(R.id.email_button);
		emailButton.setOnClickListener(new EmailListener(this));
		

		//For visiting site

		Button siteButton = findViewById(R.id.visit_site);
		siteButton.setOnClickListener(new SiteLinkListener(this));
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
