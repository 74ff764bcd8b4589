/*
 * DeltaHandler wrapping a single-argument Kotlin function given at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionDeltaHandler extends DeltaHandler {
   public final Function1 handler;

   public FunctionDeltaHandler(Function1 function) {
      this.handler = function;
   }
}
