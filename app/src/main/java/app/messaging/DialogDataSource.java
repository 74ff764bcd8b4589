/*
 * Holds the DialogDataStore it is given, for ZeroBalanceDialogFactory to pass on.
 */
package app.messaging;

public final class DialogDataSource {

    public final DialogDataStore dataSource;

    public DialogDataSource(DialogDataStore dataSource) {
        this.dataSource = dataSource;
    }
}
