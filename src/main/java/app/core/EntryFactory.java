/*
 * Turns a ConfigBundle into an AccountState by converting its Settings into a list of events and
 * wrapping them in a JsonRecord. buildItems picks the event type from the runtime class of the
 * settings: a text, link, integer or number value becomes a single-element list, and an
 * ItemListPayload becomes SpecialItems built from the endpoints of its groups. A null link,
 * integer or number value yields null, which createEntry passes on as a null result; any other
 * settings class raises IllegalArgumentException with ERRORS[1].
 */
package app.core;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntryFactory {
    public static final String[] ERRORS;

    static {
        String[] texts = {decode(""),
                decode("")};

        ERRORS = texts;
    }

    // Stored strings are XOR-masked with a five-value key repeating by position
    private static String decode(String encoded) {
        char[] original = encoded.toCharArray();

        for (int pos = 0; pos < original.length; pos++) {
            int mask;

            switch (pos % 5) {
                case 0:
                    mask = 101;
                    break;
                case 1:
                    mask = 8;
                    break;
                case 2:
                    mask = 126;
                    break;
                case 3:
                    mask = 78;
                    break;
                default:
                    mask = 80;
                    break;
            }
            original[pos] = (char) (original[pos] ^ mask);
        }
        return UiHelpers.internChars(original);
    }

    /**
     * Returns null instead of a state when buildItems gives null; the group name is ERRORS[0]
     * followed by the settings id, so id 42 appends "42".
     */
    public static AccountState createEntry(ConfigBundle bundle) {
        Settings settings = bundle.settings;
        String source = bundle.label;
        long restore = settings.id;
        String groupName = ERRORS[0] + String.valueOf(restore);

        List<BaseEvent2> events = buildItems(settings, source);
        // The record gets empty filter and rule sets, the settings id, the source label, the group
        // name and the events, with the two trailing int arguments fixed at 1.
        JsonRecord record = (events == null) ? null
                : new JsonRecord(FilterSet.EMPTY, RuleSet.EMPTY, restore, null, source, null,
                groupName, events, null, 1, 1);

        if (record == null) {
            return null;
        }
        return new AccountState(record, bundle.metadata);
    }

    public static List<BaseEvent2> buildItems(Settings parsed, String source) {
        boolean backup = Settings.backup;

        // The checks run in this order, so a class matching more than one property type takes the
        // first branch it matches.
        if (parsed instanceof TextProperty) {
            TextProperty textParsed = (TextProperty) parsed;

            // A text value is wrapped without a null check, unlike the link, integer and number
            // branches below.
            return Collections.<BaseEvent2>singletonList(new TextEvent(source, textParsed.value, false,
                    FilterSet.EMPTY, RuleSet.EMPTY));
        }
        if (parsed instanceof LinkProperty) {
            String link = ((LinkProperty) parsed).value;

            if (link == null) {
                return null;
            }
            return Collections.<BaseEvent2>singletonList(new LinkEvent(source, link, false,
                    FilterSet.EMPTY, RuleSet.EMPTY));
        }
        if (parsed instanceof IntegerProperty) {
            Integer counter = ((IntegerProperty) parsed).value;

            if (counter == null) {
                return null;
            }
            return Collections.<BaseEvent2>singletonList(new IntegerEvent(source, counter, false,
                    FilterSet.EMPTY, RuleSet.EMPTY));
        }
        if (parsed instanceof NumberProperty) {
            Double number = ((NumberProperty) parsed).value;

            if (number == null) {
                return null;
            }
            return Collections.<BaseEvent2>singletonList(new NumberEvent(source, number, false,
                    FilterSet.EMPTY, RuleSet.EMPTY));
        }
        if (parsed instanceof ItemListPayload) {
            ItemListPayload itemListParsed = (ItemListPayload) parsed;
            List<BaseEvent2> result = new ArrayList<>();

            // With backup false, each group adds one SpecialItem per endpoint of its kind, in
            // order, so two groups with two and three endpoints give five items.
            for (ContentLink group : itemListParsed.getItems()) {
                for (Endpoint item : group.kind.endpoints) {
                    result.add(new SpecialItem(item, FilterSet.EMPTY, RuleSet.EMPTY));
                    if (backup) {
                        break;
                    }
                }
                if (backup) {
                    return result;
                }
            }
            return result;
        }
        // Reached for any Settings class not matched above, and also for a null argument, since
        // instanceof is false for null.
        throw new IllegalArgumentException(ERRORS[1]);
    }
}
