/*
 * Hosts the input form for the shape calculator: six number fields, a toggle, a help link and a
 * generate button, plus a banner view and an options menu. Listener classes receive this activity
 * and work on its package-visible fields. ToggleCheckListener mirrors the toggle into toggleOn,
 * ExampleOpenListener opens the Example screen, and CalculateClickListener is attached to the
 * generate button. The options menu opens a rating dialog, the About or ContactUs screen, a store
 * search or a social page, or closes the screen.
 */
package garvomex.shapesofmolecules;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

public class DIY_Activity extends android.support.v7.app.e {

	Button generateButton;
	ToggleButton toggleButton;
	TextView helpText;
	EditText editValence;
	EditText editGiven;
	EditText editAtoms;
	EditText editCharge;
	EditText editDouble;
	EditText editTriple;

	Integer electronPairs, shapeCode, electronPairCode;
	Integer valenceElectrons, givenElectrons, bondedAtoms, charge;
	Integer doubleBonds, tripleBonds,tripleBondPairs;

	/**
	 * Kept in step with the toggle by ToggleCheckListener; it stays false until the first change
	 * event arrives.
	 */
	Boolean toggleOn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_diy);

		// A failure in f() is printed and ignored, so the views below are still found.
		try {
			f().a(
					new ColorDrawable(getResources().getColor(
							R.color.actionbar_blue)));
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		AdView adview = findViewById(R.id.adView);
		// The banner receives a value built with d_2, the same call ShapeView uses for both of its
		// ads.
		adview.a(new d_2().a());

		

		// Keep the soft keyboard hidden when the screen opens
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		editValence = findViewById(R.id.editText_e_valence);
		editGiven = findViewById(R.id.editText_e_given);
		editAtoms = findViewById(R.id.editText_num_atoms);
		editCharge = findViewById(R.id.editText_charge);
		editDouble = findViewById(R.id.editText_num_double);
		editTriple = findViewById(R.id.editText_num_triple);
		generateButton = findViewById(R.id.btn_shape_gen);
		toggleButton = findViewById(R.id.btn_toggle);
		helpText = findViewById(R.id.txt_help);

		helpText.setOnClickListener(new ExampleOpenListener(this));

		toggleButton.setOnCheckedChangeListener(new ToggleCheckListener(this));

		generateButton.setOnClickListener(new CalculateClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.action_rate:

			// The dialog's three buttons are labelled and tied to RateAppClickListener,
			// DismissClickListener and FeedbackClickListener. c() is called last, after every
			// text, listener and drawable has been set.
			android.support.v7.app.q mBuilder = new android.support.v7.app.q(
					this);

			mBuilder.a("Rate Our App !");
			mBuilder.b("If you feel Happy with this App, take a moment to rate it. Thank you !");
			mBuilder.c("Rate 5\u2605 Now",new RateAppClickListener(this));
			mBuilder.a("Later", new DismissClickListener(this));
			mBuilder.b("FeedBack", new FeedbackClickListener(this));
			mBuilder.a(getResources().getDrawable(R.drawable.dialog_logo));
			mBuilder.c();

			break;

		case R.id.action_about:

			Intent intent = new Intent(DIY_Activity.this, About.class);
			startActivity(intent);
			break;

		case R.id.action_contact_us:

			intent = new Intent(DIY_Activity.this, ContactUs.class);
			startActivity(intent);
			break;


		case R.id.action_more_apps:
			// More Apps

			Uri uri = Uri
					.parse("http://play.google.com/store/search?q=pub:Sample+Studio");

			startActivity(new Intent(Intent.ACTION_VIEW, uri));

			break;

		case R.id.action_like_us:

			// If no installed app can handle the page-scheme URI, startActivity throws, and the
			// catch opens the web address instead.
			try {

				uri = Uri.parse("fb://page/0000000000000000");

				startActivity(new Intent(Intent.ACTION_VIEW, uri));

			} catch (Exception e) {

				uri = Uri
						.parse("https://www.facebook.com/pages/Sample-Studio/0000000000000000");

				startActivity(new Intent(Intent.ACTION_VIEW, uri));

			}

			break;

		case R.id.action_exit:

			finish(); // close this activity
			break;

		default:

			return super.onOptionsItemSelected(item);
		}

		// Every handled item breaks out to here and reports the event as consumed; unknown items
		// return the superclass result instead.
		return true;
	}

}
