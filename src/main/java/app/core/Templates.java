package app.core;

public class Templates {
}
