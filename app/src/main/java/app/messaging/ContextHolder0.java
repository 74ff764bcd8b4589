/*
 * StateListener subtype that adds no members of its own.
 */
package app.messaging;

public interface ContextHolder0 extends StateListener {
}
