package app.core;

public class HdCollection {
    public final java.util.Map<Long, Object> byId = new java.util.HashMap<>();
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
