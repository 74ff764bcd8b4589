/*
 * A screen query's payload that ships with the app, named by its file (BundledScreenResolver).
 */
package app.messaging;

public final class BundledPayload {
    public final String fileName;

    public BundledPayload(String fileName) {
        this.fileName = fileName;
    }
}
