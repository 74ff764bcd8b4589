/*
 * A FlatTableEntry that carries the SampleBuffer it refers to.
 */
package app.messaging;

public final class FlatTableLeafRef extends FlatTableEntry {

    public SampleBuffer buffer;
}
