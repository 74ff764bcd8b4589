package app.messaging;

/** What callers read from BooleanValueNode through this type. */
public interface BooleanValueModel {
    boolean isEnabled();
}
