/*
 * Holds one LeadRef, one MidRef and one TailRef reference.
 */
package app.messaging;

public final class ThreeRefs {
    public LeadRef first;
    public MidRef second;
    public TailRef third;
}
