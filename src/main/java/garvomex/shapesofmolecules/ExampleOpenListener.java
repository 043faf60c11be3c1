/*
 * Opens the Example screen each time the attached view is clicked, starting it from the
 * DIY_Activity given at construction.
 */
package garvomex.shapesofmolecules;

import android.content.Intent;
import android.view.View;

class ExampleOpenListener implements View.OnClickListener {
    final DIY_Activity activity;

    ExampleOpenListener(DIY_Activity activity) {
        this.activity= activity;
    }

    public void onClick(View view) {
    	Intent intent = new Intent(activity, Example.class);
		activity.startActivity(intent);
    }
}
