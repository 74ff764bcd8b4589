/*
 * How a media segment is rendered with respect to mirroring: a mirrored source asks for horizontal
 * mirroring, any other for none. The segment computed from it carries the same value back.
 */
package app.messaging;

public enum RenderOptions {
    NONE,
    MIRROR_HORIZONTALLY
}
