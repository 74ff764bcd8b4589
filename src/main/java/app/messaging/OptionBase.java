/*
 * A view that Option8 implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface OptionBase {
    String getSubtext();

    OptionType getType();

    String getName();

    boolean isEnabled();
}
