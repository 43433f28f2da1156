package app.core;

public class ViewHookInstaller {
    public static String TAG;
}
