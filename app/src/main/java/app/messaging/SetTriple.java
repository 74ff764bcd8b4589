/*
 * Holds a SetsService and three raw Set references.
 */
package app.messaging;

public final class SetTriple {
    public SetsService service;
    public java.util.Set first;
    public java.util.Set second;
    public java.util.Set third;
}
