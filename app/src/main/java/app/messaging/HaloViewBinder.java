/*
 * Binds the halo (ring) around an avatar view; HaloViewBinderHolder keeps one as given.
 */
package app.messaging;

public class HaloViewBinder {
}
