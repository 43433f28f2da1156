/*
 * Wraps one JSON record as a tree node. Its binding comes from scoring the record against a
 * RouteSet, and it is backed by a ClientEvents tracker taken from a ViewTracker3 for a host view.
 * Serialization and propagation are delegated to that tracker. Calling rebind changes the binding
 * and reopens the tracker.
 */
package app.core;

import android.view.View;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewController implements TreeNode2 {

    public JsonRecord2 node;
    public RouteSet binding;
    public final ClientEvents presenter;

    public ViewController(
            final JsonRecord2 node, View host, RouteSet dataBinding, final ViewTracker3 registry) {

        // The registry's sender is checked before anything is stored, so a failing check leaves no
        // half-built state.
        registry.sender.checkRunning();
        this.node = node;
        this.binding = dataBinding.scoreAll(node, new NullReader());

        // The registry may return an existing tracker for this host, which is then reopened
        // through onOpen.
        ClientEvents tracker = registry.getOrCreateTracker(host, this, null);
        this.presenter = tracker;
        presenter.onOpen();
    }

    @Override
    public List<JsonRecord2> children() {
        // A new list is returned on each call and always holds only this controller's record.
        final ArrayList<JsonRecord2> result = new ArrayList<>();
        result.add(node);
        return result;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return presenter.toJson();
    }

    public void rebind(RouteSet newBinding) {
        // The binding is replaced by a fresh score and the tracker is reopened, in the same order
        // as in the constructor.
        this.binding = newBinding.scoreAll(node, new NullReader());
        presenter.onOpen();
    }

    @Override
    public RouteSet getBinding() {
        return binding;
    }

    @Override
    public void propagate(boolean includeChildren, Set<TreeNode2> updated) {
        // The tracker is always asked to include children, whatever includeChildren says.
        presenter.propagate(true, updated);
    }

    public static final String[] messages;

    static {
        // Three messages are produced by XOR-ing each char with a five-value key cycled by index,
        // then interned.
        String[] decoded = new String[3];
        for (int currentIndex = 0; currentIndex < decoded.length; currentIndex++) {
            char[] chars = "".toCharArray();
            int readIndex = 0;
            do {
                char key;
                switch (readIndex % 5) {
                    case 0:
                        key = (char) 64;
                        break;
                    case 1:
                        key = (char) 63;
                        break;
                    case 2:
                        key = (char) 85;
                        break;
                    case 3:
                        key = (char) 97;
                        break;
                    default:
                        key = (char) 36;
                        break;
                }
                chars[readIndex] = (char) (chars[readIndex] ^ key);
                readIndex++;
            } while (readIndex < chars.length);
            decoded[currentIndex] = UiHelpers.internChars(chars);
        }
        messages = decoded;
    }
}
