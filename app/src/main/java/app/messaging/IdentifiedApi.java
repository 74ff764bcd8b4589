/*
 * The interface that IdentifiedNode7 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface IdentifiedApi {
    String getId();
}
