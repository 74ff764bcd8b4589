package app.messaging;

/** Content of a standalone component, made without a context by StandaloneContentFactory. */
public final class StandaloneContent {
}
