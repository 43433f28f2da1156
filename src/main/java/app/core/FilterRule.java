/*
 * Parses, evaluates and serializes one filter rule made of a source, an operator and an expected
 * value whose shape is set by the operator's ValueKind. fromJson picks the source from whichever
 * source key is present, maps the operator to a kind through operatorTypes and reads the matching
 * value field; toJson writes the same fields back. evaluate resolves the source value from a
 * ViewState, then dispatches on the kind to compareValues, evaluateList, intersects, the map
 * match, evaluateAny for child rules, or checkLookup, returning null when the outcome cannot be
 * determined. collectKeys and buildUrl turn form-field URL templates into concrete URLs. Log text
 * and JSON keys come from the shared strings table built at class load.
 */
package app.core;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

/**
 * Represents a single condition rule for filtering, supporting dynamic sources
 * and operators.
 * <p>
 * Japanese comment: 動的ソースと演算子をサポートする単一の条件ルールを表します。
 */
public class FilterRule {

    /**
     * Static switch read by nearly every loop and branch here; while it is set, loops stop after
     * one pass and several early returns are skipped. The behaviour described for the other
     * methods is with it clear.
     */
    public static boolean controlFlag;

    /**
     * Table of log fragments and JSON keys, addressed by fixed index throughout the class, so
     * indices used elsewhere must stay in step with the order built in the static block.
     */
    public static final String[] strings;

    public static final String tag;

    /**
     * Operator to ValueKind table; the kind picks which JSON field fromJson reads, how toJson
     * writes the value and which branch evaluate takes. Operators not put here, such as INVALID,
     * fall back to ValueKind.NONE in fromJson.
     */
    public static final Map<Operator, ValueKind> operatorTypes;

    /**
     * Pattern whose matches in a string are taken as its number parts by compareVersions; each
     * match must parse as an int.
     */
    public static final Pattern numberPattern;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        // Each entry is decoded and interned at class load, so the table is filled before any
        // static method runs.
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = UiHelpers.internChars(decode(encoded[index]));
        }
        strings = decoded;
        // Log tag used by every AppLog call in this class.
        tag = FilterRule.class.getSimpleName();
        operatorTypes = new HashMap<>();
        operatorTypes.put(Operator.EQUALS, ValueKind.COMPARISON);
        operatorTypes.put(Operator.NOT_EQUALS, ValueKind.COMPARISON);
        operatorTypes.put(Operator.MATCHES, ValueKind.COMPARISON);
        operatorTypes.put(Operator.NOT_MATCHES, ValueKind.COMPARISON);
        operatorTypes.put(Operator.GREATER_THAN, ValueKind.COMPARISON);
        operatorTypes.put(Operator.GREATER_OR_EQUAL, ValueKind.COMPARISON);
        operatorTypes.put(Operator.LESS_THAN, ValueKind.COMPARISON);
        operatorTypes.put(Operator.LESS_OR_EQUAL, ValueKind.COMPARISON);
        operatorTypes.put(Operator.IS_TRUE, ValueKind.COMPARISON);
        operatorTypes.put(Operator.MATCHES_ANY_MAP, ValueKind.MAP);
        operatorTypes.put(Operator.IN, ValueKind.LIST);
        operatorTypes.put(Operator.NOT_IN, ValueKind.LIST);
        operatorTypes.put(Operator.INTERSECTS, ValueKind.SET);
        operatorTypes.put(Operator.AND, ValueKind.COMPOUND);
        operatorTypes.put(Operator.OR, ValueKind.COMPOUND);
        operatorTypes.put(Operator.NOT, ValueKind.COMPOUND);
        operatorTypes.put(Operator.IS_UNDETERMINED, ValueKind.COMPOUND);
        operatorTypes.put(Operator.IS_DETERMINED, ValueKind.COMPOUND);
        operatorTypes.put(Operator.IS_NULL, ValueKind.LOOKUP);
        operatorTypes.put(Operator.IS_NOT_NULL, ValueKind.LOOKUP);
        operatorTypes.put(Operator.EXISTS, ValueKind.LOOKUP);
        operatorTypes.put(Operator.NOT_EXISTS, ValueKind.LOOKUP);
        operatorTypes.put(Operator.IS_OPERATOR, ValueKind.LOOKUP);
        operatorTypes.put(Operator.IS_NOT_OPERATOR, ValueKind.LOOKUP);
        // Compiled once here so every compareVersions call reuses it.
        numberPattern = Pattern.compile(new String(decode("")).intern());
    }

    /**
     * Produces the actual value from a ViewState and, through accepts, decides whether string
     * comparisons use version ordering. May be null, in which case every source-based kind
     * evaluates to null.
     */
    public BaseCondition source;
    public Operator operator;
    /**
     * Expected operand whose runtime type follows valueKind as built by fromJson: a List of child
     * FilterRule (null entries possible) for COMPOUND, a List of String or Number for LIST, a Set
     * of String for SET, a Map for MAP, and otherwise a String or Number. Code across the class
     * casts to these types without checks.
     */
    public Object value;
    /**
     * Decides which path evaluate and toJson take; kept apart from operator so NONE can mark an
     * operator that fromJson did not recognize.
     */
    public ValueKind valueKind;

    /**
     * Reverses the XOR encoding of the string table.
     */
    private static char[] decode(String text) {
        // Each character is XORed with one of five fixed keys chosen by its index modulo 5;
        // applying the same step again restores the input.
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int position = index % 5;
            chars[index] = (char) (chars[index]
                    ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 50 : 1 : 3 : 65 : 101));
        }
        return chars;
    }

    /**
     * Stores the four parts as given; nothing ties valueKind to operator or value here, so code
     * building rules directly must keep them consistent with operatorTypes and the value shapes
     * evaluate casts to.
     */
    public FilterRule(ValueKind valueKind, BaseCondition source, Operator operator, Object value, TaskRunner hostContext) {
        this.valueKind = valueKind;
        this.source = source;
        this.operator = operator;
        this.value = value;
    }

    /**
     * Parses a rule from its JSON form.
     */
    public static FilterRule fromJson(JSONObject jsonObject, TaskRunner hostContext) {
        try {
            // Source keys are checked in a fixed order and each found key replaces the previous
            // source, so if several are present the last one read wins: form field over map over
            // named field over lookup over string match.
            String matchKey = jsonObject.optString(strings[30], null);
            BaseCondition baseCondition = matchKey != null ? new StringMatchCondition(matchKey) : null;
            String lookupKey = jsonObject.optString(strings[34], null);
            if (lookupKey != null) {
                baseCondition = new StringLookup(lookupKey);
            }
            String namedKey = jsonObject.optString(strings[35], null);
            if (namedKey != null) {
                baseCondition = new NamedFieldSource(namedKey);
            }
            String mapKey = jsonObject.optString(strings[25], null);
            if (mapKey != null) {
                baseCondition = new MapLookup(mapKey, hostContext);
            }
            String formKey = jsonObject.optString(strings[29], null);
            if (formKey != null) {
                baseCondition = new FormFieldResolver(formKey);
            }
            // A name that parseOperator rejects becomes INVALID with a warning; INVALID has no
            // entry in operatorTypes, so the rule gets NONE.
            Operator operator = parseOperator(jsonObject.optString(strings[26]));
            ValueKind valueKind;
            if (operatorTypes.containsKey(operator)) {
                valueKind = operatorTypes.get(operator);
            } else {
                AppLog.warn(tag, strings[75] + operator + strings[74]);
                valueKind = ValueKind.NONE;
            }
            Object value = null;
            boolean done = false;
            // Compound rules parse each object in the array recursively with the same hostContext.
            // A child that fails to parse is kept as a null entry so positions are preserved, and
            // a missing array leaves value null.
            if (valueKind == ValueKind.COMPOUND) {
                JSONArray array = jsonObject.optJSONArray(strings[36]);
                if (array == null && !controlFlag) {
                    value = null;
                } else {
                    if (array == null) {
                        ParseCounters.missingArrays++;
                    }
                    List<FilterRule> list = new ArrayList<>();
                    int index = 0;
                    while (index != array.length()) {
                        try {
                            list.add(fromJson(array.getJSONObject(index), hostContext));
                        } catch (Exception e) {
                            list.add(null);
                        }
                        index++;
                        if (controlFlag) {
                            break;
                        }
                    }
                    // Wrapped read-only so the child list cannot be changed through value.
                    value = Collections.unmodifiableList(list);
                }
                done = !controlFlag;
            }
            // List values keep only String and Number elements; JSON null and any other element
            // (object, array, boolean) become null entries, which evaluateList later treats as
            // undetermined. Example: [1, "a", true] becomes [1, "a", null].
            if (!done && valueKind == ValueKind.LIST) {
                JSONArray array = jsonObject.optJSONArray(strings[24]);
                if (array != null || controlFlag) {
                    List<Object> list = new ArrayList<>();
                    int index = 0;
                    while (index != array.length()) {
                        boolean isNull = array.isNull(index);
                        if (isNull) {
                            list.add(null);
                        }
                        if (!isNull || controlFlag) {
                            Object element = array.get(index);
                            boolean accepted = element instanceof String || element instanceof Number;
                            if (accepted) {
                                list.add(array.get(index));
                            }
                            if (!accepted || controlFlag) {
                                list.add(null);
                            }
                        }
                        index++;
                        if (controlFlag) {
                            break;
                        }
                    }
                    value = Collections.unmodifiableList(list);
                } else {
                    value = null;
                }
                done = !controlFlag;
            }
            // Set values are stored as strings: numbers go through toString, so 5 becomes "5",
            // while JSON null and other element types become a null member. The HashSet drops
            // duplicates, so ["a", "a"] yields one element.
            if (!done && valueKind == ValueKind.SET && operator == Operator.INTERSECTS) {
                JSONArray array = jsonObject.optJSONArray(strings[22]);
                if (array != null || controlFlag) {
                    Set<String> set = new HashSet<>();
                    int index = 0;
                    while (index != array.length()) {
                        boolean isNull = array.isNull(index);
                        if (isNull) {
                            set.add(null);
                        }
                        if (!isNull || controlFlag) {
                            Object element = array.get(index);
                            boolean added = false;
                            if (element instanceof String) {
                                set.add((String) array.get(index));
                                added = !controlFlag;
                            }
                            if (!added) {
                                if (element instanceof Integer || element instanceof Number) {
                                    set.add(array.get(index).toString());
                                    added = !controlFlag;
                                }
                                if (!added) {
                                    set.add(null);
                                }
                            }
                        }
                        index++;
                        if (controlFlag) {
                            break;
                        }
                    }
                    value = Collections.unmodifiableSet(set);
                } else {
                    value = null;
                }
                done = !controlFlag;
            }
            // The map value is taken only for MATCHES_ANY_MAP; the object is converted to a Java
            // map and passed through FileUtils.filterByType with String.class before being wrapped
            // read-only.
            if (!done && valueKind == ValueKind.MAP && operator == Operator.MATCHES_ANY_MAP) {
                JSONObject mapObject = jsonObject.optJSONObject(strings[32]);
                if (mapObject == null && !controlFlag) {
                    value = null;
                } else {
                    value = Collections.unmodifiableMap(FileUtils.filterByType(JsonUtil.toObjectMap(mapObject), String.class));
                }
                done = !controlFlag;
            }
            // COMPARISON and LOOKUP rules take a scalar value, and anything other than a String or
            // Number is dropped to null. Kinds not handled above, including NONE, log and keep
            // whatever raw value the fallback key holds.
            if (!done) {
                boolean fallback = true;
                if (valueKind == ValueKind.COMPARISON || valueKind == ValueKind.LOOKUP) {
                    fallback = false;
                    if (!jsonObject.isNull(strings[23]) || controlFlag) {
                        value = jsonObject.get(strings[33]);
                        if (!(value instanceof String) && !(value instanceof Number)) {
                            if (controlFlag) {
                                fallback = true;
                            } else {
                                value = null;
                            }
                        }
                    } else {
                        value = null;
                    }
                }
                if (fallback) {
                    AppLog.info(tag, strings[27]);
                    value = jsonObject.opt(strings[28]);
                }
            }
            // Counts how many of the match, lookup and map keys were given; when Provider2.count
            // is non-zero the loop stops after the first key, so at most one is counted and the
            // check below cannot fire.
            Object[] keys = {matchKey, lookupKey, mapKey, null};
            int count = Provider2.count;
            int present = 0;
            for (int index = 0; index < 4; index++) {
                present += keys[index] != null ? 1 : 0;
                if (count != 0) {
                    break;
                }
            }
            // Two or more counted keys make the input ambiguous, and parsing fails with a
            // JSONException that the catch below rethrows unchanged.
            if (present > 1) {
                throw new JSONException(strings[31]);
            }
            return new FilterRule(valueKind, baseCondition, operator, value, hostContext);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares two values with the given operator.
     *
     * @param obj      値1。
     *                 Japanese: 値1。
     * @param operator 演算子。
     *                 Japanese: 演算子。
     * @param obj2     値2。
     *                 Japanese: 値2。
     * @param z        whether strings are compared as version numbers.
     * @return 判定結果 (null=比較不可)。
     * Japanese: 判定結果 (null=比較不可)。
     */
    public static Boolean compareValues(Object obj, Operator operator, Object obj2, boolean z) {
        // Mixed Number and String pairs are coerced first: the string side is parsed as a Double
        // when it can be, so 5 against "5.0" compares numerically; an unparseable string is left
        // as is and the type checks below then return null.
        if ((obj instanceof Number) && (obj2 instanceof String)) {
            try {
                obj2 = Double.valueOf((String) obj2);
            } catch (NumberFormatException e) {
            }
        }
        if ((obj instanceof String) && (obj2 instanceof Number)) {
            try {
                obj = Double.valueOf((String) obj);
            } catch (NumberFormatException e) {
            }
        }
        // In the string branch a null result means the pair cannot be compared: a missing or
        // non-string second value, an unsupported operator, or version text that fails to parse.
        if (obj instanceof String) {
            if (obj2 == null) {
                AppLog.warn(tag, strings[15]);
                return null;
            }
            if (!(obj2 instanceof String)) {
                AppLog.warn(tag, strings[13] + obj2 + strings[10] + String.valueOf(obj2.getClass()) + strings[9]);
                return null;
            }
            String str = (String) obj;
            String str2 = (String) obj2;
            AppLog.verboseLogged(tag, strings[37] + operatorName(operator) + strings[38] + str + strings[39] + str2);
            // MATCHES treats the second value as the pattern and the first as the text.
            if (operator == Operator.MATCHES) {
                return regexMatches(str, str2);
            }
            if (operator == Operator.NOT_MATCHES) {
                Boolean matches = regexMatches(str, str2);
                if (matches == null) {
                    return null;
                }
                return !matches;
            }
            // Without version ordering only equality is supported, compared case-insensitively
            // through toLowerCase; "ABC" EQUALS "abc" gives true, and GREATER_THAN gives null.
            if (!z) {
                if (operator == Operator.EQUALS) {
                    return str.toLowerCase().equals(str2.toLowerCase());
                }
                if (operator != Operator.NOT_EQUALS) {
                    return null;
                }
                return !str.toLowerCase().equals(str2.toLowerCase());
            }
            // With version ordering compareVersions gives -1, 0 or 1; for number parts 1,10
            // against 1,9 it returns 1, so GREATER_THAN is true. A part too large for an int
            // throws NumberFormatException, which is logged here and mapped to null.
            try {
                if (operator == Operator.EQUALS) {
                    return compareVersions(str, str2) == 0;
                }
                if (operator == Operator.NOT_EQUALS) {
                    return compareVersions(str, str2) != 0;
                }
                if (operator == Operator.GREATER_THAN) {
                    return compareVersions(str, str2) > 0;
                }
                if (operator == Operator.GREATER_OR_EQUAL) {
                    return compareVersions(str, str2) >= 0;
                }
                if (operator == Operator.LESS_THAN) {
                    return compareVersions(str, str2) < 0;
                }
                if (operator == Operator.LESS_OR_EQUAL) {
                    return compareVersions(str, str2) <= 0;
                }
                return null;
            } catch (NumberFormatException e) {
                AppLog.errorCause(tag, strings[40], e);
                return null;
            }
        }
        // Numbers are compared as doubles with a tolerance of 1e-08, so 0.1 + 0.2 EQUALS 0.3 is
        // true although the doubles differ by about 5.5e-17. A difference of exactly 1e-08 makes
        // both EQUALS and NOT_EQUALS false.
        if (obj instanceof Number) {
            if (obj2 == null) {
                AppLog.warn(tag, strings[6]);
                return null;
            }
            if (!(obj2 instanceof Number)) {
                AppLog.warn(tag, strings[8] + obj2 + strings[7] + String.valueOf(obj2.getClass()) + strings[12]);
                return null;
            }
            double first = ((Number) obj).doubleValue();
            double second = ((Number) obj2).doubleValue();
            AppLog.verboseLogged(tag, strings[46] + operatorName(operator) + strings[48] + first + strings[47] + second);
            double d = first - second;
            if (operator == Operator.EQUALS) {
                return Math.abs(d) < 1e-08;
            }
            if (operator == Operator.NOT_EQUALS) {
                return Math.abs(d) > 1e-08;
            }
            if (operator == Operator.GREATER_THAN) {
                return d > 1e-08;
            }
            if (operator == Operator.GREATER_OR_EQUAL) {
                return d > -1e-08;
            }
            if (operator == Operator.LESS_THAN) {
                return d < -1e-08;
            }
            if (operator == Operator.LESS_OR_EQUAL) {
                return d < 1e-08;
            }
            return null;
        }
        // A Boolean with no expected value is returned as is for IS_TRUE.
        if (obj instanceof Boolean && obj2 == null && operator == Operator.IS_TRUE) {
            return (Boolean) obj;
        }
        // Otherwise a Boolean can only be compared against one of two fixed strings from the
        // table, one mapped to true and one to false; any other string logs and gives null.
        if (!(obj instanceof Boolean) || !(obj2 instanceof String)) {
            return null;
        }
        Boolean expected = null;
        if (obj2.equals(strings[5])) {
            expected = Boolean.TRUE;
            obj2 = expected;
        }
        if (expected == null || controlFlag) {
            if (obj2.equals(strings[14])) {
                expected = Boolean.FALSE;
                obj2 = expected;
            }
            if (expected == null || controlFlag) {
                AppLog.warn(tag, strings[11] + obj2);
                return null;
            }
        }
        boolean actualValue = (Boolean) obj;
        boolean expectedValue = expected;
        AppLog.verboseLogged(tag, strings[83] + operatorName(operator) + strings[81] + actualValue + strings[82] + expectedValue);
        // Only EQUALS is defined for booleans; every other operator logs and gives null.
        if (operator != Operator.EQUALS) {
            AppLog.warn(tag, strings[84] + operator);
            return null;
        }
        return actualValue == expectedValue;
    }

    /**
     * Fills the placeholders of a URL template with encoded values from the map
     * and appends the page parameter. Returns null if a placeholder has no value.
     *
     * @param str       URLテンプレート文字列。
     *                  Japanese: URLテンプレート文字列。
     * @param map       置換用のパラメータマップ。
     *                  Japanese: 置換用のパラメータマップ。
     * @param pageIndex ページ番号。
     *                  Japanese: ページ番号。
     * @return 構築されたURL文字列。
     * Japanese: 構築されたURL文字列。
     */
    public static String buildUrl(String str, Map<String, Object> map, int pageIndex)
            throws java.net.MalformedURLException, java.io.UnsupportedEncodingException {
        try {
            // Group 1 of the pattern names the placeholder looked up in map. A missing or null
            // entry aborts the whole build with null, so callers must handle a null result.
            Pattern pattern = Pattern.compile(strings[3]);
            Matcher matcher = pattern.matcher(str);
            while (matcher.find()) {
                Object obj = map.get(matcher.group(1));
                if (obj == null) {
                    str = null;
                    break;
                }
                // Values are URL-encoded with the charset named in the table, so reserved
                // characters are percent-escaped before they enter the URL.
                String encoded = URLEncoder.encode(obj.toString(), strings[4]);
                // After replacing the first placeholder the matcher is rebuilt on the new string
                // with its region starting just past the inserted value, so the next find resumes
                // there. Example: a match at index 10 replaced by a 7-character value resumes
                // scanning at index 17.
                String replaced = matcher.replaceFirst(encoded);
                int regionStart = encoded.length() + matcher.start(0);
                matcher = pattern.matcher(replaced);
                matcher.region(regionStart, replaced.length());
                str = replaced;
                if (controlFlag) {
                    break;
                }
            }
            if (str == null) {
                return null;
            }
            // Parsing as a URL rejects a malformed result with MalformedURLException, which
            // propagates unwrapped.
            URL url = new URL(str);
            String pageKey = strings[66];
            String pageValue = Integer.toString(pageIndex);
            String query = url.getQuery();
            String separator;
            if (query != null && query.length() != 0) {
                separator = "";
            } else {
                separator = "";
            }
            // The page parameter name and number are each URL-encoded and appended after the
            // existing URL text; the final URL constructor checks the joined string again.
            String suffix = UiHelpers.newBuilder(separator).append(URLEncoder.encode(pageKey.toString(), strings[65]))
                    .append("").append(URLEncoder.encode(pageValue.toString(), strings[64])).toString();
            return new URL(url.toString() + suffix).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serializes only COMPARISON and LIST rules, each with its currently resolved value added
     * under an extra key; rules of other kinds are skipped, so the array can be shorter than the
     * collection. A null element throws NullPointerException.
     */
    public static JSONArray toJsonArray(Collection<FilterRule> collection, ViewState viewState) {
        try {
            JSONArray array = new JSONArray();
            for (FilterRule filterRule : collection) {
                Objects.requireNonNull(filterRule);
                JSONObject json;
                if (filterRule.valueKind == ValueKind.COMPARISON || filterRule.valueKind == ValueKind.LIST) {
                    json = filterRule.toJson();
                    json.put(strings[16], filterRule.resolveValue(viewState));
                } else {
                    json = null;
                }
                if (json != null) {
                    array.put(json);
                }
                if (controlFlag) {
                    break;
                }
            }
            return array;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the value for a name through the given lookup.
     *
     * @param str    名前。
     * @param lookup 値取得用のLookup。
     * @return 取得された値(null可)。
     * Japanese: 取得された値(null可)。
     */
    public static Object lookupValue(String str, Lookup lookup) {
        // Names outside FieldLookup.names return null without calling resolve, so a known name
        // whose value is null and an unknown name both give null; checkLookup separates the two
        // through containsName.
        if (!containsName(str, lookup)) {
            return null;
        }
        // The cast holds because containsName above already rejected any Lookup that is not a
        // FieldLookup.
        FieldLookup fieldLookup = (FieldLookup) lookup;
        try {
            Object resolved = fieldLookup.resolve(str);
            if (resolved == null) {
                AppLog.debug(tag, strings[79] + str);
            }
            return resolved;
        } catch (RuntimeException e) {
            AppLog.errorCause(tag, strings[78] + str, e);
            AppLog.debug(tag, strings[80] + str);
            return null;
        }
    }

    /**
     * Evaluates whether the rule applies to the given ViewState and returns a
     * Boolean.
     *
     * @param viewState Matching target ViewState / 判定対象のViewState。
     *                  Japanese: 判定対象のViewState。
     * @return Boolean result (null=undetermined). / Boolean判定結果(null=判定不能)。
     * Japanese: Boolean判定結果(null=判定不能)。
     */
    public Boolean evaluate(ViewState viewState) {
        // NONE, which fromJson assigns to unrecognized operators, is never evaluated.
        if (valueKind == ValueKind.NONE) {
            AppLog.info(tag, strings[67]);
            return null;
        }
        if (valueKind == ValueKind.COMPARISON || valueKind == ValueKind.LIST || valueKind == ValueKind.MAP || valueKind == ValueKind.SET) {
            if (source == null) {
                AppLog.warning(tag, strings[69]);
                return null;
            }
            // Computed before the value is resolved and passed on as the version-ordering flag for
            // string comparisons in compareValues and evaluateList.
            boolean z = source.accepts(viewState);
            Object resolved = resolveValue(viewState);
            // An unresolvable source value makes the rule undetermined for every source-based
            // kind.
            if (resolved == null) {
                return null;
            }
            if (valueKind == ValueKind.COMPARISON) {
                return compareValues(resolved, operator, value, z);
            }
            if (valueKind == ValueKind.LIST) {
                return evaluateList(resolved, z);
            }
            if (valueKind == ValueKind.SET) {
                return intersects(resolved);
            }
            if (valueKind != ValueKind.MAP) {
                throw new IllegalStateException();
            }
            if (operator != Operator.MATCHES_ANY_MAP) {
                AppLog.warning(tag, strings[88] + operator);
                return null;
            }
            if (value == null) {
                return null;
            }
            // The resolved value must be a List of maps. The rule is true if any candidate holds,
            // for every expected key, a value that ValueComparator.deepEquals accepts; missing
            // keys count as null and extra candidate keys are ignored. Example: expected {a=1}
            // against [{a=2}, {a=1, b=3}] fails on the first and matches the second, giving TRUE.
            // An empty expected map matches the first candidate.
            Map map = (Map) value;
            List list = (List) resolved;
            AppLog.verboseLogged(tag, strings[89] + operatorName(operator) + strings[87] + resolved + strings[86] + map);
            Map expected = Collections.unmodifiableMap(new HashMap<>(map));
            for (Map entry : (List<Map>) list) {
                Map candidate = Collections.unmodifiableMap(new HashMap<>(entry));
                // While MatchSettings.forceMismatch is set no key can match, so any non-empty
                // expected map gives FALSE.
                boolean forceMismatch = MatchSettings.forceMismatch;
                Iterator iterator = expected.keySet().iterator();
                int matched = 0;
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    Object actual;
                    if (candidate.containsKey(key)) {
                        actual = candidate.get(key);
                        if (forceMismatch) {
                            actual = null;
                        }
                    } else {
                        actual = null;
                    }
                    if (ValueComparator.deepEquals(expected.get(key), actual) && !forceMismatch) {
                        matched++;
                        continue;
                    }
                    // -1 marks the candidate as failed and stops checking its remaining keys.
                    matched = -1;
                    break;
                }
                if (matched >= 0) {
                    return Boolean.TRUE;
                }
                if (controlFlag) {
                    break;
                }
            }
            // No matching candidate, or an empty list, yields FALSE rather than null.
            return Boolean.FALSE;
        }
        if (valueKind == ValueKind.COMPOUND) {
            return evaluateAny(viewState);
        }
        if (valueKind == ValueKind.LOOKUP) {
            // LOOKUP rules test viewState.source directly and never use this rule's source field.
            return checkLookup(viewState.source);
        }
        AppLog.error(tag, strings[68] + valueKind);
        return null;
    }

    /**
     * value names a field: IS_NULL and IS_NOT_NULL look its value up, EXISTS and NOT_EXISTS only
     * check the name list, and IS_OPERATOR and IS_NOT_OPERATOR test whether the text parses as an
     * operator.
     */
    public final Boolean checkLookup(Lookup lookup) {
        if (value != null && (value instanceof String)) {
            if (operator == Operator.IS_NULL) {
                return lookupValue((String) value, lookup) == null;
            }
            if (operator == Operator.IS_NOT_NULL) {
                return lookupValue((String) value, lookup) != null;
            }
            if (operator == Operator.EXISTS) {
                return containsName((String) value, lookup);
            }
            if (operator == Operator.NOT_EXISTS) {
                return !containsName((String) value, lookup);
            }
            if (operator == Operator.IS_OPERATOR) {
                return parseOperator((String) value) != Operator.INVALID;
            }
            if (operator == Operator.IS_NOT_OPERATOR) {
                return parseOperator((String) value) == Operator.INVALID;
            }
            AppLog.warn(tag, strings[20] + operatorName(operator));
            return null;
        }
        // Without a usable name the negative checks hold and the positive ones fail, so IS_NULL
        // gives TRUE and EXISTS gives FALSE.
        if (operator == Operator.IS_NULL || operator == Operator.NOT_EXISTS || operator == Operator.IS_NOT_OPERATOR) {
            return Boolean.TRUE;
        }
        if (operator == Operator.IS_NOT_NULL || operator == Operator.EXISTS || operator == Operator.IS_OPERATOR) {
            return Boolean.FALSE;
        }
        AppLog.warn(tag, strings[19] + operatorName(operator));
        return null;
    }

    /**
     * Checks for inclusion using set intersection.
     */
    public final Boolean intersects(Object resolvedValue) {
        // Both sides must be Sets; null members compare like any other, so a null in both sets
        // counts as overlap. Example: {"a","b"} against {"b","c"} keeps {"b"} and gives TRUE.
        if (valueKind != ValueKind.SET) throw new IllegalStateException();
        if (value == null) return null;
        Set expectedSet = (Set) value;
        AppLog.verboseLogged(tag, strings[70] + operatorName(operator) + strings[73] + resolvedValue + strings[71] + expectedSet);
        Set resolvedSet = (Set) resolvedValue;
        // Copies the expected set so retainAll leaves value untouched.
        HashSet hashSet = new HashSet(expectedSet);
        hashSet.retainAll(resolvedSet);
        return Boolean.valueOf(!hashSet.isEmpty());
    }

    public final Object resolveValue(ViewState viewState) {
        if (valueKind == ValueKind.COMPARISON || valueKind == ValueKind.LIST || valueKind == ValueKind.MAP || valueKind == ValueKind.SET) {
            if (source == null) return null;
            // A null result triggers source.reset before null is returned; a non-null result
            // leaves the source as is.
            Object resolved = source.run(viewState);
            if (resolved != null) {
                return resolved;
            }
            source.reset();
            return resolved;
        }
        // Kinds without a source value, such as COMPOUND, LOOKUP and NONE, are a caller error
        // here.
        throw new IllegalStateException(strings[21]);
    }

    public static boolean containsName(String str, Lookup lookup) {
        // The cast rejects any Lookup that is not a FieldLookup and the null check rejects null,
        // but membership is then read from the static FieldLookup.names, so the answer does not
        // depend on which instance is passed.
        Objects.requireNonNull((FieldLookup) lookup);
        boolean contains = FieldLookup.names.contains(str);
        if (!contains) {
            AppLog.debug(tag, strings[2] + str + strings[1]);
        }
        return contains;
    }

    public static String operatorName(Operator operator) {
        // Logs INVALID but still returns its text; a null operator throws NullPointerException.
        if (operator == Operator.INVALID) AppLog.warn(tag, strings[76] + operator + strings[77]);

        return operator.toString();
    }

    public static Operator parseOperator(String str) {
        // Unknown names come back as INVALID, with a warning, rather than null.
        Operator parsed = Operator.fromString(str);
        if (parsed == Operator.INVALID) AppLog.warning(tag, strings[18] + str + strings[17]);

        return parsed;
    }

    /**
     * Compares two strings by their numeric parts, in order.
     */
    public static int compareVersions(String str, String str2) {
        // Walks both strings' number parts in step; when one side runs out its parts count as 0,
        // so parts 1,2 and 1,2,0 compare equal. The first unequal pair decides, so 2,5 against
        // 2,11 returns -1 at the second pair, and the loop ends once both sides are exhausted.
        Matcher matcher = numberPattern.matcher(str);
        Matcher matcher2 = numberPattern.matcher(str2);
        boolean hasMore = true;
        boolean hasMore2 = true;
        while (hasMore || hasMore2) {
            hasMore = matcher.find();
            // Integer.parseInt throws NumberFormatException for a part beyond int range;
            // compareValues catches it.
            int number = hasMore ? Integer.parseInt(matcher.group()) : 0;
            hasMore2 = matcher2.find();
            int number2 = hasMore2 ? Integer.parseInt(matcher2.group()) : 0;
            if (number < number2) return -1;
            if (number > number2) return 1;
            if (controlFlag) {
                break;
            }
        }
        return 0;
    }

    public final Boolean evaluateList(Object obj, boolean z) {
        // result starts TRUE and is kept when a match breaks out early; otherwise it takes found
        // once the list is exhausted.
        Boolean result = Boolean.TRUE;
        if (valueKind != ValueKind.LIST) throw new IllegalStateException();
        if (value == null) return null;
        List list = (List) value;
        AppLog.verboseLogged(tag, strings[56] + operatorName(operator) + strings[58] + obj + strings[55] + list);
        Boolean found = Boolean.FALSE;
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                // A null entry makes the outcome undetermined unless a later entry matches.
                if (candidate == null) {
                    AppLog.verboseLogged(tag, strings[61] + obj + strings[57]);
                    found = null;
                    continue;
                }
                // A plain equals match ends the search; otherwise compareValues with EQUALS gives
                // case-insensitive or version-ordered string matching and numeric matching across
                // types. Example: resolved "b" against ["a", null, "B"]: "a" fails, null sets
                // found to null, "B" matches case-insensitively, so IN gives TRUE.
                if (obj.equals(candidate)) {
                    AppLog.verboseLogged(tag, strings[62] + obj + strings[60] + candidate);
                    if (!controlFlag) {
                        break;
                    }
                    found = result;
                }
                Boolean matches = compareValues(obj, Operator.EQUALS, candidate, z);
                // A pair that compareValues cannot compare also leaves the outcome undetermined
                // unless a later entry matches.
                if (matches == null) {
                    found = null;
                    continue;
                }
                if (matches) {
                    if (!controlFlag) {
                        break;
                    }
                    found = result;
                }
                if (!controlFlag) {
                    continue;
                }
            }
            result = found;
            break;
        }
        if (result == null) return null;
        // NOT_IN inverts a determined result; operators other than IN and NOT_IN give null.
        if (operator == Operator.NOT_IN) return !result;

        return operator == Operator.IN ? result : null;
    }

    /**
     * Evaluates a compound rule over its child rules.
     */
    public final Boolean evaluateAny(ViewState viewState) {
        if (valueKind != ValueKind.COMPOUND) throw new IllegalStateException();
        if (value == null) return null;
        List list = (List) value;
        // An empty child list is undetermined for every compound operator.
        if (list.size() < 1) {
            AppLog.debug(tag, strings[45]);
            return null;
        }
        // The first FALSE child returns FALSE at once; a null child or an undetermined result
        // turns the running result to null but evaluation continues, so [TRUE, null, FALSE] gives
        // FALSE and [TRUE, null] gives null.
        if (operator == Operator.AND) {
            Boolean result = Boolean.TRUE;
            for (FilterRule child : (List<FilterRule>) list) {
                if (child != null) {
                    Boolean childResult = child.evaluate(viewState);
                    if (childResult != null) {
                        if (!childResult) {
                            if (!controlFlag) {
                                return Boolean.FALSE;
                            }
                            result = Boolean.FALSE;
                        }
                        if (controlFlag) {
                            break;
                        }
                        continue;
                    }
                }
                result = null;
            }
            return result;
        }
        // OR mirrors AND: the first TRUE child wins at once; otherwise a null or undetermined
        // child makes the result null, so [FALSE, null] gives null and [null, TRUE] gives TRUE.
        if (operator == Operator.OR) {
            Boolean result = Boolean.FALSE;
            for (FilterRule child : (List<FilterRule>) list) {
                if (child != null) {
                    Boolean childResult = child.evaluate(viewState);
                    if (childResult != null) {
                        if (childResult) {
                            if (!controlFlag) {
                                return Boolean.TRUE;
                            }
                            result = Boolean.TRUE;
                        }
                        if (controlFlag) {
                            break;
                        }
                        continue;
                    }
                }
                result = null;
            }
            return result;
        }
        // NOT needs exactly one child and passes an undetermined result through as null.
        if (operator == Operator.NOT) {
            if (list.size() == 1) {
                FilterRule child = (FilterRule) list.get(0);
                if (child == null) return null;

                Boolean childResult = child.evaluate(viewState);
                if (childResult == null) return null;

                return Boolean.valueOf(!childResult.booleanValue());
            }
            AppLog.error(tag, strings[44]);
            return null;
        }
        // Both operators need exactly one child; a null child or an undetermined result counts as
        // undetermined, so IS_UNDETERMINED gives TRUE and IS_DETERMINED gives FALSE.
        if (operator == Operator.IS_UNDETERMINED || operator == Operator.IS_DETERMINED) {
            if (list.size() != 1) {
                AppLog.error(tag, strings[43] + operatorName(operator) + strings[42]);
                return null;
            }
            FilterRule child = (FilterRule) list.get(0);
            if (child == null) return Boolean.valueOf(operator == Operator.IS_UNDETERMINED);
            if (child.evaluate(viewState) == null) return Boolean.valueOf(operator == Operator.IS_UNDETERMINED);
            return Boolean.valueOf(operator != Operator.IS_UNDETERMINED);
        }
        // Any other compound operator gives null.
        return null;
    }

    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE and matches() requires the whole text to fit, so "abc"
     * against "b" is false while against "A.C" is true. The pattern is compiled on every call, and
     * a syntax error logs and gives null.
     */
    public static Boolean regexMatches(String str, String str2) {
        try {
            return Boolean.valueOf(Pattern.compile(str2, 2).matcher(str).matches());
        } catch (PatternSyntaxException e) {
            AppLog.errorLogged(tag, strings[41] + str2);
            return null;
        }
    }

    /**
     * Collects the rules that evaluate to TRUE; FALSE and undetermined rules are left out, and
     * membership follows FilterRule's equals and hashCode.
     */
    public static Set<FilterRule> matchingRules(List<FilterRule> list, ViewState viewState) {
        HashSet<FilterRule> hashSet = new HashSet<>();
        for (FilterRule filterRule : list) {
            Boolean result = filterRule.evaluate(viewState);
            if (result != null && result.booleanValue()) {
                hashSet.add(filterRule);
            }
            if (controlFlag) {
                break;
            }
        }
        return hashSet;
    }

    /**
     * Records the URLs required to resolve this rule.
     *
     * @param set       取得した名前を受け取るSet。
     *                  Japanese: 取得した名前を受け取るSet。
     * @param viewState ViewState。
     *                  Japanese: ViewState。
     */
    public final void collectKeys(Set<String> set, ViewState viewState)
            throws java.io.UnsupportedEncodingException, ConfigException, java.net.MalformedURLException {
        try {
            // Compound rules add nothing themselves and only gather from their non-null children.
            if (value != null && valueKind == ValueKind.COMPOUND) {
                for (FilterRule child : (List<FilterRule>) value) {
                    if (child != null) child.collectKeys(set, viewState);
                    if (controlFlag) {
                        break;
                    }
                }
                return;
            }
            String url = null;
            // Only form-field sources need a URL: the template for the source key comes from
            // viewState.meta.templates, and a missing key or template throws ConfigException.
            // Placeholders are filled from viewState.options, with viewState.version as the page
            // number.
            if (source instanceof FormFieldResolver) {
                String key = ((FormFieldResolver) source).key;
                if (key != null) {
                    url = viewState.meta.templates.get(key);
                }
                if (url == null) throw new ConfigException(strings[63]);

                url = buildUrl(url, viewState.options, viewState.version);
            }
            // buildUrl returns null when a placeholder has no option value, and empty URLs are
            // skipped, so neither reaches the set.
            if (url != null) {
                if ("".compareTo(url) == 0) {
                    return;
                }
                set.add(url);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // The source adds its own fields to json through load, so the source key fromJson
            // later finds depends on the source type.
            if (source != null) source.load(json);

            json.put(strings[53], operatorName(operator));
            Object obj = value;
            // A null value writes only the source and operator.
            if (obj == null) return json;
            if (valueKind == ValueKind.COMPOUND) {
                JSONArray array = new JSONArray();
                // Null children are written as JSONObject.NULL so positions survive; fromJson
                // turns such an entry back into a null child because reading it as an object
                // fails.
                for (FilterRule child : (List<FilterRule>) obj) {
                    if (child == null) {
                        array.put(JSONObject.NULL);
                    }
                    if (child != null || controlFlag) {
                        array.put(child.toJson());
                    }
                    if (controlFlag) {
                        break;
                    }
                }
                json.put(strings[50], array);
                if (!controlFlag) {
                    return json;
                }
            }
            // List and set values are written as JSON arrays under the key their kind uses; set
            // order follows the HashSet's iteration.
            if (valueKind == ValueKind.LIST) {
                List list = (List) value;
                JSONArray array = new JSONArray();
                for (Object element : list) {
                    array.put(element);
                    if (controlFlag) {
                        break;
                    }
                }
                json.put(strings[52], array);
                if (!controlFlag) {
                    return json;
                }
            }
            if (valueKind == ValueKind.SET) {
                Set set = (Set) value;
                JSONArray array = new JSONArray();
                for (Object element : set) {
                    array.put(element);
                    if (controlFlag) {
                        break;
                    }
                }
                json.put(strings[51], array);
                if (!controlFlag) {
                    return json;
                }
            }
            // Map values become a nested JSON object.
            if (valueKind == ValueKind.MAP && operator == Operator.MATCHES_ANY_MAP) {
                json.put(strings[49], new JSONObject((Map) value));
                if (!controlFlag) {
                    return json;
                }
            }
            // Any other kind writes the raw value under the scalar value key.
            json.put(strings[54], value);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, checked ones included, is thrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
