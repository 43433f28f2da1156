/*
 * Gathers the string keys of filter rules from tree nodes into one shared set. Only ItemSource and
 * Section nodes are visited. For an ItemSource, both its current items and its pending items are
 * read. The result of collect is true only when one of the three caught exceptions was logged.
 */
package app.core;

import app.ui.UiHelpers;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterCollector extends BaseCollector {

    /**
     * Accumulates across every collect call on this instance, and the HashSet removes duplicates.
     */
    public final Set<String> collected = new HashSet<>();
    public final ViewState resolver;

    public FilterCollector(ViewState r) {
        this.resolver = r;
    }

    @Override
    public boolean collect(TreeNode node) {
        boolean stopEarly = BaseRequest2.stopEarly;
        // Any other node type adds nothing and returns false.
        if (!(node instanceof ItemSource) && !(node instanceof Section)) {
            return false;
        }
        try {
            // A Section's items are read through an unmodifiable view, so the loop cannot change
            // the section's list.
            List<FilterRule> items = (node instanceof ItemSource)
                    ? ((ItemSource) node).getItems()
                    : Collections.unmodifiableList(((Section) node).items);
            for (FilterRule item : items) {
                // Each rule fills a fresh set that is merged afterwards. A rule that fails partway
                // therefore leaves its partial keys out of collected, although keys from earlier
                // rules stay.
                Set<String> keys = new HashSet<>();
                item.collectKeys(keys, resolver);
                collected.addAll(keys);
                // With BaseRequest2.stopEarly set, only the first rule of each list is read.
                if (stopEarly) break;
            }
            if (node instanceof ItemSource) {
                for (FilterRule item :
                        ((ItemSource) node).getPendingItems()) {
                    Set<String> keys = new HashSet<>();
                    item.collectKeys(keys, resolver);
                    collected.addAll(keys);
                    if (stopEarly) break;
                }
            }
        } catch (UnsupportedEncodingException e) {
            AppLog.warningThrowable(Messages.TAG, MESSAGES[1], e);
            return true;
        } catch (ConfigException e) {
            AppLog.warningThrowable(Messages.TAG, MESSAGES[2], e);
            return true;
        } catch (MalformedURLException e) {
            AppLog.warningThrowable(Messages.TAG, MESSAGES[0], e);
            return true;
        }
        return false;
    }

    public static final String[] MESSAGES;

    static {
        // Three messages are produced with the same scheme: each char is XOR-ed with a five-value
        // key picked by index mod 5, then interned.
        String[] decoded = new String[3];
        for (int currentIndex = 0; currentIndex < decoded.length; currentIndex++) {
            char[] chars = "".toCharArray();
            int readIndex = 0;
            do {
                char key;
                switch (readIndex % 5) {
                    case 0:
                        key = (char) 96;
                        break;
                    case 1:
                        key = (char) 16;
                        break;
                    case 2:
                        key = (char) 12;
                        break;
                    case 3:
                        key = (char) 52;
                        break;
                    default:
                        key = (char) 43;
                        break;
                }
                chars[readIndex] = (char) (chars[readIndex] ^ key);
                readIndex++;
            } while (readIndex < chars.length);
            decoded[currentIndex] = UiHelpers.internChars(chars);
        }
        MESSAGES = decoded;
    }
}
