/*
 * Which Meta AI quick-settings tile a tile service is: camera, voice or text.
 */
package app.messaging;

public enum MetaAiTileType {
    CAMERA,
    VOICE,
    TEXT
}
