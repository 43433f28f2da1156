package app.network;

import android.util.Log;

import s.d.a.b;

import s.d.a.e;

import w.r.c.j;

/**
 * Logs the result of each certificate transparency check.
 */
public final class CertTransparencyLogger implements b {
    @Override
    public void a(String host, e result) {
        j.e(host, "host");
        j.e(result, "result");
        // Logged at debug level under the tag NetworkModule, with the result printed through its
        // toString.
        Log.d("NetworkModule", "CertTransparency Check: " + host + " -> " + result);
    }
}
