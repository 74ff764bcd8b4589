package app.messaging;

/**
 * Where a config comes from, kept beside the config in ConfigState6. Its callers read nothing
 * from it but equality.
 */
public interface ConfigSource3 {
}
