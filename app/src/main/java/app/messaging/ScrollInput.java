/*
 * The input that ScrollPhysics computes a scroll from; no member of it is read.
 */
package app.messaging;

public class ScrollInput {
}
