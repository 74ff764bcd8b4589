package app.messaging;

/**
 * The formatter a UserSessionFormatter holds; its callers use no members of it.
 */
public interface Formatter {
}
