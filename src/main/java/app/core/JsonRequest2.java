package app.core;

public class JsonRequest2 {
}
