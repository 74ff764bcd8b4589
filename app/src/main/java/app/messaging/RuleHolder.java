/*
 * Mutable holder for a single rule, tagged by a marker interface.
 */
package app.messaging;

public final class RuleHolder implements Marker273
{
   public Rule target;
}
