package app.messaging;

/**
 * A property bound to one owner instance. Both get and set go through the owner's session field,
 * so the receiver must be a QuicksnapViewerMediaState.
 */
public final class ReplyTargetProperty extends MutableReferenceProperty {
   public final int variant;

   public ReplyTargetProperty(Object owner, int variant) {
      super(QuicksnapViewerMediaState.class, owner, "target", "getTarget()Lcom/facebook/messaging/quicksnap/consumption/viewer/composer/sender/api/MsgrInstantsMediaReplyTarget;");
      this.variant = variant;
   }

   @Override
   public void setTarget(Object value) {
      ((QuicksnapViewerMediaState)this.receiver).session = (ThreadKeyArgs)value;
   }

   @Override
   public Object get() {
      return ((QuicksnapViewerMediaState)this.receiver).session;
   }
}
