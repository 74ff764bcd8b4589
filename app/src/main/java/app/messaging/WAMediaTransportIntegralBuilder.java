/*
 * Builds the nested Integral part of a WAMediaTransport. setDirectPath rejects null and records
 * presence with bit 8.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Integral;

public final class WAMediaTransportIntegralBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public WAMediaTransportIntegralBuilder() {
      super(MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE);
   }

   public void setDirectPath(String directPath_) {
      MediaTransport$WAMediaTransport$Integral integral = (MediaTransport$WAMediaTransport$Integral)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = MediaTransport$WAMediaTransport$Integral.DIRECT_PATH_FIELD_NUMBER;
      // getClass() throws NullPointerException on null before bit 8 or the field is written.
      directPath_.getClass();
      integral.bitField0_ |= 8;
      integral.directPath_ = directPath_;
   }
}
