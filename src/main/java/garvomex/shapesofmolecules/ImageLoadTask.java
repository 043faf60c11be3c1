/*
 * Downloads a bitmap from the URL passed to execute and shows it in ShapeView. onPreExecute opens
 * a progress dialog stored on the view, and doInBackground decodes the image into view.bitmap off
 * the main thread. onPostExecute then closes the dialog and either sets the image or shows an
 * error toast.
 */
package garvomex.shapesofmolecules;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    final ShapeView view;

    ImageLoadTask(ShapeView view){
        this.view=view;
    }

    protected Bitmap loadBitmap(String... params) {

        try {
            URL url = new URL(params[0]);
            try (InputStream in = (InputStream) url.getContent()) {
                // A failed download leaves view.bitmap unchanged, so the value returned can be an
                // earlier image or null.
                view.bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }

        return view.bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // progressDialog was created in onPreExecute, which AsyncTask always runs before
        // onPostExecute.
        view.progressDialog.dismiss();

        if(bitmap !=null){
            view.shapeImage.setImageBitmap(bitmap);
        }else {
            Toast.makeText(view.getApplicationContext(), "Error! Image not Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showBitmap(bitmap);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        view.progressDialog = new ProgressDialog(view);
        view.progressDialog.setMessage("Loading...");
        view.progressDialog.show();
    }
}
