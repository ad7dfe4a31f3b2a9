// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served by the
// Maven registry): only what this app calls.
//
// The database is an in-memory JSON tree shared by the whole process (getInstance() is a singleton).
// Values are stored the way Firebase stores them: String, Long, Double, Boolean and maps of child
// keys; objects are converted with Gson (field names, @SerializedName), lists become maps keyed
// "0", "1", ...; null or an empty map removes the node. Listeners and completion listeners run on
// the Android main thread.
//
// Seed data: if the Java system property "firebase.database.json" names an existing file, or a
// folder of them (their trees joined), the tree is loaded from it when the instance is first
// created. A file holds one JSON object, the
// database root, e.g. {"entities": {"<identifyId>": {"SyncService": "1", "Logout1": false}},
// "company": {"<companyIdentify>": {...}}}. Keys are child names, leaves are strings, numbers or
// booleans; JSON arrays are stored like lists.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** System property naming the JSON file the tree is seeded from. */
    public static final String SEED_PROPERTY = "firebase.database.json";

    private static FirebaseDatabase sInstance;

    static final Gson GSON = new Gson();

    /** Firebase key order: keys that are 32-bit integers first (numerically), then the rest. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asIndex(a), ib = asIndex(b);
            if (ia != null && ib != null) return ia.compareTo(ib);
            if (ia != null) return -1;
            if (ib != null) return 1;
            return a.compareTo(b);
        }
    };

    private final Object mLock = new Object();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> mRegistrations = new ArrayList<>();
    private Object mRoot;

    private FirebaseDatabase() {
        String seed = System.getProperty(SEED_PROPERTY);
        if (seed != null && new File(seed).exists()) {
            File[] files = new File(seed).isDirectory()
                    ? new File(seed).listFiles((dir, name) -> name.endsWith(".json")) : new File[]{new File(seed)};
            JsonObject tree = new JsonObject();
            for (File file : files) {
                try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                    join(tree, JsonParser.parseReader(reader).getAsJsonObject());
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot read " + SEED_PROPERTY + " file " + file, e);
                }
            }
            mRoot = fromJson(tree);
        }
    }

    /** Adds the seed's children to the tree, joining the objects both have. */
    private static void join(JsonObject tree, JsonObject seed) {
        for (Map.Entry<String, JsonElement> child : seed.entrySet()) {
            JsonElement existing = tree.get(child.getKey());
            if (existing != null && existing.isJsonObject() && child.getValue().isJsonObject()) {
                join(existing.getAsJsonObject(), child.getValue().getAsJsonObject());
            } else {
                tree.add(child.getKey(), child.getValue());
            }
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalizePath(path));
    }

    /** There is no disk cache in the stand-in: the tree lives as long as the process. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    // ---- tree store, used by Query / DatabaseReference ----

    void write(String path, Object value, final DatabaseReference.CompletionListener listener,
               final DatabaseReference ref) {
        Object node = fromJson(value == null ? null : GSON.toJsonTree(value));
        synchronized (mLock) {
            mRoot = setAt(mRoot, split(path), 0, node);
            for (final Registration r : mRegistrations) {
                if (!overlaps(r.query.mPath, path)) continue;
                Object current = copy(r.query.select(valueAt(r.query.mPath)));
                if (!Objects.equals(current, r.lastValue)) {
                    r.lastValue = current;
                    post(r, current);
                }
            }
        }
        if (listener != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(null, ref);
                }
            });
        }
    }

    void addListener(Query query, ValueEventListener listener, boolean once) {
        synchronized (mLock) {
            Registration r = new Registration(query, listener, once);
            r.lastValue = copy(query.select(valueAt(query.mPath)));
            if (!once) {
                mRegistrations.add(r);
            }
            post(r, r.lastValue);
        }
    }

    /** A plain reference removes the listener from every query at its path, a query only its own. */
    void removeListener(Query query, ValueEventListener listener) {
        synchronized (mLock) {
            for (int i = mRegistrations.size() - 1; i >= 0; i--) {
                Registration r = mRegistrations.get(i);
                if (r.listener == listener && r.query.mPath.equals(query.mPath)
                        && (!query.hasParams() || query.sameParams(r.query))) {
                    mRegistrations.remove(i);
                }
            }
        }
    }

    private void post(final Registration r, Object value) {
        final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, r.query.mPath), value);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mLock) {
                    // No events reach a listener after it was removed.
                    if (!r.once && !mRegistrations.contains(r)) return;
                }
                r.listener.onDataChange(snapshot);
            }
        });
    }

    private Object valueAt(String path) {
        Object node = mRoot;
        for (String key : split(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) return value;
        Map<String, Object> map = node instanceof Map
                ? (Map<String, Object>) node : new TreeMap<String, Object>(KEY_ORDER);
        Object child = setAt(map.get(keys.get(index)), keys, index + 1, value);
        if (child == null) {
            map.remove(keys.get(index));
        } else {
            map.put(keys.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    private static boolean overlaps(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b)
                || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        /** A private copy of the value last delivered. */
        Object lastValue;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }

    // ---- value conversion ----

    /** Json tree -> stored form (String, Long, Double, Boolean, sorted map); null when empty. */
    static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            return toNumber(p.getAsNumber());
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
        } else {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                Object child = fromJson(e.getValue());
                if (child != null) map.put(e.getKey(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    /** Whole numbers are Long (as Firebase returns them), others Double. */
    private static Object toNumber(Number n) {
        try {
            return Long.parseLong(n.toString());
        } catch (NumberFormatException e) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return (long) d;
            return d;
        }
    }

    /** Stored form -> what DataSnapshot.getValue() returns: HashMap, or ArrayList for index keys. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        for (Object key : map.keySet()) {
            Integer i = asIndex((String) key);
            if (i == null || i < 0) {
                max = Integer.MAX_VALUE;
                break;
            }
            max = Math.max(max, i);
        }
        if (max != Integer.MAX_VALUE && max < map.size() * 2) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) plain.put((String) e.getKey(), toPlain(e.getValue()));
        return plain;
    }

    /** Deep copy that keeps each map's iteration order, so snapshots do not see later writes. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = node instanceof TreeMap
                ? new TreeMap<String, Object>(KEY_ORDER) : new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) e.getKey(), copy(e.getValue()));
        }
        return copy;
    }

    static Integer asIndex(String key) {
        try {
            int i = Integer.parseInt(key);
            return String.valueOf(i).equals(key) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys;
    }

    static String normalizePath(String path) {
        StringBuilder sb = new StringBuilder();
        for (String key : split(path == null ? "" : path)) {
            if (sb.length() > 0) sb.append('/');
            sb.append(key);
        }
        return sb.toString();
    }
}
