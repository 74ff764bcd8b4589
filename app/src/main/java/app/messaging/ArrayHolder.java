/*
 * Keeps an owner alongside an array of items; the array field starts null until it is assigned.
 */
package app.messaging;

public final class ArrayHolder {
   public ItemOwner owner;
   public ArrayItem[] items;
}
