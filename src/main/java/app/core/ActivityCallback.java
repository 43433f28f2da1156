/*
 * Callback contract that receives an Activity through onAttach and a separate readiness signal
 * through onReady.
 */
package app.core;

import android.app.Activity;

public interface ActivityCallback {

    public abstract void onAttach(Activity activity);

    public abstract void onReady();
}
