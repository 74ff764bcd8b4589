/*
 * Input builder whose setIsRead writes the given Boolean under the "is_read" key.
 */
package app.messaging;

public final class MessageReadInput extends GraphQLModelBase implements ReadStateInputSetter {
   public MessageReadInput(int type) {
      super(type);
   }

   @Override
   public final void setIsRead(Boolean isRead) {
      this.setBoolean("is_read", isRead);
   }
}
