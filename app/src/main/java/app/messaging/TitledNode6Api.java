/*
 * The interface that TitledNode62 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TitledNode6Api {
    String getSubtitle();
    String getTitle();
}
