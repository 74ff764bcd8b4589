/*
 * The interface that TypedValueModel implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TypedValueFields {
    ValueKind getValueKind();
    int getValue();
}
