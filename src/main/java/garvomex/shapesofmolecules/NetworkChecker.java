/*
 * Reports whether the device has an active, connected network by asking the system's
 * ConnectivityManager through the held context.
 */
package garvomex.shapesofmolecules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells ShapeView whether a download can start.
 */
class NetworkChecker {

    final Context context;

    NetworkChecker(Context context) {
        this.context = context;
    }

    boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network comes back as null and counts as offline, and so does a network that
        // exists but is not yet connected.
        return info != null && info.isConnected();
    }
}
