/*
 * Declares onChanged, which receives the old and the new StringHolder2 values.
 */
package app.messaging;

public interface ThreadDetailsSink {
    void onChanged(StringHolder2 oldValue, StringHolder2 newValue);
}
