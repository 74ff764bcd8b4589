/*
 * The app's storage areas that StorageDirectoryProvider hands out a directory for, each with the
 * name of its directory.
 */
package app.messaging;

public enum StorageKeys {
    BANK_AND_ECHO("bank_and_echo");

    public final String directoryName;

    StorageKeys(String directoryName) {
        this.directoryName = directoryName;
    }
}
