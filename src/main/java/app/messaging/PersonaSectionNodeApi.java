/*
 * A view that PersonaSectionNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaSectionNodeApi {
    StoryNode13Api getPersonaSection();
}
