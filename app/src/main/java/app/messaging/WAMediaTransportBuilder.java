/*
 * Fills in a WAMediaTransport message. setAncillary stores its nested Integral part in the
 * instance from getMutableInstance(this) and marks it present with bit 1.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Integral;

public final class WAMediaTransportBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public WAMediaTransportBuilder() {
      super(MediaTransport$WAMediaTransport.DEFAULT_INSTANCE);
   }

   /**
    * The nested message is kept by reference, is not null-checked and replaces any earlier one.
    */
   public void setAncillary(MediaTransport$WAMediaTransport$Integral integral_) {
      MediaTransport$WAMediaTransport mediaTransport = (MediaTransport$WAMediaTransport)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = MediaTransport$WAMediaTransport.ANCILLARY_FIELD_NUMBER;
      mediaTransport.integral_ = integral_;
      mediaTransport.bitField0_ |= 1;
   }
}
