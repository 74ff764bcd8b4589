/*
 * Declares nothing beyond ThreadEventListener, giving that contract another type name.
 */
package app.messaging;

public interface ExtendedHolderAlt extends ThreadEventListener {
}
