package app.core;

public class VerifyMode {
}
