/*
 * What an InfoCallback is handed. Its callers read no member of it.
 */
package app.messaging;

public interface CallbackInfo {
}
