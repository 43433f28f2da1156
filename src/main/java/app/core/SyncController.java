package app.core;

public class SyncController {
}
