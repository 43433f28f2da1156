package app.core;

public class AppRegistry {
}
