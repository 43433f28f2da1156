package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class LongKeyStore {
    public static final String[] MESSAGES;
    public Map<Long, Long> timestamps = Collections.EMPTY_MAP;
    public Map<Long, Long> values = new HashMap<>();

    public LongKeyStore() {
    }

    public LongKeyStore(Map<Long, Long> map, Map<Long, Long> map2) {
        this.timestamps = UiHelpers.unmodifiableCopy(map);
        this.values = new HashMap<>(map2);
    }

    public static Map<Long, Long> parseLongMap(String str, JSONObject jSONObject) {
        try {
            Map map;
            boolean stop = BaseRequest2.debugFlag;
            if (!jSONObject.has(str)) {
                map = new HashMap();
            } else {
                map = JsonUtil.toTypedMap(jSONObject.getJSONObject(str), Long.class);
            }
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str2 = (String) entry.getKey();
                try {
                    hashMap.put(Long.parseLong(str2), entry.getValue());
                } catch (NumberFormatException e) {
                    throw new JSONException(UiHelpers.appendTwo(new StringBuilder(), MESSAGES[0], str2));
                }
                if (stop) {
                    break;
                }
            }
            return hashMap;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized JSONObject toJsonObject(Map<Long, Long> map) {
        boolean stop = BaseRequest2.debugFlag;
        HashMap hashMap = new HashMap();
        for (Map.Entry<Long, Long> entry : map.entrySet()) {
            hashMap.put(String.valueOf(entry.getKey()), entry.getValue());
            if (stop) {
                break;
            }
        }
        return new JSONObject(hashMap);
    }

    public synchronized boolean updateEntries(Set<Long> set, long j) {
        boolean stop = BaseRequest2.debugFlag;
        HashMap<Long, Long> hashMap = new HashMap<>();
        HashMap<Long, Long> hashMap2 = new HashMap<>();
        if (set != null) {
            Iterator<Long> it = set.iterator();
            while (it.hasNext()) {
                Long l = it.next();
                try {
                    if (this.timestamps.containsKey(l)) {
                        hashMap.put(l, this.timestamps.get(l));
                    } else {
                        hashMap.put(l, Long.valueOf(j));
                    }
                    if (this.values.containsKey(l)) {
                        hashMap2.put(l, this.values.get(l));
                    }
                    if (stop) {
                        break;
                    }
                } catch (NumberFormatException e) {
                    throw e;
                }
            }
        }
        boolean changed = false;
        boolean result = true;
        if (!this.timestamps.equals(hashMap)) {
            this.timestamps = Collections.unmodifiableMap(hashMap);
            changed = true;
        }
        if (!this.values.equals(hashMap2)) {
            this.values = hashMap2;
        } else {
            result = changed;
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        String[] strArr = new String[5];
        for (int n = 0; n < strArr.length; n++) {
            char[] charArray = "".toCharArray();
            int length = charArray.length;
            for (int i = 0; length > i; i++) {
                char c = charArray[i];
                int mod = i % 5;
                int key = mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 35 : 34 : 40 : 60 : 106;
                charArray[i] = (char) (c ^ key);
            }
            strArr[n] = UiHelpers.internChars(charArray);
        }
        MESSAGES = strArr;
    }
}
