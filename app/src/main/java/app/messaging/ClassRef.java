/*
 * Pairs a component owner with a raw class object; no type checks are done here.
 */
package app.messaging;

public final class ClassRef {
   public ComponentOwner owner;
   public Class type;
}
