/*
 * The spec child node of a SpecPairHolder, read beside its StoryHolder.
 */
package app.messaging;

public interface SpecNodeB {
}
