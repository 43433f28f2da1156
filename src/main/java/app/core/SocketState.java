package app.core;

public class SocketState {
    public Socket socket;
    public static String tag;
    public Object writeLock;
}
