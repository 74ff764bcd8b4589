/*
 * The album part of a profile model; the holders only hand it on.
 */
package app.messaging;

public interface AlbumSubview {
}
