/*
 * A feature of the thread view; hooks into the thread view are features of it.
 */
package app.messaging;

public interface ThreadViewFeature {
}
