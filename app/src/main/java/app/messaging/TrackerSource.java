/*
 * A view that MerchantJsonSerializer, MarketplaceOtherListingJsonSerializer,
 * MarketplaceSellerInfoJsonSerializer implement. It holds only the methods that the implementers
 * mark @Override.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface TrackerSource {
    SerialDescriptor getDescriptor();

    KSerializer[] childSerializers();

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object obj);

    KSerializer[] typeParametersSerializers();
}
