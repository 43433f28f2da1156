package app.loader.listeners;

/**
 * A callback that does nothing. Share INSTANCE wherever no action is needed.
 */
public final class EmptyLoaderAction extends w.r.c.k implements w.r.b.a {
    public static final EmptyLoaderAction INSTANCE = new EmptyLoaderAction();

    public EmptyLoaderAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return w.m.a;
    }
}
