/*
 * A logging enum: each constant hands the value that an event or its parameters record for it.
 */
package app.messaging;

public interface EnumValueProvider {
    Object getValue();
}
