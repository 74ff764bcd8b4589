/*
 * The interface that NamedNode5 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ShortLabelProvider {
    String getKey();
    String getName();
    String getType();
}
