package app.core;

public class PageList {
}
