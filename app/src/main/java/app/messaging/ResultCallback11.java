package app.messaging;

/**
 * Three outcomes; only failure and success carry a String.
 */
public interface ResultCallback11 {
    void onCancel();

    void onFailure(String message);

    void onSuccess(String result);
}
