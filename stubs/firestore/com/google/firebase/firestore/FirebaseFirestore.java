/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): documents kept
 * in memory, read once from the JSON file that the system property `firestore.data` names, shaped
 * {"<collection>": {"<document>": {"<field>": value}}}. A document that is not there reads as
 * missing. Only the members the app calls.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Map<String, Object>>> collections;

    private FirebaseFirestore(Map<String, Map<String, Map<String, Object>>> collections) {
        this.collections = collections;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            Map<String, Map<String, Map<String, Object>>> data = null;
            String file = System.getProperty("firestore.data");
            if (file != null) {
                try (Reader reader = new FileReader(file)) {
                    data = new Gson().fromJson(reader, new TypeToken<Map<String, Map<String, Map<String, Object>>>>() {}.getType());
                } catch (IOException e) {
                    throw new IllegalStateException("firestore.data: " + file, e);
                }
            }
            instance = new FirebaseFirestore(data != null ? data : new HashMap<>());
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
