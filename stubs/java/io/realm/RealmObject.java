// Stands in for Realm's RealmObject: the base of stored model classes.
package io.realm;

public abstract class RealmObject {
}
