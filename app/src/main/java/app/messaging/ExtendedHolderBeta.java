/*
 * Like ExtendedHolderAlt, it adds no members to ThreadEventListener, and the two types stay
 * distinct.
 */
package app.messaging;

public interface ExtendedHolderBeta extends ThreadEventListener {
}
