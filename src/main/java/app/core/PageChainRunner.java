package app.core;

public class PageChainRunner {
}
