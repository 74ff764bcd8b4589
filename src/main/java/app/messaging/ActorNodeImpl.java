/*
 * Describes an actor: a profile picture child from MessengerUtils.getSponsorTree wrapped as
 * UriNodeImpl or null, a username read by key, and id and name read through ContinuationHelper.
 * The same getSponsorTree lookup feeds the preview and thumbnail URI wrappers.
 */
package app.messaging;

public final class ActorNodeImpl extends ReactionEntry implements ActorNode13 {
   public ActorNodeImpl(ElementNode node) {
      super(node);
   }

   public UriNode42 getProfilePicture() {
      ElementNode child = MessengerUtils.getSponsorTree(this);
      return (UriNode42)(child != null?new UriNodeImpl(child):null);
   }

   public String getUsername() {
      return this.treeReader.getStringField(1565793390);
   }

   public String getId() {
      return ContinuationHelper.getIdValue(this);
   }

   public String getName() {
      return ContinuationHelper.getNameValue(this);
   }
}
