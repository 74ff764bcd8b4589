/*
 * Holds an ActionBinder, two Pair2 keys and a suspend callback, all starting null.
 */
package app.messaging;

public final class SubjectHolder {

    public ActionBinder subject;
    public Pair2 primaryKey;
    public Pair2 secondaryKey;
    public SuspendCallback callback;
}
