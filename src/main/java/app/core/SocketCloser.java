/*
 * Task that closes the socket held by a SocketState and clears the reference only after close
 * succeeds. If close throws an IOException or a runtime exception, the error is logged and passed
 * to the connection's listener, and the socket field stays set.
 */
package app.core;

import java.io.IOException;
import java.net.Socket;

import app.ui.UiHelpers;

public class SocketCloser extends BaseTask {
	public final SocketState connection;

	public SocketCloser(final SocketState connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		final Socket socket = this.connection.socket;
		// Returns at once when no socket is held, so running the task again after a successful
		// close does nothing.
		if (socket == null) {
			return;
		}
		try {
			socket.close();
			this.connection.socket = null;
		} catch (final IOException | RuntimeException err) {
			final String tag = SocketState.tag;
			// Both kinds of failure get their own log message but reach the same listener
			// callback.
			if (err instanceof IOException) {
				AppLog.debugSilentThrowable(tag, SocketCloser.messages[1], err);
			} else {
				AppLog.debugSilentThrowable(tag, SocketCloser.messages[0], err);
			}
			this.connection.listener.onError(err);
		}
	}

	public static final String[] messages;

	static {
		// Decodes the XOR-masked message table.
		final String[] texts = new String[2];
		for (int n = 0; n < texts.length; n++) {
			final char[] chars = "".toCharArray();
			int i = 0;
			do {
				final int k = i % 5;
				chars[i] = (char) (chars[i] ^ (k == 0 ? 24 : k == 1 ? 89 : k == 2 ? 103 : k == 3 ? 64 : 53));
				i++;
			} while (i < chars.length);
			texts[n] = UiHelpers.internChars(chars);
		}
		messages = texts;
	}
}
