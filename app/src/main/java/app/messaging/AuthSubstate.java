/*
 * Abstract subtype of AuthSubstateBase that adds no members of its own.
 */
package app.messaging;

public abstract class AuthSubstate extends AuthSubstateBase {
}
