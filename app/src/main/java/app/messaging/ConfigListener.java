package app.messaging;

/**
 * Hands out an injected instance of the asked class; a fragment asks its parent, else its context.
 */
public interface ConfigListener {
    Object getInjectedInstance(Class cls);
}
