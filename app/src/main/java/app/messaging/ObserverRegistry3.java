/*
 * A registry of observers that ObserverHolderA and ObserverHolderB keep and hand on.
 */
package app.messaging;

public class ObserverRegistry3 {
}
