/*
 * A view that OptionModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface OptionFields {
    public String getOptionId();

    public OptionType getOptionType();

    public String getOptionLabel();
}
