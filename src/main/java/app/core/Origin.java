package app.core;

public class Origin {
    public String title;
}
