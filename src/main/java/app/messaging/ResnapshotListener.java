/*
 * A view that ResnapshotCallback implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ResnapshotListener {
    void onResnapshot(int i);
}
