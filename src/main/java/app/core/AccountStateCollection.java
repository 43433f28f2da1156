/*
 * Holds an unmodifiable snapshot of account states as a map keyed by account id, an ordered list
 * and a version number, and converts it to and from JSON. toJson writes the map through mapToJson,
 * then the list, then the version. fromJson reads them back; when AccountState.fromJson fails or
 * gives null, it rebuilds the entry through EntryFactory, and it can add more map entries from a
 * nested object of ConfigBundle records. Writing the map or the list stops early once
 * BaseRequest2.stop is set, so the output may then hold only part of the entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class AccountStateCollection {
	/**
	 * Empty snapshot with version 1; SnapshotJsonHandler installs one when nothing is stored or
	 * stored data cannot be parsed.
	 */
	public AccountStateCollection() {
		this.byId = Collections.unmodifiableMap(new HashMap<Long, AccountState>());
		this.items = Collections.unmodifiableList(new ArrayList<AccountState>());
		this.version = 1;
	}

	/**
	 * The list is copied into a new ArrayList before it is wrapped, so later changes to the
	 * caller's list are not seen; the map goes through UiHelpers.unmodifiableCopy.
	 */
	public AccountStateCollection(final Map<Long, AccountState> byAccountId, final List<AccountState> accountHistories, final long version) {
		this.byId = UiHelpers.unmodifiableCopy(byAccountId);
		this.items = Collections.unmodifiableList(new ArrayList<AccountState>(accountHistories));
		this.version = version;
		if ((byAccountId == null) || (accountHistories == null)) {
			throw new NullPointerException();
		}
	}

	/**
	 * Runs under this object's monitor, the same lock mapToJson takes, so the nested call
	 * re-enters it. A JSONException is rethrown unchanged through sneakyThrow.
	 */
	public JSONObject toJson() throws JSONException {
		try {
			synchronized (this) {
				JSONObject o = new JSONObject();
				o.put(strings[6], this.mapToJson());
				JSONArray array = new JSONArray();
				for (AccountState item : this.items) {
					array.put(item.toJson());
					// Stops adding list entries as soon as the shared stop flag is set, so the
					// array is cut short.
					if (BaseRequest2.stop) {
						break;
					}
				}
				o.put(strings[7], array);
				o.put(strings[5], this.version);
				return o;
			}
		} catch (final JSONException e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * The list array and the version field are required, because getJSONArray and getLong throw
	 * when they are absent. A map key that does not parse as a long, or that differs from its
	 * entry's id, ends parsing with a JSONException.
	 */
	public static AccountStateCollection fromJson(final JSONObject jsonObject, final TaskRunner resolver) throws JSONException {
		Map<Long, AccountState> results = new HashMap<Long, AccountState>();
		if (jsonObject.has(strings[10])) {
			JSONObject mapValue = jsonObject.getJSONObject(strings[8]);
			Iterator<String> keys = mapValue.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				Long entryId;

				try {
					entryId = Long.parseLong(key);
				} catch (final NumberFormatException e) {
					throw new JSONException(UiHelpers.appendTwo(new StringBuilder(), strings[11], key));
				}
				AccountState augLineSym = AccountState.fromJson(mapValue.getJSONObject(key), resolver);
				// Example: key "42" must decode to an entry whose detail id is 42L, or the whole
				// snapshot is rejected.
				if (!entryId.equals(augLineSym.detail.getId())) {
					throw new JSONException(strings[9]);
				}
				results.put(Long.parseLong(key), augLineSym);
			}
		}
		List<AccountState> listItems = new ArrayList<AccountState>();
		JSONArray arr = jsonObject.getJSONArray(strings[3]);
		for (int idx = 0; idx < arr.length(); idx++) {
			// Each list element is first read as an AccountState; if that throws or gives null,
			// the same element is rebuilt from a ConfigBundle, and it is dropped if the factory
			// returns null.
			try {
				AccountState result = AccountState.fromJson(arr.getJSONObject(idx), resolver);
				if (result != null) {
					listItems.add(result);
					continue;
				}
			} catch (final JSONException e) {
				// Only the exception path is logged; a null result goes on to the fallback without
				// a log line.
				AppLog.debugQuiet(AccountStateCollection.tag, strings[4]);
			}
			AccountState fallback = EntryFactory.createEntry(ConfigBundle.fromJson(arr.getJSONObject(idx)));
			if (fallback != null) {
				listItems.add(fallback);
			}
		}
		long configVersion = jsonObject.getLong(strings[0]);
		// Optional object of ConfigBundle records keyed by label; each key must equal its bundle's
		// label.
		JSONObject rootObj = jsonObject.optJSONObject(strings[1]);
		if (rootObj != null) {
			Iterator<String> keys = rootObj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				ConfigBundle settings = ConfigBundle.fromJson(rootObj.getJSONObject(key));
				if (!key.equals(settings.label)) {
					throw new JSONException(strings[2]);
				}
				String[] errors = EntryFactory.ERRORS;
				long id = settings.settings.id;
				AccountState created = EntryFactory.createEntry(settings);
				if (created != null) {
					// Stored under the bundle's settings id, so it replaces any entry with the
					// same id read from the map above.
					results.put(id, created);
				}
			}
		}
		return new AccountStateCollection(results, listItems, configVersion);
	}

	/**
	 * Keys are written as decimal strings so that fromJson can read them back with Long.parseLong.
	 */
	public final synchronized JSONObject mapToJson() throws JSONException {
		JSONObject object = new JSONObject();
		for (Map.Entry<Long, AccountState> entry : byId.entrySet()) {
			object.put(String.valueOf(entry.getKey()), entry.getValue().toJson());
			if (BaseRequest2.stop) {
				break;
			}
		}
		return object;
	}

	public final Map<Long, AccountState> byId;

	public final List<AccountState> items;

	public final long version;

	public static final String[] strings;

	public static final String tag;

	static {
		// Decodes the XOR-masked string table.
		final String[] texts = new String[12];
		for (int n = 0; n < texts.length; n++) {
			final char[] chars = "".toCharArray();
			int i = 0;
			do {
				final int k = i % 5;
				chars[i] = (char) (chars[i] ^ (k == 0 ? 84 : k == 1 ? 16 : k == 2 ? 82 : k == 3 ? 97 : 74));
				i++;
			} while (i < chars.length);
			texts[n] = UiHelpers.internChars(chars);
		}
		strings = texts;
		tag = AccountStateCollection.class.getSimpleName();
	}

	/**
	 * Lets a checked exception leave a method without declaring it; the return type lets callers
	 * write throw sneakyThrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
