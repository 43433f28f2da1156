/*
 * Saves and restores the AccountStateCollection held by a SnapshotManager. produce turns the
 * current snapshot into JSON, and apply replaces the snapshot from a stored JSON object. When
 * nothing is stored and no snapshot exists yet, or when the stored data cannot be parsed, apply
 * installs an empty collection, so the manager still ends up with a snapshot.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class SnapshotJsonHandler extends ResultHandler2 {
	public SnapshotJsonHandler(final SnapshotManager store, final TaskRunner resolver) {
		this.store = store;
		this.resolver = resolver;
	}

	@Override
	public String getKey() {
		return strings[2];
	}

	@Override
	public Object produce() throws JSONException {
		return this.store.snapshot.toJson();
	}

	@Override
	public void apply(final Object storedObject) {
		// A null value while a snapshot already exists leaves that snapshot unchanged, because
		// neither branch below runs.
		if (storedObject == null) {
			if (this.store.snapshot == null) {
				AppLog.info(SnapshotManager.logTag, strings[0]);
				this.store.snapshot = new AccountStateCollection();
				return;
			}
		}
		if (storedObject != null) {
			try {
				// The stored value must be a JSONObject; a value of any other type fails this
				// cast.
				this.store.snapshot = AccountStateCollection.fromJson((JSONObject) storedObject, this.resolver);
			} catch (final JSONException e) {
				AppLog.warn(SnapshotManager.logTag, strings[1]);
				this.store.snapshot = new AccountStateCollection();
			}
		}
	}

	public final SnapshotManager store;

	public final TaskRunner resolver;

	public static final String[] strings;

	static {
		// Decodes the XOR-masked string table.
		final String[] texts = new String[3];
		for (int n = 0; n < texts.length; n++) {
			final char[] chars = "".toCharArray();
			int i = 0;
			do {
				final int k = i % 5;
				chars[i] = (char) (chars[i] ^ (k == 0 ? 100 : k == 1 ? 26 : k == 2 ? 41 : k == 3 ? 78 : 42));
				i++;
			} while (i < chars.length);
			texts[n] = UiHelpers.internChars(chars);
		}
		strings = texts;
	}
}
