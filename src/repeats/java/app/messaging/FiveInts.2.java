/*
 * Holds five ints, all zero until assigned.
 */
package app.messaging;

public final class FiveInts {
    public int first;

    public int second;

    public int third;

    public int fourth;

    public int fifth;
}
