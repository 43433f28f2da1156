/*
 * Moves a SocketClient's state forward while holding the client's lock. It promotes CONNECTING to
 * CONNECTED and calls connectNow, and it closes the session subscription when the state is
 * CLOSING.
 */
package app.core;

public class StateUpdater {

    public final SocketClient state;

    public void update() {
        synchronized (state) {
            if (state.state == ConnectionState.CONNECTING) {
                state.state = ConnectionState.CONNECTED;
                SocketClient.connectNow(state);
                // Without verbose it returns after connecting; with verbose it goes on to the
                // CLOSING check.
                if (!EventTarget.verbose) {
                    return;
                }
            }
            if (state.state == ConnectionState.CLOSING) {
                state.config.session.subscription.close();
            }
        }
    }

    public StateUpdater(SocketClient socketclient) {
        state = socketclient;
    }
}
