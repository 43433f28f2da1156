package app.core;

public class PopupHooks {
}
