package app.core;

import java.util.EnumMap;
import java.util.Map;

/** Label formats of requests by kind. */
public class Templates {
    public static final Map<KindEnum, String> defaultTemplate = new EnumMap<>(KindEnum.class);
}
