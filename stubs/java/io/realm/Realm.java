// Stands in for Realm: an in-memory store per configuration name, for the life of the process. Objects
// that come out of queries are the stored (managed) rows; copyToRealm stores a copy and copyFromRealm
// hands out a detached copy.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    static Context applicationContext;

    private final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    static final class Store {
        final long schemaVersion;
        final Map<Class<?>, List<RealmObject>> rows = new HashMap<>();

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        synchronized List<RealmObject> rowsOf(Class<?> type) {
            return rows.computeIfAbsent(type, t -> new ArrayList<>());
        }
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** A store kept under an older schema version is dropped when the configuration allows it. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a Realm instance");
        }
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store != null && store.schemaVersion != configuration.schemaVersion) {
                if (!configuration.deleteRealmIfMigrationNeeded) {
                    throw new IllegalStateException("Migration is required for " + configuration.name);
                }
                store = null;
            }
            if (store == null) {
                store = new Store(configuration.schemaVersion);
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * A stored object is returned as it is. Any other object is stored as a copy (no model class here
     * has a primary key, so there is no row to update) and the stored copy is returned.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
        List<RealmObject> rows = store.rowsOf(object.getClass());
        synchronized (store) {
            for (RealmObject row : rows) {
                if (row == object) {
                    return object;
                }
            }
            E copy = copy(object);
            rows.add(copy);
            return copy;
        }
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        List<E> matches = new ArrayList<>();
        synchronized (store) {
            for (RealmObject row : store.rowsOf(type)) {
                matches.add(type.cast(row));
            }
        }
        return new RealmQuery<>(matches);
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}
