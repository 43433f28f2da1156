package app.core;

public class NetworkService {
}
