/*
 * A model's two flags, whether each is set, and its counter child.
 */
package app.messaging;

public interface FlagsBlockModel {
    boolean isEnabled();

    boolean isVisible();

    IntHolderModel getCounter();

    boolean hasEnabled();

    boolean hasVisible();

    String getId();
}
