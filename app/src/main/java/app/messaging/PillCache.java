/*
 * The cache that one pill request holder owns; each holder makes its own, and none is shared.
 */
package app.messaging;

public final class PillCache {
}
