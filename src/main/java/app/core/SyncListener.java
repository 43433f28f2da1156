package app.core;

public class SyncListener {
}
