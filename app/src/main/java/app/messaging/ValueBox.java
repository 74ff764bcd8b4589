/*
 * Marks the data classes that box one value (a long, a string, a flag) and compare by it. It has
 * no members; each box keeps its own field.
 */
package app.messaging;

public interface ValueBox {}
