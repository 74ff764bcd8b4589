package app.messaging;

/** What callers read from TypeNode3 through this type. */
public interface TypeApi {
    ModeEnum2 getType();
}
