package app.messaging;

/** What callers read from SubtypeNode through this type. */
public interface SubtypeApi {
    ModeEnum2 getType();
}
