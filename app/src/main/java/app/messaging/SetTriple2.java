/*
 * Holds three raw Sets, each null until assigned.
 */
package app.messaging;

public final class SetTriple2 {
    public java.util.Set first;
    public java.util.Set second;
    public java.util.Set third;
}
