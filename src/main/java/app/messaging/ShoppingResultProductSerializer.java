/*
 * Converts ShoppingResultProduct objects to and from a kotlinx.serialization structure of 19
 * elements. The element indices tie serialize, deserialize and childSerializers together.
 * serialize always writes elements 0–5 and 7. Every other element is written only when
 * encodeDefaults holds or the value differs from the default that deserialize fills in when that
 * element is absent, so omitted values come back unchanged. deserialize takes elements in whatever
 * order the decoder yields them and marks each one seen as bit 1 << index in a mask. It rejects
 * input lacking any of 0–5 or 7, then builds the object from the decoded locals or their defaults.
 * Elements 8 and 17 take their serializers from the lazy ShoppingResultProduct.childSerializers
 * array at those same positions.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Holds no per-call state, so one INSTANCE serves every caller. The descriptor, the index literals
 * in serialize and deserialize, and the childSerializers array must all stay in step.
 */
@kotlin.Deprecated(message="This synthesized declaration should not be used directly", level=DeprecationLevel.HIDDEN)
public final class ShoppingResultProductSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so it is already assigned when that block passes it to
     * newDescriptor. Moving it below the block would hand over null.
     */
    public static final ShoppingResultProductSerializer INSTANCE = new ShoppingResultProductSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 19 covers indices 0–18. Names are added in the same order as the indices
        // serialize uses, from productId at 0 to secondaryAction at 18. The names added through
        // A00 sit at 0–5 and 7, the same set the mask 191 in deserialize requires.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.shopping.model.ShoppingResultProduct", INSTANCE, 19);
        pluginGeneratedSerialDescriptor.addElement("productId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("brand", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        pluginGeneratedSerialDescriptor.addElement("salePrice", false);
        pluginGeneratedSerialDescriptor.addElement("priceCurrency", true);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("isAgenticCheckoutCreationEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("isAgenticCheckoutCompletionEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("isUnavailable", true);
        pluginGeneratedSerialDescriptor.addElement("citationId", true);
        pluginGeneratedSerialDescriptor.addElement("wireIndex", true);
        pluginGeneratedSerialDescriptor.addElement("isImageAvailable", true);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("retailerName", true);
        pluginGeneratedSerialDescriptor.addElement("primaryAction", true);
        pluginGeneratedSerialDescriptor.addElement("secondaryAction", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ShoppingResultProductSerializer() {
    }

    public ShoppingResultProductSerializer(int i) {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The unchecked cast throws ClassCastException for any other type before the structure is
        // begun.
        ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder status = encoder.beginStructure(serialDesc);
        // Read once per call. Positions 8 and 17 supply the serializers for type and
        // primaryAction, so array positions must keep matching element indices.
        Lazy[] lazySerializers = ShoppingResultProduct.childSerializers;
        status.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, shoppingResultProduct.productId);
        // name is the only element written through AgU without a serializer argument, matching the
        // non-nullable string that childSerializers lists at index 1.
        status.encodeStringElement(serialDesc, 1, shoppingResultProduct.name);
        status.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, shoppingResultProduct.brand);
        status.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, shoppingResultProduct.imageUrl);
        status.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, shoppingResultProduct.price);
        status.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, shoppingResultProduct.salePrice);
        // Read once and reused for every optional element. When true, everything is written. When
        // false, an element is skipped if it equals the value deserialize restores for a missing
        // element: null for nullable fields, UNKNOWN for type, false for flags 9–11 and true for
        // isImageAvailable.
        boolean encodeDefaults = status.shouldEncodeElementDefault(serialDesc, 6);
        if (encodeDefaults || shoppingResultProduct.priceCurrency != null) {
            status.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, shoppingResultProduct.priceCurrency);
        }
        status.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, shoppingResultProduct.url);
        // type is skipped only when it is UNKNOWN, which is exactly what deserialize assigns when
        // element 8 is absent.
        if (encodeDefaults || shoppingResultProduct.type != ShoppingProductType.UNKNOWN) {
            status.encodeSerializableElement(serialDesc, 8, IteratorUtil.serializationStrategyAt(lazySerializers, 8), shoppingResultProduct.type);
        }
        // Flags 9–11 default to false, so without encodeDefaults they appear in the output only
        // when true.
        if (encodeDefaults || shoppingResultProduct.isAgenticCheckoutCreationEnabled) {
            status.encodeBooleanElement(serialDesc, 9, shoppingResultProduct.isAgenticCheckoutCreationEnabled);
        }
        if (encodeDefaults || shoppingResultProduct.isAgenticCheckoutCompletionEnabled) {
            status.encodeBooleanElement(serialDesc, 10, shoppingResultProduct.isAgenticCheckoutCompletionEnabled);
        }
        if (encodeDefaults || shoppingResultProduct.isUnavailable) {
            status.encodeBooleanElement(serialDesc, 11, shoppingResultProduct.isUnavailable);
        }
        if (encodeDefaults || shoppingResultProduct.citationId != null) {
            status.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, shoppingResultProduct.citationId);
        }
        if (encodeDefaults || shoppingResultProduct.wireIndex != null) {
            status.encodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, shoppingResultProduct.wireIndex);
        }
        // The check is inverted here because this flag's default is true. Only false is written,
        // and deserialize sets true when element 14 never arrives.
        if (encodeDefaults || shoppingResultProduct.isImageAvailable != true) {
            status.encodeBooleanElement(serialDesc, 14, shoppingResultProduct.isImageAvailable);
        }
        if (encodeDefaults || shoppingResultProduct.provider != null) {
            status.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, shoppingResultProduct.provider);
        }
        if (encodeDefaults || shoppingResultProduct.retailerName != null) {
            status.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, shoppingResultProduct.retailerName);
        }
        if (encodeDefaults || shoppingResultProduct.primaryAction != null) {
            status.encodeNullableSerializableElement(serialDesc, 17, IteratorUtil.serializationStrategyAt(lazySerializers, 17), shoppingResultProduct.primaryAction);
        }
        if (encodeDefaults || shoppingResultProduct.secondaryAction != null) {
            // secondaryAction uses ShoppingSecondaryActionSerializer directly rather than a lazy
            // entry, the same serializer used at index 18 in deserialize and childSerializers.
            status.encodeNullableSerializableElement(serialDesc, 18, ShoppingSecondaryActionSerializer.INSTANCE, shoppingResultProduct.secondaryAction);
        }
        status.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // The locals below are placeholders only. Whether an element was read is tracked solely by
        // the mask i, so a decoded null or false still counts as present.
        CompositeDecoder status = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = ShoppingResultProduct.childSerializers;
        ShoppingSecondaryAction secondaryAction = null;
        ShoppingPrimaryAction primaryAction = null;
        String priceCurrency = null;
        String citationId = null;
        Integer wireIndex = null;
        String brand = null;
        String price = null;
        String imageUrl = null;
        String name = null;
        ShoppingProductType type = null;
        String salePrice = null;
        String url = null;
        String productId = null;
        String provider = null;
        String retailerName = null;
        boolean isImageAvailable = false;
        boolean isUnavailable = false;
        boolean isAgenticCheckoutCompletionEnabled = false;
        boolean isAgenticCheckoutCreationEnabled = false;
        // Bit k (1 << k) is set once element k has been read. For example, reading productId, name
        // and url gives 1 | 2 | 128 = 131.
        int i = 0;

        while (true) {
            // Indices may arrive in any order. A repeated index reassigns its local and sets the
            // same bit again, so the last occurrence wins.
            int elementIndex = status.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                default:
                    // Any index outside -1..18 fails here instead of being skipped.
                    throw SerialDescriptorFactory.unknownFieldException(elementIndex);
                case -1:
                    // -1 ends the structure. endStructure runs before the required check, so the
                    // whole structure is consumed even when a field turns out to be missing.
                    status.endStructure(serialDesc);
                    // 191 covers the required elements 0-5 and 7
                    if ((i & 191) != 191) {
                        // Example: with i = 131, 131 & 191 = 131, which lacks bits 4, 8, 16 and
                        // 32, so brand, imageUrl, price and salePrice are the missing elements
                        // passed on with the mask.
                        MissingFieldThrower.throwMissingFields(serialDesc, i, 191);
                        // If throwMissingFields returns, this throw still keeps an incomplete
                        // object from being built.
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Reached only with every required bit set, so required fields are copied as
                    // read. Each optional field below is first checked against its bit.
                    ShoppingResultProduct shoppingResultProduct = new ShoppingResultProduct();
                    shoppingResultProduct.productId = productId;
                    shoppingResultProduct.name = name;
                    shoppingResultProduct.brand = brand;
                    shoppingResultProduct.imageUrl = imageUrl;
                    shoppingResultProduct.price = price;
                    shoppingResultProduct.salePrice = salePrice;
                    // A clear bit replaces the local with the default serialize omits. A value
                    // that was never read therefore cannot leak through, even if a local's
                    // placeholder differs from the default, as isImageAvailable's false does.
                    if ((i & 64) == 0) {
                        priceCurrency = null;
                    }
                    shoppingResultProduct.priceCurrency = priceCurrency;
                    shoppingResultProduct.url = url;
                    if ((i & 256) == 0) {
                        type = ShoppingProductType.UNKNOWN;
                    }
                    shoppingResultProduct.type = type;
                    if ((i & 512) == 0) {
                        isAgenticCheckoutCreationEnabled = false;
                    }
                    shoppingResultProduct.isAgenticCheckoutCreationEnabled = isAgenticCheckoutCreationEnabled;
                    if ((i & 1024) == 0) {
                        isAgenticCheckoutCompletionEnabled = false;
                    }
                    shoppingResultProduct.isAgenticCheckoutCompletionEnabled = isAgenticCheckoutCompletionEnabled;
                    if ((i & 2048) == 0) {
                        isUnavailable = false;
                    }
                    shoppingResultProduct.isUnavailable = isUnavailable;
                    if ((i & 4096) == 0) {
                        citationId = null;
                    }
                    shoppingResultProduct.citationId = citationId;
                    if ((i & 8192) == 0) {
                        wireIndex = null;
                    }
                    shoppingResultProduct.wireIndex = wireIndex;
                    if ((i & 16384) == 0) {
                        isImageAvailable = true;
                    }
                    shoppingResultProduct.isImageAvailable = isImageAvailable;
                    if ((i & 32768) == 0) {
                        provider = null;
                    }
                    shoppingResultProduct.provider = provider;
                    // The last three fields use the same bit test inline: 65536, 131072 and 262144
                    // are bits 16, 17 and 18.
                    shoppingResultProduct.retailerName = (65536 & i) != 0 ? retailerName : null;
                    shoppingResultProduct.primaryAction = (131072 & i) != 0 ? primaryAction : null;
                    shoppingResultProduct.secondaryAction = (i & 262144) != 0 ? secondaryAction : null;
                    // Comes after every field store and just before the object is returned, so new
                    // field assignments belong above it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return shoppingResultProduct;
                case 0:
                    // Each nullable string helper here receives the current local along with the
                    // descriptor and decoder. name at index 1 is decoded without one, matching its
                    // non-nullable serializer.
                    productId = IteratorUtil.readStringElement(productId, serialDesc, status, 0);
                    i |= 1;
                    break;
                case 1:
                    name = BrowserHelpers.decodeStringAtIndex1(serialDesc, status);
                    i |= 2;
                    break;
                case 2:
                    brand = ComposerValues.decodeNullableStringAtIndex2(brand, serialDesc, status);
                    i |= 4;
                    break;
                case 3:
                    imageUrl = ComposerValues.decodeNullableStringAtIndex3(imageUrl, serialDesc, status);
                    i |= 8;
                    break;
                case 4:
                    price = ComposerValues.decodeNullableStringAtIndex4(price, serialDesc, status);
                    i |= 16;
                    break;
                case 5:
                    salePrice = ComposerValues.decodeNullableStringAtIndex5(salePrice, serialDesc, status);
                    i |= 32;
                    break;
                case 6:
                    priceCurrency = ComposerValues.decodeNullableStringAtIndex6(priceCurrency, serialDesc, status);
                    i |= 64;
                    break;
                case 7:
                    url = ComposerValues.decodeNullableStringAtIndex7(url, serialDesc, status);
                    i |= 128;
                    break;
                case 8:
                    // The cast relies on lazy entry 8 yielding ShoppingProductType values, the
                    // same entry serialize and childSerializers use.
                    type = (ShoppingProductType) HatchBridge.decodeLazySerializableElement(type, serialDesc, status, lazySerializers, 8);
                    i |= 256;
                    break;
                case 9:
                    isAgenticCheckoutCreationEnabled = status.decodeBooleanElement(serialDesc, 9);
                    i |= 512;
                    break;
                case 10:
                    isAgenticCheckoutCompletionEnabled = status.decodeBooleanElement(serialDesc, 10);
                    i |= 1024;
                    break;
                case 11:
                    isUnavailable = status.decodeBooleanElement(serialDesc, 11);
                    i |= 2048;
                    break;
                case 12:
                    citationId = ComposerValues.decodeNullableStringAtIndex12(citationId, serialDesc, status);
                    i |= 4096;
                    break;
                case 13:
                    wireIndex = (Integer) status.decodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, wireIndex);
                    i |= 8192;
                    break;
                case 14:
                    isImageAvailable = status.decodeBooleanElement(serialDesc, 14);
                    i |= 16384;
                    break;
                case 15:
                    provider = ComposerValues.decodeNullableStringAtIndex15(provider, serialDesc, status);
                    i |= 32768;
                    break;
                case 16:
                    retailerName = (String) status.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, retailerName);
                    i |= 65536;
                    break;
                case 17:
                    // Entry 17 is resolved through getValue each time this element is read, and
                    // the result is cast to ShoppingPrimaryAction.
                    primaryAction = (ShoppingPrimaryAction) status.decodeNullableSerializableElement(serialDesc, 17, (DeserializationStrategy) lazySerializers[17].getValue(), primaryAction);
                    i |= 131072;
                    break;
                case 18:
                    secondaryAction = (ShoppingSecondaryAction) status.decodeNullableSerializableElement(serialDesc, 18, ShoppingSecondaryActionSerializer.INSTANCE, secondaryAction);
                    i |= 262144;
                    break;
            }
        }
    }

    /**
     * Entries are positional: entry k is the serializer for element k, so the array stays 19 long
     * in descriptor order. Only index 1 is a non-nullable string, indices 9–11 and 14 are plain
     * booleans, and 8 and 17 come from the lazy array.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ShoppingResultProduct.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanUtils3.serializerAt(lazySerializers, 8), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), SpecFactory.nullableSerializerAt(lazySerializers, 17), BuiltinSerializersKt.getNullable(ShoppingSecondaryActionSerializer.INSTANCE)};
    }
}
