package app.core;

public class BaseChainLink {
}
