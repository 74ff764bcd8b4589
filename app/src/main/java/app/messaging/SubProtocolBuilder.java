/*
 * Fills in a sub-protocol message with a payload in bit 1 and a version in bit 2. Both setters
 * edit the instance from getMutableInstance(this).
 */
package app.messaging;

import com.google.protobuf.ByteString;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$SubProtocol;

public final class SubProtocolBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public SubProtocolBuilder() {
      super(Common$SubProtocol.DEFAULT_INSTANCE);
   }

   /**
    * Takes no argument and always writes version 1 under bit 2, so calling it again changes
    * nothing further.
    */
   public void setDefaultVersion() {
      Common$SubProtocol subProtocol = (Common$SubProtocol)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = Common$SubProtocol.PAYLOAD_FIELD_NUMBER;
      subProtocol.bitField0_ |= 2;
      subProtocol.version_ = 1;
   }

   /**
    * The ByteString is stored as passed and is not null-checked.
    */
   public void setPayload(ByteString payload_) {
      Common$SubProtocol subProtocol = (Common$SubProtocol)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = Common$SubProtocol.PAYLOAD_FIELD_NUMBER;
      subProtocol.bitField0_ |= 1;
      subProtocol.payload_ = payload_;
   }
}
