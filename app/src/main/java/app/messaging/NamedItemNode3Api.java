/*
 * The interface that NamedItemNode3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface NamedItemNode3Api {
    String getId();
    String getName();
}
