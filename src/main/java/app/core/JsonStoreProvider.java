package app.core;

/** Opens the store of the SDK's database; each open is a transaction that flush ends. */
public class JsonStoreProvider implements Source, Hook2 {
    public final DbHelper helper;

    public JsonStoreProvider(DbHelper helper) {
        this.helper = helper;
    }

    public JsonStore open() {
        return new DbTransaction(helper);
    }
}
