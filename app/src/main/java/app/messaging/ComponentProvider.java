/*
 * Getter bundle for a ComponentHolder, a ScrollState4 and an ItemMapper.
 */
package app.messaging;

public interface ComponentProvider {
    ComponentHolder getComponent();

    ScrollState4 getScrollState();

    ItemMapper getMapper();
}
