/*
 * Fills in a consumer application content message whose content is a oneof. setAudioMessage
 * converts the given source with toProtoByteString() and stores the result in the shared content
 * slot.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;

public final class ConsumerContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public ConsumerContentBuilder() {
      super(ConsumerApplicationOuterClass$ConsumerApplication$Content.DEFAULT_INSTANCE);
   }

   public void setAudioMessage(AudioContentSource source) {
      ConsumerApplicationOuterClass$ConsumerApplication$Content content = (ConsumerApplicationOuterClass$ConsumerApplication$Content)AbstractMessageBuilder2.getMutableInstance(this);
      // The conversion runs before any field is written, so if it throws, the content is left as
      // it was.
      ProtoParser2 proto = source.toProtoByteString();
      int fieldNumber = ConsumerApplicationOuterClass$ConsumerApplication$Content.AUDIO_MESSAGE_FIELD_NUMBER;
      // Every case shares the one content_ slot, so this call overwrites whatever case and value
      // were held before.
      content.content_ = proto;
      // Selects the oneof case of the stored content
      content.contentCase_ = 9;
   }
}
