/* Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): a missing document has no fields. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Object get(String field) {
        return data != null ? data.get(field) : null;
    }
}
