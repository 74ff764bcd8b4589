/*
 * Empty PasskeyRequestBase subtype that marks a get request by its type alone.
 */
package app.messaging;

public final class PasskeyGetRequest extends PasskeyRequestBase {
}
