package app.core;

import java.util.List;

/** The host lists and key the SDK connects with, by the flags its properties set. */
public class SettingsBundle extends MessageSender {
    /** One set of hosts: the preferred list, the default one and the default path key. */
    public static class Hosts {
        public final List<String> preferredList;
        public final List<String> defaultList;
        public final String defaultKey;

        public Hosts(List<String> preferredList, List<String> defaultList, String defaultKey) {
            this.preferredList = preferredList;
            this.defaultList = defaultList;
            this.defaultKey = defaultKey;
        }
    }

    public final Hosts hosts;

    public SettingsBundle(TaskRunner taskRunner, Hosts hosts) {
        super(taskRunner);
        this.hosts = hosts;
    }

    public Hosts current() {
        return hosts;
    }
}
