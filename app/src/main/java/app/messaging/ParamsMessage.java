/*
 * The parameters of a versioned key: VersionParamsMessage and VersionedKeyMessage hold them (their
 * params field); no file reads anything from them.
 */
package app.messaging;

public interface ParamsMessage {
}
