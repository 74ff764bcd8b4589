/*
 * Empty PasskeyRequestBase subtype that marks a list request by its type alone.
 */
package app.messaging;

public final class PasskeyListRequest extends PasskeyRequestBase {
}
