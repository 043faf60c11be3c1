/*
 * View click listener that reloads the shape image by calling loadShapeImage on its ShapeView.
 */
package garvomex.shapesofmolecules;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final ShapeView view;

    ResetClickListener(ShapeView view){
        this.view=view;
    }

    @Override
    public void onClick(View v) {
        view.loadShapeImage();

    }
}
