// Stand-in for Firebase Cloud Firestore: an in-process document store (collection -> document id -> fields),
// seeded from stubs/firestore.json under the working directory (a missing file leaves it empty).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final Type FIELDS = new TypeToken<Map<String, Object>>() {}.getType();
    private static final Type SEED = new TypeToken<Map<String, Map<String, Map<String, Object>>>>() {}.getType();
    private static FirebaseFirestore instance;

    /** collection path -> document id -> fields; guarded by this. */
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore(Map<String, Map<String, Map<String, Object>>> seed) {
        if (seed != null) {
            collections.putAll(seed);
        }
    }

    /**
     * No FirebaseApp is needed, unlike Firestore, whose getInstance requires an initialized
     * default app. Here the data starts from the seed file and is kept only in this process.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            File file = new File(System.getProperty("user.dir"), "stubs/firestore.json");
            Map<String, Map<String, Map<String, Object>>> seed = null;
            if (file.isFile()) {
                try (Reader reader = new FileReader(file)) {
                    seed = GSON.fromJson(reader, SEED);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            instance = new FirebaseFirestore(seed);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
