/*
 * Builds the nested Integral part of an image transport. Its single setter stores a
 * WAMediaTransport message and marks it present with bit 1 of bitField0_.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport;

public final class ImageTransportIntegralBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public ImageTransportIntegralBuilder() {
      super(MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE);
   }

   /**
    * A second call overwrites the stored reference and leaves bit 1 set. A null transport is not
    * rejected.
    */
   public void setTransport(MediaTransport$WAMediaTransport transport_) {
      MediaTransport$ImageTransport$Integral integral = (MediaTransport$ImageTransport$Integral)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = MediaTransport$ImageTransport$Integral.TRANSPORT_FIELD_NUMBER;
      integral.transport_ = transport_;
      integral.bitField0_ |= 1;
   }
}
