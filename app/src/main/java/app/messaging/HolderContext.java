package app.messaging;

/**
 * The scope that a voice card holder is built for; BaseCardHolder keeps it. The factories that
 * build the holders all pass the default scope.
 */
public enum HolderContext {
    DEFAULT
}
