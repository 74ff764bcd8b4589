/*
 * Keeps one Object from CollectionFactory.newObject(), held apart from ObjectHolderA's and created
 * at class initialization.
 */
package app.messaging;

public abstract class ObjectHolderB2 {
   public static final Object instance = CollectionFactory.newObject();
}
