/*
 * A configuration made for a Context and a session (ContextMapProvider.createConfig) and kept beside
 * it (TwoContextState); no caller reads a member of it.
 */
package app.messaging;

public final class ContextConfig {
}
