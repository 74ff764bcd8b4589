/*
 * Global index, starting at -1, and a nullable verified flag.
 */
package app.messaging;

public abstract class IndexHolder3 {
    public static int currentIndex = -1;
    public static Boolean isVerifiedFlag = null;
}
