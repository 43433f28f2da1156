package app.core;

/** The trace options handed to the runtime's tracing method (see MethodInvoker). */
public class ArtMode {
    public int kind;
    public int level;
    public int start;
    public int end;
    public int step;
}
