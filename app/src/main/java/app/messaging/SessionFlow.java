/*
 * A flow that runs within one user session (SessionAndFlowHolder pairs them).
 */
package app.messaging;

public interface SessionFlow {
}
