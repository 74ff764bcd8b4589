/*
 * Where a synced update goes next: SuccessResult2 carries one beside its message snapshot.
 */
package app.messaging;

public interface SyncTarget {
}
