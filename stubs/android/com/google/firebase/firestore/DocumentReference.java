// Stand-in for Firestore's DocumentReference: reads and writes one document of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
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
        synchronized (firestore) {
            Map<String, Map<String, Object>> docs = firestore.collections.get(collection);
            Map<String, Object> data = docs == null ? null : docs.get(id);
            return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : new LinkedHashMap<>(data)));
        }
    }

    /** Replaces the document with the fields of {@code data} (a Map or a plain object). */
    public Task<Void> set(Object data) {
        Map<String, Object> fields = FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJson(data), FirebaseFirestore.FIELDS);
        synchronized (firestore) {
            firestore.collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(id, fields);
        }
        return Tasks.forResult(null);
    }
}
