package app.core;

public class AccountState {
}
