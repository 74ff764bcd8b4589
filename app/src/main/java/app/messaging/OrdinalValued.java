/*
 * Like OrdinalEnum, but getValue returns a primitive int, so never null.
 */
package app.messaging;

public interface OrdinalValued
{
    int getValue();
    int ordinal();
}
