/*
 * Holds a boxed Integer with get and set, and lets ThreadListener instances register and
 * unregister.
 */
package app.messaging;

public interface ThreadIntegerStore {
    void addListener(ThreadListener threadListener);

    Integer getIntegerValue();

    void setIntegerValue(Integer num);

    void removeListener(ThreadListener threadListener);
}
