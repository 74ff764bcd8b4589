/*
 * Declares three callbacks: state changes and updates each carry an UploadTask, while reset
 * carries nothing.
 */
package app.messaging;

public interface StateListener5 {
    void onStateChanged(UploadTask uploadTask);

    void onReset();

    void onUpdate(UploadTask uploadTask);
}
