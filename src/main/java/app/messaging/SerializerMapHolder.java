/*
 * Publishes one shared INSTANCE whose state is the BundleSerializers serializer map. The map is
 * read once, when the class is first initialized.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SerializerMapHolder {
    public static final SerializerMapHolder INSTANCE;
    public SerializerMap state;

    static {
        SerializerMap serializerMap = BundleSerializers.serializers;
        SerializerMapHolder serializerMapHolder = new SerializerMapHolder();
        serializerMapHolder.state = serializerMap;
        // The volatile write orders the state assignment ahead of publishing INSTANCE.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = serializerMapHolder;
    }
}
