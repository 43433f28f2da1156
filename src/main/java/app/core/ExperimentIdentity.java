package app.core;

import java.util.HashSet;
import java.util.Set;

/** Who the experiments run for; its root holds the types they may report. */
public class ExperimentIdentity {
    public static class Node {
        public final Set<Object> set = new HashSet<>();

        public Set<Object> getSet() {
            return set;
        }
    }

    public final Node root = new Node();

    public Node getRoot() {
        return root;
    }
}
