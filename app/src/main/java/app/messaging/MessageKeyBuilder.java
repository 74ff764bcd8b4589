/*
 * Fills in a message key with a remote JID, a from-me flag and an id. Each setter edits the
 * instance from getMutableInstance(this) and ORs in its own presence bit: 1, 2 or 4.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;

public final class MessageKeyBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public MessageKeyBuilder() {
      super(Common$MessageKey.DEFAULT_INSTANCE);
   }

   /**
    * Unlike setRemoteJid, this setter does not reject a null id, so null is stored under bit 4.
    */
   public void setId(String id_) {
      Common$MessageKey key = (Common$MessageKey)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = Common$MessageKey.FROM_ME_FIELD_NUMBER;
      key.bitField0_ |= 4;
      key.id_ = id_;
   }

   public void setRemoteJid(String remoteJid_) {
      Common$MessageKey key = (Common$MessageKey)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = Common$MessageKey.FROM_ME_FIELD_NUMBER;
      // getClass() on null throws NullPointerException, so a null JID fails before bit 1 or the
      // field change.
      remoteJid_.getClass();
      key.bitField0_ |= 1;
      key.remoteJid_ = remoteJid_;
   }

   /**
    * Bit 2 is set for false too.
    */
   public void setFromMe(boolean fromMe_) {
      Common$MessageKey key = (Common$MessageKey)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = Common$MessageKey.FROM_ME_FIELD_NUMBER;
      key.bitField0_ |= 2;
      key.fromMe_ = fromMe_;
   }
}
