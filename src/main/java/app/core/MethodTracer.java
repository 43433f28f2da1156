package app.core;

/** Calls the runtime's tracing method (see MethodInvoker) and keeps its last result. */
public class MethodTracer {
    public static final String tag = MethodTracer.class.getSimpleName();
    public static Integer invokeResult;
    public Object session;
    public Reporter reporter;
}
