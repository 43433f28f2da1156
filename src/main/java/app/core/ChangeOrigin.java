package app.core;

public class ChangeOrigin {
}
