/*
 * An enum implementing it gets ordinal from Enum; getValue returns a boxed Integer.
 */
package app.messaging;

public interface OrdinalEnum
{
    Integer getValue();
    int ordinal();
}
