package app.core;

import java.util.Map;

/** Picks a format from a table; without one for the kind, the arguments are just joined. */
public class Formats {
    public static String lookup(Map<KindEnum, String> templates, KindEnum kind) {
        String template = templates.get(kind);
        return template != null ? template : "%s%s%s";
    }
}
