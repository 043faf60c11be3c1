/*
 * Shows the help layout as its own screen, opened from the DIY form through ExampleOpenListener;
 * the home item is consumed after calling aq.a.
 */
package garvomex.shapesofmolecules;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.aq;
import android.view.MenuItem;

public class Example extends android.support.v7.app.e {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_help);
		// Exceptions from the f() calls are printed and ignored, so the help layout still shows.
		try {
			f().a(true);
			f().a(new ColorDrawable(getResources().getColor(R.color.actionbar_blue)));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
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
