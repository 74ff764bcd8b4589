package app.messaging;

/** What callers read from BooleanValueNode through this type. */
public interface BooleanValueModel extends GraphQlNodeMarker {
    boolean isEnabled();
}
