package app.messaging;

/**
 * An action of a native template (a tap, focus or blur handler, an on-empty trigger): execute
 * runs it, and performAction is the same call under the name that the components use.
 */
public interface NativeTemplatesAction {

    void execute();

    default void performAction() {
        execute();
    }
}
