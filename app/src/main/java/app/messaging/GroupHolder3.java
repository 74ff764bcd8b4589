/*
 * Wraps a GroupActions, whose four getters return null unless overridden.
 */
package app.messaging;

public interface GroupHolder3 extends GraphQlNodeMarker {
    GroupActions getGroup();
}
