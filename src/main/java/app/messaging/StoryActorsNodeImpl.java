/*
 * A story-level node that gives a reactions page under a name from StringTable10 and actor details
 * under "Story". It passes the same name and key pairs to getNamedChild that StoryAttachment2
 * passes to findNamedChild. Both getters return null when no child is found.
 */
package app.messaging;

public final class StoryActorsNodeImpl extends ReactionEntry implements StoryActorsNode {
   public StoryActorsNodeImpl(ElementNode node) {
      super(node);
   }

   public ReactionsPageNode getStoryFields() {
      ElementNode child = this.treeReader.getNamedChild(StringTable10.getString(156), -2089176270);
      return (ReactionsPageNode)(child != null?new ReactionsPageNodeImpl(child):null);
   }

   public ActorDetailsNode getStory() {
      ElementNode child = this.treeReader.getNamedChild("Story", 80218325);
      return (ActorDetailsNode)(child != null?new ActorDetailsNodeImpl(child):null);
   }
}
