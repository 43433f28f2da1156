package app.core;

/** The options a branch starts from: none. */
public class BranchExtras {
    public static Options instance() {
        return new Options(null);
    }
}
