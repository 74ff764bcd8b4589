/*
 * The common type of DefaultModelA and DefaultModelB.
 */
package app.messaging;

public interface ModelHolder3 {
}
