package app.core;

import java.util.List;
import java.util.Map;

/** The records by id and the list ones, as handed from the config state to its listeners. */
public class HdCollection extends AccountStateCollection {
    public HdCollection(Map<Long, AccountState> byAccountId, List<AccountState> accountHistories, long version) {
        super(byAccountId, accountHistories, version);
    }
}
