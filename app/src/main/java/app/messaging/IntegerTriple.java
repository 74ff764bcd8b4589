/*
 * Holds three boxed Integers; each starts null rather than zero.
 */
package app.messaging;

public final class IntegerTriple {
    public Integer first;
    public Integer second;
    public Integer third;
}
