/*
 * Dialog click listener holding a DIY_Activity; its onClick takes no action for any button.
 */
package garvomex.shapesofmolecules;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{

    final DIY_Activity activity;

    DismissClickListener(DIY_Activity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
