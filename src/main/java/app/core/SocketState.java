package app.core;

import java.net.Socket;

public class SocketState {
    public Socket socket;
    public static String tag;
    public Object writeLock;
}
