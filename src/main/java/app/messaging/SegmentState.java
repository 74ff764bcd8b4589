/*
 * A parser, a config, three ints, a string and two flags as public fields.
 */
package app.messaging;

public final class SegmentState {
    public SegmentListParser segmentListParser;

    public SegmentConfig segmentConfig;

    public int numberOne;
    public int numberTwo;
    public int numberThree;

    public String stringOne;

    public boolean flagOne;
    public boolean flagTwo;
}
