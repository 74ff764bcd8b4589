/*
 * One shared zero-length TrackerEntry array, reusable since it has no elements.
 */
package app.messaging;

public abstract class EmptyArrayHolder {

   public static final TrackerEntry[] emptyArray = new TrackerEntry[0];
}
