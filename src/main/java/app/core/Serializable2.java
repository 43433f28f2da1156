package app.core;

public class Serializable2 {
}
