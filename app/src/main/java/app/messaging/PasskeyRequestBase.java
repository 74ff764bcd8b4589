/*
 * The common type of PasskeyCreateRequest, PasskeyDeleteRequest, PasskeyGetRequest and
 * PasskeyListRequest.
 */
package app.messaging;

public abstract class PasskeyRequestBase {
}
