package app.core;

import app.ui.UiHelpers;

public class RetryTask extends BaseTask {
    public static final String KEY;
    public final Owner owner;
    public final String value;

    public void run() {
        if (this.owner.client.connection.monitor.isConnected()) {
            Owner.prepare(this.owner);
            this.owner.send(this.value);
            if (!BaseRequest2.debugFlag) {
                return;
            }
        }
        this.owner.client.queue.enqueue(KEY, this.value);
    }

    public RetryTask(Owner owner, String str) {
        this.owner = owner;
        this.value = str;
    }

    static {
        char[] charArray = "".toCharArray();
        int length = charArray.length;

        for (int i = 0; length > i; i++) {
            char c = charArray[i];
            int mod = i % 5;
            char key = mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 'a' : 'n' : '?' : 'P' : 'h';
            charArray[i] = (char) (c ^ key);
        }
        KEY = UiHelpers.internChars(charArray);
    }
}
