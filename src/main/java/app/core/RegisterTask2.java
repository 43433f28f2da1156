package app.core;

public class RegisterTask2 {
}
