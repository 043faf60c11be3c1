/*
 * Robolectric tests for the shape screen. Each test starts ShapeView with chosen codes and a faked
 * connectivity state. The screen's picture URL fields are pointed at a local HttpServer that
 * serves a small PNG, and the AsyncTask executor is swapped so a download is held back or run
 * inline. A counting subclass of the interstitial shows how often the screen requests and shows an
 * ad when it is left by back or home.
 */
package garvomex.shapesofmolecules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.f;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

/** The shape screen's names, picture, offline retry and leaving. */
@RunWith(RobolectricTestRunner.class)
public class ShapeViewTest {

    HttpServer server;
    String address;

    /** A picture server of the test's own on this machine. */
    @Before
    public void serve() throws Exception {
        // An 8×8 bitmap encoded as PNG; its width of 8 is what the download test checks after
        // decoding.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, and address is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/shape.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            // Sends a fixed-length body of exactly the PNG's bytes, then closes the exchange to
            // end the response.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // Stops at once, with no wait, so each test gets a fresh server on a new port.
        server.stop(0);
    }

    static void connect(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected sets a CONNECTED Wi-Fi network; disconnected sets no active network, which
        // NetworkChecker reads as offline.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Starts ShapeView for the codes; offline unless a test keeps onCreate's own download from leaving. */
    static ShapeView show(int eCode, int sCode, boolean connected) {
        // Sets connectivity before the activity is built, so the check in onCreate sees it.
        connect(connected);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShapeView.class)
                .putExtra("E_CODE", eCode).putExtra("S_CODE", sCode);
        return Robolectric.buildActivity(ShapeView.class, intent).setup().get();
    }

    static String text(ShapeView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void namesTheGeometryAndShapeOrSaysNotFound() {
        ShapeView view = show(6, 4, false);
        assertEquals("Octahedral", text(view, R.id.txt_e_pair_geomatry));
        assertEquals("Square Planar", text(view, R.id.txt_molecule_shape));
        view = show(5, 4, false);
        assertEquals("Trigonal Bipyramidal", text(view, R.id.txt_e_pair_geomatry));
        assertEquals("Seesaw", text(view, R.id.txt_molecule_shape));

        // Codes 0 and 0 bring up the not-found dialog instead of names. Its Recheck button
        // finishes the screen once the looper runs the posted click.
        view = show(0, 0, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Shape not Found !", shadowOf(dialog).getTitle().toString());
        assertEquals("Recheck", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isFinishing());
    }

    @Test
    public void downloadsThePictureBehindALoadingDialogOrToastsAnError() {
        // An executor that drops every task, so the download in onCreate never runs and the
        // loading dialog stays up to be inspected.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ShapeView view = show(4, 3, true);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage().toString());

        // Runs background work inline on the calling thread; idling the main looper then delivers
        // the result to the UI.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With codes 4 and 3, the download reads trigonalPyramidUrl, so pointing it at the local
        // server lets the test control the result.
        view.trigonalPyramidUrl = address + "/shape.png";
        view.loadShapeImage();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertSame(view.bitmap, ((BitmapDrawable) view.shapeImage.getDrawable()).getBitmap());
        assertEquals(8, view.bitmap.getWidth());

        // The earlier bitmap is cleared, and /none.png has no context on the server, which answers
        // 404, so the error toast is the only outcome checked.
        view.bitmap = null;
        view.trigonalPyramidUrl = address + "/none.png";
        view.loadShapeImage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error! Image not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsTheErrorImageWhichRetriesWhenTapped() {
        // Offline, codes 2 and 2 show the error drawable. Tapping it after going online downloads
        // from linearUrl.
        ShapeView view = show(2, 2, false);
        assertEquals(R.drawable.error, shadowOf(view.shapeImage.getDrawable()).getCreatedFromResId());

        connect(true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        view.linearUrl = address + "/shape.png";
        view.shapeImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(view.bitmap, ((BitmapDrawable) view.shapeImage.getDrawable()).getBitmap());
    }

    /** Counts what the screen asks of its interstitial. */
    static class CountingAd extends f {
        int requests, shows;

        CountingAd(Context context) {
            super(context);
        }

        @Override
        public void a(b_2 request) {
            requests++;
            super.a(request);
        }

        @Override
        public void b() {
            shows++;
            super.b();
        }
    }

    /** Puts a counting interstitial in the screen's place, which the screen hands its listener and, if asked, an ad. */
    static CountingAd countAds(ShapeView view, boolean loaded) {
        // Swaps in the counting ad. loadShapeImage is called so the screen gives it a listener.
        // With loaded set, loadAd sends one request, which sets the loaded flag.
        CountingAd ad = new CountingAd(view);
        view.interstitialAd = ad;
        view.loadShapeImage();
        if (loaded) {
            view.loadAd();
        }
        return ad;
    }

    @Test
    public void leavingShowsALoadedInterstitialWhoseClosingAsksForTheNextAndCloses() {
        ShapeView view = show(3, 3, false);
        CountingAd ad = countAds(view, true);
        // Back shows the loaded ad, so shows is 1. Showing clears loaded and calls the listener's
        // c(), whose handler sends a second request, so requests is 2 and a() is true again.
        view.onBackPressed();
        assertEquals(1, ad.shows);
        assertEquals(2, ad.requests);
        assertTrue(ad.a());
        assertTrue(view.isFinishing());

        view = show(3, 3, false);
        ad = countAds(view, true);
        // The home item goes through the same show-and-request path as back.
        shadowOf(view).clickMenuItem(android.R.id.home);
        assertEquals(1, ad.shows);
        assertEquals(2, ad.requests);
        assertTrue(view.isFinishing());

        view = show(3, 3, false);
        ad = countAds(view, false);
        // Without loadAd nothing is loaded, so no ad is shown and the screen still finishes.
        shadowOf(view).clickMenuItem(android.R.id.home);
        assertEquals(0, ad.shows);
        assertTrue(view.isFinishing());
    }
}
