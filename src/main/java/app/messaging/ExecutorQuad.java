/*
 * Groups an executor owner, holder and state with an executor; nothing here runs tasks.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorQuad {
   public ExecutorOwner owner;
   public ExecutorHolder holder;
   public ExecutorState state;
   public Executor executor;
}
