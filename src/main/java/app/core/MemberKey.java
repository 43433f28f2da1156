package app.core;

public class MemberKey {
}
