// Stand-in for Firebase Realtime Database (not served by the Maven registry): only what this app
// calls. A query over the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase mDatabase;
    final String mPath;
    private final String mOrderByChild;
    private final boolean mHasEqualTo;
    private final Object mEqualTo;
    private final Integer mLimitToLast;

    Query(FirebaseDatabase database, String path) {
        this(database, path, null, false, null, null);
    }

    private Query(FirebaseDatabase database, String path, String orderByChild, boolean hasEqualTo,
                  Object equalTo, Integer limitToLast) {
        mDatabase = database;
        mPath = path;
        mOrderByChild = orderByChild;
        mHasEqualTo = hasEqualTo;
        mEqualTo = equalTo;
        mLimitToLast = limitToLast;
    }

    public Query orderByChild(String path) {
        return new Query(mDatabase, mPath, FirebaseDatabase.normalizePath(path), mHasEqualTo, mEqualTo, mLimitToLast);
    }

    /** Keeps the children whose ordered-by value (the child named in orderByChild) equals value. */
    public Query equalTo(String value) {
        return new Query(mDatabase, mPath, mOrderByChild, true, value, mLimitToLast);
    }

    /** Keeps the last limit children in query order (by key when there is no orderByChild). */
    public Query limitToLast(int limit) {
        return new Query(mDatabase, mPath, mOrderByChild, mHasEqualTo, mEqualTo, limit);
    }

    /** Calls the listener now with the current value, then on every change of it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mDatabase.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        mDatabase.removeListener(this, listener);
    }

    boolean hasParams() {
        return mOrderByChild != null || mHasEqualTo || mLimitToLast != null;
    }

    boolean sameParams(Query other) {
        return Objects.equals(mOrderByChild, other.mOrderByChild) && mHasEqualTo == other.mHasEqualTo
                && Objects.equals(mEqualTo, other.mEqualTo) && Objects.equals(mLimitToLast, other.mLimitToLast);
    }

    /** The part of node (the value at mPath) this query selects, children in query order. */
    Object select(Object node) {
        if (!hasParams()) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, Object> entry = (Map.Entry<String, Object>) e;
            if (!mHasEqualTo || compareValues(orderValue(entry.getValue()), mEqualTo) == 0) {
                entries.add(entry);
            }
        }
        if (mOrderByChild != null) {
            Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int c = compareValues(orderValue(a.getValue()), orderValue(b.getValue()));
                    return c != 0 ? c : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
                }
            });
        }
        if (mLimitToLast != null && entries.size() > mLimitToLast) {
            entries = entries.subList(entries.size() - mLimitToLast, entries.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) {
            result.put(e.getKey(), e.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    /** The value a child is ordered by: its orderByChild child, or its key when ordering by key. */
    private Object orderValue(Object child) {
        if (mOrderByChild == null) return null;
        Object value = child;
        for (String key : FirebaseDatabase.split(mOrderByChild)) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /** Firebase value order: null, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
