package app.core;

public class ItemList {
}
