/*
 * The interface that TextNodeC implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface GridPageInfoProvider {
    String getText();
    boolean isActive();
}
