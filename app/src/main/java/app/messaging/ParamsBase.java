/*
 * The base of a media pick's parameters: the id that the subclass (UserScopedParams) sets.
 */
package app.messaging;

public abstract class ParamsBase {
    public String id;
}
