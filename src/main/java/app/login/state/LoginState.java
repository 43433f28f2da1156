/*
 * Field-less login states, each a singleton reached through INSTANCE. With no equals override they
 * compare by identity, so use INSTANCE, not new objects.
 */
package app.login.state;

public abstract class LoginState {

    public static final class Idle extends LoginState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends LoginState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends LoginState {
        public static final Empty INSTANCE = new Empty();
    }
}
