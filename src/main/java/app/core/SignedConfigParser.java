package app.core;

public class SignedConfigParser {
}
