package app.core;

public class AdapterHookInstaller {
}
