/*
 * Node interface with id and name strings plus a TargetHolder with its options.
 */
package app.messaging;

public interface TargetNamed extends GraphQlNodeMarker {
    TargetHolder getTargetHolder();
    String getId();
    String getName();
}
