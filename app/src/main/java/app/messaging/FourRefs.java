/*
 * Holds one reference each of LeadStage, NextStage, LaterStage and LastStage.
 */
package app.messaging;

public final class FourRefs {
    public LeadStage first;
    public NextStage second;
    public LaterStage third;
    public LastStage fourth;
}
