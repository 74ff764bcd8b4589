/*
 * Keeps one Object from CollectionFactory.newObject(), created when the class initializes and
 * shared by all readers.
 */
package app.messaging;

public abstract class ObjectHolderA {
   public static final Object instance = CollectionFactory.newObject();
}
