/*
 * A filter that records sessions and named events as they pass and accepts every item. acceptView
 * stages an account state for each record's id, reuses the counter of any active session with that
 * id, and marks the id closed. acceptJson indexes named events by name against the current
 * record's id, logs duplicates, and queues the content of special items. Both methods only accept
 * while the enabled flag is false, and acceptJson also does so when no current record is set.
 */
package app.core;

import app.ui.UiHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class RequestTracker extends AcceptAllFilter {

	public final Map<Long, AccountState> activeSessions, pendingSessions;
	public final Set<Long> closedIds;
	public final Map<String, BaseEvent> namedRecords;
	public final Map<String, Long> nameIndex;
	public final List<Endpoint> pendingEvents;
	public final TaskRunner executor;
	public CastConverter source;
	public Flag enabled;

	@Override
	public boolean acceptView(JsonRecord record) {
		if (!(Boolean)enabled.get()) return true;
		AccountState existing = activeSessions.get(record.id);
		AccountState state;
		if (existing != null) {
			// An active session stored under an id must carry a detail with that same id; a
			// mismatch throws rather than staging the wrong state.
			if (record.id != existing.detail.id) throw new IllegalStateException(AccountState.keys[2]);
			// Reusing the existing counter holder carries the session's count into the staged
			// state, while a new id starts from a fresh holder.
			state = new AccountState(record, existing.counter);
			if (BaseRequest2.shortCircuit) state = new AccountState(record, new CounterHolder());
		} else {
			state = new AccountState(record, new CounterHolder());
		}
		// The state is staged in the pending map, not the active one, and a later record with the
		// same id replaces it.
		pendingSessions.put(record.id, state);
		closedIds.add(record.id);
		return true;
	}

	@Override
	public boolean acceptJson(BaseEvent2 event) {
		if (null == source.get() || !(Boolean)enabled.get()) return true;
		JsonRecord current = (JsonRecord)source.get();
		boolean skip = BaseRequest2.shortCircuit;
		if (event instanceof BaseEvent) {
			BaseEvent named = (BaseEvent)event;
			String name = named.getName();
			check: {
				// A name already held as a named record is a duplicate: it is logged with a
				// message chosen by whether it is a JSON request, and reported to the executor's
				// config.
				if (namedRecords.containsKey(name)) {
					warn: {
						if (named instanceof JsonRequest2) {
							AppLog.warning(SyncController.tag, strings[3] + BaseEvent2.describe(name));
							if (!skip) break warn;
						}
						AppLog.warning(SyncController.tag, strings[2] + BaseEvent2.describe(name));
					}
					executor.config.report(ClientEvent.DEFAULT);
					if (!skip) break check;
				}
				// A name that is known only in the index gets an info log instead.
				if (nameIndex.containsKey(name)) {
					if (named instanceof JsonRequest2) {
						AppLog.infoLogged(SyncController.tag, strings[5] + BaseEvent2.describe(name) + strings[1]);
						if (!skip) break check;
					}
					AppLog.infoLogged(SyncController.tag, strings[0] + BaseEvent2.describe(name) + strings[4]);
				}
			}
			// The latest event wins: both maps are overwritten with it and the current record's
			// id.
			namedRecords.put(name, named);
			nameIndex.put(name, current.id);
			if (!skip) return true;
		}
		if (event instanceof SpecialItem)
			pendingEvents.add(((SpecialItem)event).content);
		return true;
	}
	public RequestTracker(Map<Long, AccountState> activeSessions, Map<Long, AccountState> pendingSessions,
				   Set<Long> closedIds, Map<String, BaseEvent> namedRecords, Map<String, Long> nameIndex,
				   List<Endpoint> pendingEvents, TaskRunner executor) {
		this.activeSessions = activeSessions;
		this.pendingSessions = pendingSessions;
		this.closedIds = closedIds;
		this.namedRecords = namedRecords;
		this.nameIndex = nameIndex;
		this.pendingEvents = pendingEvents;
		this.executor = executor;
	}
	public static final String[] strings;
	static {
		String[] encoded = { "", "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] chars = encoded[n].toCharArray();
			int index = 0;
			// each char is XOR-ed with a key chosen by its position
			do {
				int key;
				switch (index % 5) {
					case 0: key = 114; break;
					case 1: key = 101; break;
					case 2: key = 86; break;
					case 3: key = 2; break;
					default: key = 118;
				}
				chars[index] = (char)(chars[index] ^ key);
				index++;
			} while (index < chars.length);
			decoded[n] = UiHelpers.internChars(chars);
		}
		strings = decoded;
	}
}
