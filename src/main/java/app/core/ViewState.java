package app.core;

public class ViewState {
}
