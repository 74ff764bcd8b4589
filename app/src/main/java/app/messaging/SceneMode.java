/*
 * The GraphQL enum of a scene's mode (Scene.getMode), read by name. It holds only
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the model names, so every value read reads as it.
 */
package app.messaging;

public enum SceneMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
