package app.core;

public class ViewHookInstaller {
}
