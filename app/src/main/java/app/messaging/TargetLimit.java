package app.messaging;

/**
 * The limit node of a target's options (TargetOptions.getLimit).
 */
public interface TargetLimit extends GraphQlNodeMarker {
}
