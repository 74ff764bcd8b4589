/*
 * Sets the text of a message text protobuf. setText rejects null and marks presence with bit 1.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;

public final class MessageTextBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public MessageTextBuilder() {
      super(Common$MessageText.DEFAULT_INSTANCE);
   }

   public void setText(String text_) {
      Common$MessageText text = (Common$MessageText)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = Common$MessageText.COMMANDS_FIELD_NUMBER;
      // getClass() throws NullPointerException on null before anything is written.
      text_.getClass();
      text.bitField0_ |= 1;
      text.text_ = text_;
   }
}
