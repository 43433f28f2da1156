package app.core;

public class KindEnum {
}
