/*
 * Holds a list of records tagged with a version, and merges pending records in when a path walk
 * reaches its end. update logs the version and the pending records' server ids to analytics. It
 * then replaces the items for a newer version, appends them for an equal one and ignores older
 * ones. When the index is short of the path length, the call passes to the observer route set.
 */
package app.core;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class VersionedList {
	public JsonRecord2 owner;
	public int version;
	public List<BaseRecord2> items;
	public RouteSet observer;

	public void update(List<JsonRecord2> path, List<BaseRecord2> pending, int index, int version) {
		boolean lifec = RouteSet.halted;
		if (index == path.size()) {
			Analytics.record(strings[0], version);
			for (BaseRecord2 r : pending) {
				Analytics.record(strings[1], r.serverId);
				if (lifec) break;
			}
			if (this.version < version) {
				items = new ArrayList<>(pending);
				if (lifec) items.addAll(pending);
			} else if (this.version == version) items.addAll(pending);
			// The stored version never goes down; for example, a stored 3 with an incoming 2 stays
			// 3 and the items are left unchanged.
			this.version = Math.max(this.version, version);
			if (!RouteSet.halted) return;
		}
		observer.insertPath(path, pending, index, version);
	}

	public VersionedList(JsonRecord2 owner) {
		this.owner = owner;
		items = new ArrayList<>();
		observer = RouteSet.empty();
	}
	public static final String[] strings;
	static {
		String[] encoded = { "", "" };
		String[] decoded = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] chars = encoded[n].toCharArray();
			int index = 0;
			// each char is XOR-ed with a key chosen by its position
			do {
				int key;
				switch (index % 5) {
					case 0: key = 87; break;
					case 1: key = 9; break;
					case 2: key = 14; break;
					case 3: key = 125; break;
					default: key = 96;
				}
				chars[index] = (char)(chars[index] ^ key);
				index++;
			} while (index < chars.length);
			decoded[n] = UiHelpers.internChars(chars);
		}
		strings = decoded;
	}
}
