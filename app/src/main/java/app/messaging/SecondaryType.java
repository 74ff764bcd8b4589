/*
 * The second typed value of an ExternalTyped node; callers read none of its members.
 */
package app.messaging;

public interface SecondaryType extends GraphQlNodeMarker {
}
