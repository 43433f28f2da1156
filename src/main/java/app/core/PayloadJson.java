package app.core;

public class PayloadJson {
}
