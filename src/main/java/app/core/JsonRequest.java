package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class JsonRequest extends TaggedRecord {
    public static final String[] STRINGS;
    public final Map<String, Object> values;

    public JsonRequest(String str, String str2, Map<String, Object> map, boolean z, FilterSet basicFilters, RuleSet basicRules) {
        super(str, str2, z, basicFilters, basicRules);
        this.values = map;
    }

    public static BaseEvent2 fromJson(JSONObject jSONObject, FilterSet basicFilters, RuleSet basicRules) throws JSONException {
        boolean debug = BaseEvent2.debugFlag;
        String string = jSONObject.getString(STRINGS[13]);
        HashMap<String, Object> hashMap = null;
        if (!jSONObject.isNull(STRINGS[8])) {
            JSONObject jSONObject2 = jSONObject.getJSONObject(STRINGS[4]);
            hashMap = new HashMap<>();
            Iterator keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                if (jSONObject2.isNull(str)) {
                    hashMap.put(str, null);
                    if (!debug) {
                        continue;
                    }
                }
                if (STRINGS[1].equals(string)) {
                    hashMap.put(str, jSONObject2.getString(str));
                    if (!debug) {
                        continue;
                    }
                }
                if (STRINGS[3].equals(string)) {
                    hashMap.put(str, Integer.valueOf(jSONObject2.getInt(str)));
                    if (!debug) {
                        continue;
                    }
                }
                if (STRINGS[12].equals(string)) {
                    hashMap.put(str, Double.valueOf(jSONObject2.getDouble(str)));
                    if (!debug) {
                        continue;
                    }
                }
                if (STRINGS[7].equals(string)) {
                    hashMap.put(str, Boolean.valueOf(jSONObject2.getBoolean(str)));
                    if (!debug) {
                        continue;
                    }
                }
                AppLog.debug(BaseEvent2.tag, STRINGS[11] + jSONObject.getString(STRINGS[6]) + STRINGS[5] + string + STRINGS[2]);
                return new ReportEvent(jSONObject, null);
            }
        }
        return new JsonRequest(jSONObject.getString(STRINGS[10]), string, hashMap, jSONObject.optBoolean(STRINGS[9]), basicFilters, basicRules);
    }

    @Override // app.core.TaggedRecord, app.core.BaseEvent2
    public void writeJson(JSONObject jSONObject) throws JSONException {
        boolean debug = BaseEvent2.debugFlag;
        super.writeJson(jSONObject);
        if (this.values != null) {
            JSONObject jSONObject2 = new JSONObject();
            Iterator it = this.values.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getValue() != null) {
                    jSONObject2.put((String) entry.getKey(), entry.getValue());
                    if (debug) {
                        jSONObject2.put((String) entry.getKey(), JSONObject.NULL);
                    }
                } else {
                    jSONObject2.put((String) entry.getKey(), JSONObject.NULL);
                }
                if (debug) {
                    break;
                }
            }
            jSONObject.put(STRINGS[14], jSONObject2);
            if (!debug) {
                return;
            }
        }
        jSONObject.put(STRINGS[15], JSONObject.NULL);
    }

    @Override // app.core.BaseEvent2
    public String describe() {
        return STRINGS[0];
    }

    static {
        String[] strArr = new String[16];
        for (int n = 0; n < strArr.length; n++) {
            char[] charArray = "".toCharArray();
            int length = charArray.length;
            for (int i = 0; length > i; i++) {
                char c = charArray[i];
                int mod = i % 5;
                int key = mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 72 : 31 : 54 : 23 : 75;
                charArray[i] = (char) (c ^ key);
            }
            strArr[n] = UiHelpers.internChars(charArray);
        }
        STRINGS = strArr;
    }
}
