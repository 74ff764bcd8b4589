/*
 * Holds a RequestKey, a TaskCallback and a String, all initially null.
 */
package app.messaging;

public final class RequestKeyCallbackHolder {
    public RequestKey key;
    public TaskCallback callback;
    public String text;
}
