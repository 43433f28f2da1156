/*
 * Implements the certificate transparency library's CTLogger by writing each checked host and its
 * verification result to the debug log.
 */
package app.network;

import android.util.Log;

import com.appmattus.certificatetransparency.CTLogger;
import com.appmattus.certificatetransparency.VerificationResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the result of each certificate transparency check.
 */
public final class CertTransparencyLogger implements CTLogger {
    @Override
    public void log(String host, VerificationResult result) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(result, "result");
        // The result is concatenated, so it prints through its toString.
        Log.d("NetworkModule", "CertTransparency Check: " + host + " -> " + result);
    }
}
