/*
 * The interface that TimespanNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TimespanInfo {
    String getCategory();
    boolean isCategoryEnabled();
    void clearCategory();
}
