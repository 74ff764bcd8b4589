/*
 * Holds two owners and a no-argument Kotlin function to run; the class has no methods.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionTriple {
   public FirstOwner owner;
   public SecondOwner owner2;
   public Function0 action;
}
