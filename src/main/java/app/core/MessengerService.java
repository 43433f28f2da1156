package app.core;

public class MessengerService {
}
