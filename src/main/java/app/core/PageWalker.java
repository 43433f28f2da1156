package app.core;

public class PageWalker {
}
