/*
 * Same shape as OrdinalEnum, but the types don't interchange.
 */
package app.messaging;

public interface OrdinalProvider
{
    Integer getValue();
    int ordinal();
}
