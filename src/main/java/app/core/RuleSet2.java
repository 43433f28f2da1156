/*
 * Parses a tree of rules from JSON, writes it back, and derives a 30-bit hash from its conditions.
 * fromJson reads the condition list, picking a condition kind from each entry's type key. It then
 * reads a top-level FilterSet and RuleSet and a list of branches. Each branch carries ranges, its
 * own bounds and filter, entries, optional details and child RuleSet2 trees, which are parsed by
 * recursion. computeHash hands the conditions to hashParts, which feeds one inner hash per
 * condition into a single outer digest. The ItemSource and TreeNode methods expose the bounds, the
 * filter rules and the branches to visitors.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.ui.UiHelpers;

public class RuleSet2 implements ItemSource, TreeNode {
  public static final String[] strings;
  public static final String TAG = RuleSet2.class.getSimpleName();
  public final FilterSet bounds;
  public final RuleSet filter;
  public final List<RuleInput> branches;
  /**
   * Order matters here: hashParts feeds the conditions into the digest in list order, so
   * reordering them changes the hash.
   */
  public final List<Holder> conditions;

  public static RuleSet2 fromJson(JSONObject obj, TaskRunner traditionalEvents) throws JSONException, ConfigException { boolean broadcaster = BaseEvent2.debugFlag;

    List<Holder> condition = new ArrayList<>();

    JSONArray arr = obj.optJSONArray(strings[2]);
    if (arr != null) {
      for (int i = 0; i != arr.length(); ++i) {
        JSONObject base = arr.getJSONObject(i);
        // getString throws if an entry has no type, which aborts the whole parse.
        String type = base.getString(Holder.keys[1]);

        // A type equal to keys[3] gives a ValueCondition holding the keys[0] string, and keys[2]
        // gives an AnyCondition. Any other type becomes an ObjectCondition built from the whole
        // entry.
        if (Holder.keys[3].equals(type)) {
          condition.add(new ValueCondition(base.getString(Holder.keys[0]), null));
        } else if (Holder.keys[2].equals(type)) {
          condition.add(new AnyCondition());
        } else {
          condition.add(new ObjectCondition(base, null));
        }

        if (broadcaster) break;
      }
    }

    FilterSet bounds = FilterSet.fromJson(obj, traditionalEvents);
    RuleSet filter = RuleSet.fromJson(obj, traditionalEvents);

    List<RuleInput> branches = new ArrayList<>();

    JSONArray branch = obj.optJSONArray(strings[3]);
    if (branch != null) {
      for (int i = 0; i != branch.length(); ++i) {
        JSONObject item = branch.getJSONObject(i);
        boolean itemFlag = BaseEvent2.debugFlag;

        // A branch with no range array gets an empty RangeSet, which toJson then leaves out.
        RangeSet ranges = new RangeSet(new ArrayList<>());
        JSONArray rangeArray = item.optJSONArray(RuleInput.keys[0]);
        if (rangeArray != null) {
          boolean rangeFlag = BaseEvent2.debugFlag;
          List<Range> rangeList = new ArrayList<>();
          for (int j = 0; j != rangeArray.length(); ++j) {
            JSONArray pair = rangeArray.getJSONArray(j);
            // Each range must be a two-element array. [3,7] is accepted, while [3] or [3,7,9]
            // throws a ConfigException.
            if (pair.length() != 2) {
              throw new ConfigException(Range.messages[0]);
            }
            int start = pair.getInt(0);
            int end = pair.getInt(1);
            // start == end is allowed, so [4,4] is a one-value range. [5,2] is rejected with a
            // message naming both bounds.
            if (start > end) {
              throw new ConfigException(Range.messages[2] + start + Range.messages[1] + end);
            }
            rangeList.add(new Range(start, end));
            if (rangeFlag) break;
          }
          ranges = new RangeSet(rangeList);
        }

        FilterSet itemBounds = FilterSet.fromJson(item, traditionalEvents);
        RuleSet itemFilter = RuleSet.fromJson(item, traditionalEvents);

        List<RuleEntry> entries = new ArrayList<>();
        JSONArray entryArray = item.optJSONArray(RuleInput.keys[3]);
        if (entryArray != null) {
          for (int j = 0; j != entryArray.length(); ++j) {
            entries.add(RuleEntry.fromJson(entryArray.getJSONObject(j), traditionalEvents));
            if (itemFlag) break;
          }
        }

        List<RuleSet2> children = new ArrayList<>();
        JSONArray childArray = item.optJSONArray(RuleInput.keys[1]);
        if (childArray != null) {
          for (int j = 0; j != childArray.length(); ++j) {
            // Children are full RuleSet2 trees, so nesting depth is limited only by the JSON.
            children.add(fromJson(childArray.getJSONObject(j), traditionalEvents));
            if (itemFlag) break;
          }
        }

        JSONObject detailsObject = item.optJSONObject(RuleInput.keys[2]);
        RuleDetails details;
        if (detailsObject != null) {
          String[] detailKeys = RuleDetails.keys;
          // A missing or zero number is stored as null.
          Long firstRaw = detailsObject.optLong(detailKeys[33]);
          Long firstNumber = firstRaw.longValue() == 0L ? null : firstRaw;
          Long secondRaw = detailsObject.optLong(detailKeys[32]);
          Long secondNumber = secondRaw.longValue() == 0L ? null : secondRaw;
          Long thirdRaw = detailsObject.optLong(detailKeys[34]);
          Long thirdNumber = thirdRaw.longValue() == 0L ? null : thirdRaw;
          Long fourthRaw = detailsObject.optLong(detailKeys[28]);
          Long fourthNumber = fourthRaw.longValue() == 0L ? null : fourthRaw;
          List<String> firstList = RuleDetails.readStringList(detailsObject, detailKeys[29]);
          List<String> secondList = RuleDetails.readStringList(detailsObject, detailKeys[27]);
          List<String> thirdList = RuleDetails.readStringList(detailsObject, detailKeys[31]);
          List<String> fourthList = RuleDetails.readStringList(detailsObject, detailKeys[36]);
          List<String> fifthList = RuleDetails.readStringList(detailsObject, detailKeys[35]);
          List<String> sixthList = RuleDetails.readStringList(detailsObject, detailKeys[37]);
          JSONObject mapObject = detailsObject.optJSONObject(detailKeys[30]);
          // extras is null, not an empty map, when the map key is absent.
          Map extras = mapObject != null ? JsonUtil.toMap(mapObject) : null;
          details = new RuleDetails(firstNumber, secondNumber, thirdNumber, fourthNumber, firstList, secondList,
                  thirdList, fourthList, extras, fifthList, sixthList);
        } else {
          // toJson skips null details, so a branch without a details object writes back without
          // one.
          details = null;
        }

        branches.add(new RuleInput(ranges, itemBounds, itemFilter, entries, children, details));
        if (broadcaster) break;
      }
    }

    return new RuleSet2(condition, bounds, filter, branches);
  }


  @Override
  public List<FilterRule> getItems() {
    // Returns the FilterSet's own list, so callers see whatever that set holds.
    return bounds.all;
  }


  @Override
  public List<FilterRule> getPendingItems() { return filter.rules; }


  @Override
  public List<TreeNode> getChildren() {
    // Copying into a new list lets the RuleInput list be typed as List<TreeNode>. The unmodifiable
    // wrapper keeps callers from editing the snapshot.
    return Collections.unmodifiableList(new ArrayList<TreeNode>(branches));
  }


  @Override
  public boolean accept(Attribute visitor) { return visitor.visitRuleSet(this); }


  public JSONObject toJson() throws JSONException { boolean var = BaseEvent2.debugFlag;

    JSONObject base = new JSONObject();

    // Empty lists are omitted here, and below for ranges, entries and children, rather than
    // written as empty arrays.
    if (!conditions.isEmpty()) {
      JSONArray condition = new JSONArray();
      for (Holder condition1 : conditions) {
        condition.put(condition1.toJson());

        if (var) break;
      }

      base.put(strings[1], condition);
    }

    // bounds and filter each write their own keys into the same object as the conditions.
    bounds.toJson(base);
    filter.toJson(base);

    if (!branches.isEmpty()) {
      JSONArray branch = new JSONArray();

      for (RuleInput input : branches) {
        boolean inputFlag = BaseEvent2.debugFlag;
        JSONObject item = new JSONObject();

        if (!input.ranges.ranges.isEmpty()) {
          RangeSet ranges = input.ranges;
          boolean rangeFlag = BaseEvent2.debugFlag;
          JSONArray rangeArray = new JSONArray();
          for (Range range : ranges.ranges) {
            JSONArray pair = new JSONArray();
            // Each range goes out as a [start, end] pair, the same shape fromJson reads.
            pair.put(range.start);
            pair.put(range.end);
            rangeArray.put(pair);
            if (rangeFlag) break;
          }
          item.put(RuleInput.keys[6], rangeArray);
        }

        input.bounds.toJson(item);
        input.filter.toJson(item);

        if (!input.entries.isEmpty()) {
          JSONArray entryArray = new JSONArray();
          for (RuleEntry entry : input.entries) {
            entryArray.put(entry.toJson());
            if (inputFlag) break;
          }
          item.put(RuleInput.keys[5], entryArray);
        }

        if (!input.children.isEmpty()) {
          JSONArray childArray = new JSONArray();
          for (RuleSet2 child : input.children) {
            childArray.put(child.toJson());
            if (inputFlag) break;
          }
          item.put(RuleInput.keys[7], childArray);
        }

        RuleDetails details = input.details;
        if (details != null) {
          item.put(RuleInput.keys[4], details.toJson());
        }

        branch.put(item);

        if (var) break;
      }

      base.put(strings[0], branch);
    }

    return base;
  }

  public RuleSet2(List<Holder> conditions, FilterSet bounds, RuleSet filter, List<RuleInput> branches) {
    // unmodifiableList wraps rather than copies, so later changes to the caller's list show
    // through.
    this.conditions = Collections.unmodifiableList(conditions);
    this.bounds = bounds;
    this.filter = filter;
    this.branches = Collections.unmodifiableList(branches);
  }


  /**
   * Returns null when there are no conditions or when any step fails, and otherwise returns a
   * value in 0 to 2^30-1. If encoded is given, its bytes stand for every AnyCondition under the
   * label strings[10]. Otherwise the hex in scene is decoded into those bytes.
   */
  public Integer computeHash(String scene, String encoded) {
    try {

      if (conditions.isEmpty()) {

        AppLog.debug(TAG, strings[15]);
        return null;
      }

      // An unknown algorithm name raises NoSuchAlgorithmException, which is caught below and
      // yields null.
      MessageDigest digest = MessageDigest.getInstance(strings[16]);

      String value;

      if (encoded != null) {
        value = hashParts(strings[10], encoded.getBytes(strings[12]), digest);
        if (BaseEvent2.debugFlag) value = hashParts(scene, hexToBytes(scene), digest);
      } else {
        // hexToBytes throws IllegalArgumentException for odd-length or non-hex input, which the
        // handler below turns into null.
        value = hashParts(scene, hexToBytes(scene), digest);
      }

      // Finalizes the outer digest only after hashParts has fed in one inner hash per condition.
      byte[] h = digest.digest();

      // The last four bytes of the digest, big-endian, cut to 30 bits.
      int totalLength = 4;


      // Counting from the end works for any digest of at least four bytes.
      int offset = h.length - totalLength;

      int result = 0;

      result |= ((h[offset + 3] & 0xff) << 0);
      result |= ((h[offset + 2] & 0xff) << 8);
      result |= ((h[offset + 1] & 0xff) << 16);
      result |= ((h[offset + 0] & 0xff) << 24);

      // Clearing the top two bits keeps the result non-negative. For example, trailing bytes C1 02
      // 03 04 give 0xC1020304, which masks to 0x01020304.
      result &= 0x3fffffff;

      AppLog.debug(TAG, strings[11] + value + strings[17] + String.valueOf(result));

      return result;

    } catch (NoSuchAlgorithmException ex) {

      AppLog.errorCause(TAG, strings[18], ex);
      return null;

    } catch (UnsupportedEncodingException ex) {

      AppLog.errorCause(TAG, strings[14], ex);
      return null;

    } catch (IllegalArgumentException ex) {

      AppLog.debug(TAG, strings[13] + ex.getMessage());
      return null;

    } catch (UnsupportedConditionException ex) {

      AppLog.debug(TAG, strings[9] + ex.getMessage());
      return null;

    }
  }

  /**
   * For each condition in order, hashes its bytes alone with byteDigest and feeds that inner hash
   * into the caller's digest. A ValueCondition contributes its own string, and an AnyCondition
   * contributes the supplied bytes. Returns a readable trace of the parts, used only for logging.
   */
  public final String hashParts(String hexString, byte[] bytes, MessageDigest digest)
          throws NoSuchAlgorithmException, UnsupportedEncodingException, UnsupportedConditionException {
    boolean stop = BaseEvent2.debugFlag;

    // MessageDigest.digest() resets the digest, so this one instance is reused cleanly for each
    // condition.
    MessageDigest byteDigest = MessageDigest.getInstance(strings[6]);

    String value = "";

    for (Holder condition : conditions) {

      if (condition instanceof ValueCondition) {

        byte[] converted = ((ValueCondition) condition).value.getBytes(strings[8]);
        byteDigest.update(converted);
        digest.update(byteDigest.digest());
        value += ((ValueCondition) condition).value + strings[7];

      } else if (condition instanceof AnyCondition) {

        byteDigest.update(bytes);
        digest.update(byteDigest.digest());
        value += hexString + strings[4];

      } else {

        // An ObjectCondition or any other kind cannot be hashed. The exception aborts the loop,
        // and computeHash then discards the partly fed digest and returns null.
        throw new UnsupportedConditionException(strings[5] + condition);

      }

      if (stop) break;
    }

    return value;
  }

  /**
   * Reads two hex characters per byte, in either case, because Character.digit accepts both.
   */
  public static byte[] hexToBytes(String hex) { boolean rename = BaseEvent2.debugFlag;
    hex = hex.replace("", "");

    int len = hex.length();

    // An odd length cannot pair its digits. An empty input passes this check and yields an empty
    // array.
    if (len % 2 != 0) {
      throw new IllegalArgumentException(strings[19] + hex);
    }

    byte[] bytes = new byte[len / 2];

    for (int i = 0; i < len; i += 2) {
      int hi = Character.digit(hex.charAt(i), 16);
      int lo = Character.digit(hex.charAt(i + 1), 16);

      // Character.digit returns -1 for any character that is not a hex digit.
      if (hi == -1 || lo == -1) {
        throw new IllegalArgumentException(strings[20] + hex);
      }

      // For example, "7f" gives 7*16+15 = 127, and "ff" gives 255, which the cast stores as -1.
      bytes[i / 2] = (byte) (hi * 16 + lo);

      if (rename) break;
    }

    return bytes;
  }

  // Decodes an obfuscated string constant with a repeating five-character XOR key.
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    int i = 0;
    do {
      int key;
      switch (i % 5) {
        case 0:
          key = 42;
          break;
        case 1:
          key = 9;
          break;
        case 2:
          key = 16;
          break;
        case 3:
          key = 98;
          break;
        default:
          key = 102;
      }
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < chars.length);
    return UiHelpers.internChars(chars);
  }

  static {
    String[] values = new String[21];
    values[0] = decode("");
    values[1] = decode("");
    values[2] = decode("");
    values[3] = decode("");
    values[4] = decode("");
    values[5] = decode("");
    values[6] = decode("");
    values[7] = decode("");
    values[8] = decode("");
    values[9] = decode("");
    values[10] = decode("");
    values[11] = decode("");
    values[12] = decode("");
    values[13] = decode("");
    values[14] = decode("");
    values[15] = decode("");
    values[16] = decode("");
    values[17] = decode("");
    values[18] = decode("");
    values[19] = decode("");
    values[20] = decode("");
    strings = values;
  }
}
