/*
 * The fourth of the four stages that a FourRefs holds; FourRefs only stores it.
 */
package app.messaging;

public interface LastStage {
}
