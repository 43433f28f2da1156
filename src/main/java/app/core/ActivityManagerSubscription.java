package app.core;

public class ActivityManagerSubscription {
}
