/*
 * Copies the toggle's checked state into DIY_Activity.toggleOn on every change, so toggleOn always
 * equals the last isChecked value delivered.
 */
package garvomex.shapesofmolecules;

import android.widget.CompoundButton;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DIY_Activity activity;

    ToggleCheckListener(DIY_Activity activity) {
        this.activity= activity;
    }

    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
    	
    	if (isChecked) {
			activity.toggleOn = true;
		}
		else {
			activity.toggleOn = false;
			}
    }}
