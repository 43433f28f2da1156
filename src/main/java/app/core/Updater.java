package app.core;

public class Updater {
}
