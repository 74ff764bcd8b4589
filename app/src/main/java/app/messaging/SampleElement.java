/*
 * Holds sample bytes with a Format2, and accepts a SampleListener.
 */
package app.messaging;

public interface SampleElement {
    byte[] getData();

    Format2 getFormat();

    void setListener(SampleListener sampleListener);
}
