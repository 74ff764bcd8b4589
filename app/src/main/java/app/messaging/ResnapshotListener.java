package app.messaging;

/**
 * What ResnapshotCallback implements: onResnapshot.
 */
public interface ResnapshotListener {
    void onResnapshot(int i);
}
