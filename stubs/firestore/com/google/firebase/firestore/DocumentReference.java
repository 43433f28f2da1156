/* Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore): get() reads the document. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Map<String, Object>> documents = firestore.collections.get(collection);
        return Tasks.forResult(new DocumentSnapshot(documents != null ? documents.get(id) : null));
    }
}
