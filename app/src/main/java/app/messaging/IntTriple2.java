/*
 * Holds an int count with a Clock2 and a TaskExecutor2.
 */
package app.messaging;

public final class IntTriple2 {
    public int count;
    public Clock2 clock;
    public TaskExecutor2 executor;
}
