package app.core;

public class Tags {
}
