/*
 * A view that EncryptedBackupsClickHandler implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface RestoreActionListener {
    void onOptionSelected();

    void onPrimaryCta();

    void onDialogRequested();
}
