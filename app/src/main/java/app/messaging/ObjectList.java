/*
 * Indexed collection of objects that also receives results through onResult.
 */
package app.messaging;

public interface ObjectList extends ObjectCollection, ObjectResultCallback {
    Object get(int i);

    @Override
    void onResult(Object obj);
}
