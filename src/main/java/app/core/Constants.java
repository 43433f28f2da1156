package app.core;

public class Constants {
}
