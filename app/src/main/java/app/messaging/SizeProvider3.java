/*
 * Supplier contract returning a primitive int through the getter getSize.
 */
package app.messaging;

public interface SizeProvider3 {
    int getSize();
}
