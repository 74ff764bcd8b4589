/*
 * The store of a dialog's data that a DialogDataSource reads.
 */
package app.messaging;

public interface DialogDataStore {
}
