/*
 * The common type of LongValue and NeverPolicy.
 */
package app.messaging;

public interface LongValueBase {
}
