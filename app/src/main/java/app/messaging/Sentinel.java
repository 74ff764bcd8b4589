/*
 * Marks the stateless singletons (one shared INSTANCE each) that stand for a fixed value and are
 * told apart by identity. It has no members.
 */
package app.messaging;

public interface Sentinel {}
