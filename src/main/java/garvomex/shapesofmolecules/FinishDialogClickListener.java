/*
 * Dialog click listener that finishes the ShapeView activity whichever button was pressed, closing
 * that screen.
 */
package garvomex.shapesofmolecules;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
    final ShapeView view;

    FinishDialogClickListener(ShapeView view){
        this.view=view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.finish();
    }
}
