package app.messaging;

/** What callers read from RequiredFlag through this type. */
public interface RequiredFlagLike {
    boolean isRequired();
}
