/*
 * The interface that CountItemNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CountItemProvider {
    String getCountLabel();
    int getCount();
}
