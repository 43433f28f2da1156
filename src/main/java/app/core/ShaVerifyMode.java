package app.core;

public class ShaVerifyMode {
}
