/*
 * Ad listener for a ShapeView whose c callback calls the view's loadAd and then finish.
 */
package garvomex.shapesofmolecules;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final ShapeView view;

    AdClosedListener(ShapeView view){
        this.view=view;
    }

    @Override
    public void c() {
        view.loadAd();
        view.finish();

    }
}
