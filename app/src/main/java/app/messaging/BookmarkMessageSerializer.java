/*
 * Converts BookmarkMessage objects to and from kotlinx.serialization encoders and decoders, using
 * one shared serializer instance and a 19-element descriptor built once in the static initializer.
 * The descriptor's element order fixes the indices 0 to 18 that four places rely on:
 * childSerializers, the cases in deserialize, the bits of its seen-mask, and the index arguments
 * in serialize. Adding, removing or reordering an element means changing all four together.
 * deserialize accepts elements in any order, demands elements 0 and 1, and copies the rest only
 * when present; serialize writes each optional element only when defaults are encoded or the value
 * is not its default.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.bookmark.BookmarkMessage;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * HIDDEN deprecation makes this class invisible to Kotlin source, while Java code can still reach
 * it.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class BookmarkMessageSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; it is also handed to the descriptor builder, so the descriptor and
     * INSTANCE refer to the same serializer.
     */
    public static final BookmarkMessageSerializer INSTANCE;
    /**
     * Element descriptor whose positions give the indices used for every field in both directions;
     * it is built once in the static initializer and never reassigned.
     */
    public static final SerialDescriptor descriptor;

    /**
     * Holds no state of its own; everything it uses is static, so any instance behaves like
     * INSTANCE.
     */
    public BookmarkMessageSerializer() {
    }

    static {
        // The instance must exist before the descriptor is built, because newNamedEntry receives
        // it as the owning serializer.
        BookmarkMessageSerializer bookmarkMessageSerializer = new BookmarkMessageSerializer(0);
        INSTANCE = bookmarkMessageSerializer;
        // The 19 passed here is the element count and must equal the number of add calls below;
        // the seen-mask in deserialize uses one bit per element, from 0x1 for element 0 up to
        // 0x40000 for element 18.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.bookmark.BookmarkMessage", bookmarkMessageSerializer, 19);
        // Elements 0 and 1 are added as required; deserialize enforces this by failing unless both
        // bits 0x1 and 0x2 are set in its seen-mask.
        newNamedEntry.addElement("scroll_attempt");
        newNamedEntry.addElement("scroll_result");
        // From here on every element is optional, so input may omit it and the decoded object then
        // keeps a non-decoded value for that field.
        newNamedEntry.addOptionalElement("scroll_error_reason");
        newNamedEntry.addOptionalElement("scroll_error_message");
        newNamedEntry.addOptionalElement("selector_type");
        newNamedEntry.addOptionalElement("element_position_in_viewport");
        newNamedEntry.addOptionalElement("is_in_viewport");
        newNamedEntry.addOptionalElement("is_user_interrupted");
        newNamedEntry.addOptionalElement("is_target_element_highlighted");
        newNamedEntry.addOptionalElement("has_url_fragment");
        newNamedEntry.addOptionalElement("has_text_fragment_in_url");
        newNamedEntry.addOptionalElement("scroll_method_used");
        newNamedEntry.addOptionalElement("highlight_succeeded");
        newNamedEntry.addOptionalElement("landing_offset_accuracy");
        newNamedEntry.addOptionalElement("target_behind_another_element");
        newNamedEntry.addOptionalElement("landed_on_target_zone");
        newNamedEntry.addOptionalElement("initial_landing_depth");
        newNamedEntry.addOptionalElement("initial_landing_depth_percentage");
        newNamedEntry.addOptionalElement("user_interruption_type");
        // From here on the element list is fixed; getDescriptor returns this same object.
        descriptor = newNamedEntry;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // BookmarkMessage has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Returns one serializer per element in descriptor order, so position i must describe element
     * i. Elements 1 and 11 use the plain StringSerializer.INSTANCE because deserialize reads them
     * as non-null strings, while the optional elements get nullable wrappers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        // Elements 2 to 4 hold strings that may be null, so each gets its own nullable wrapper
        // around the same base serializer.
        KSerializer scrollErrorReasonSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer scrollErrorMessageSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer selectorTypeSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        // Doubles back elements 5 and 16, booleans back elements 6 to 10, 12, 14 and 15, and ints
        // back elements 0, 13 and 17.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer elementPositionSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer isInViewportSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer isUserInterruptedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer isTargetElementHighlightedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer hasUrlFragmentSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer hasTextFragmentInUrlSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer highlightSucceededSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer landingOffsetAccuracySerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer targetBehindAnotherElementSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer landedOnTargetZoneSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer initialLandingDepthSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer initialLandingDepthPercentageSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        // Element 11 reuses the plain serialDescriptors at position 11, and element 18's nullable
        // wrapper is created inline as the last entry.
        return new KSerializer[]{intSerializer, serialDescriptors, scrollErrorReasonSerializer, scrollErrorMessageSerializer, selectorTypeSerializer, elementPositionSerializer, isInViewportSerializer, isUserInterruptedSerializer, isTargetElementHighlightedSerializer, hasUrlFragmentSerializer, hasTextFragmentInUrlSerializer, serialDescriptors, highlightSucceededSerializer, landingOffsetAccuracySerializer, targetBehindAnotherElementSerializer, landedOnTargetZoneSerializer, initialLandingDepthSerializer, initialLandingDepthPercentageSerializer, BuiltinSerializersKt.getNullable(serialDescriptors)};
    }

    /**
     * Reads one BookmarkMessage. The decoder may deliver elements in any order and may skip
     * optional ones, so values are first collected in locals and only assembled into the object
     * once the decoder reports the end.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // All locals start empty. An optional local's starting value never reaches the result
        // unless its bit is set, and each local is passed back as the previous value when its
        // element is decoded.
        String userInterruptionType = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        Double elementPositionInViewport = null;
        Boolean hasUrlFragment = null;
        String scrollErrorMessage = null;
        String scrollErrorReason = null;
        Integer landingOffsetAccuracy = null;
        Boolean highlightSucceeded = null;
        Boolean hasTextFragmentInUrl = null;
        Boolean isTargetElementHighlighted = null;
        Boolean isUserInterrupted = null;
        Boolean isInViewport = null;
        String selectorType = null;
        String scrollResult = null;
        String scrollMethodUsed = null;
        Boolean targetBehindAnotherElement = null;
        Boolean landedOnTargetZone = null;
        Double initialLandingDepth = null;
        Integer initialLandingDepthPercentage = null;
        // Placeholder only: a successful decode requires bit 0x1, which is set only after case 0
        // has stored the decoded int here.
        int scrollAttempt = 0;
        // The loop exits only through the return at the end marker or through an exception.
        while (true) {
            // Returns the next element index to read, or -1 when the structure has no more
            // elements.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    // The structure is closed first, so the required-field check and object
                    // construction happen only after all of its input has been consumed.
                    compositeDecoder.endStructure(serialDescriptor);
                    // Both required elements must have been read. For example, input carrying only
                    // elements 0 and 5 gives seenMask 0x21, and 0x21 & 3 is 1, not 3, so decoding
                    // fails.
                    if (3 != (seenMask & 3)) {
                        MissingFieldHelper.throwMissingFields(serialDescriptor, seenMask, 3);
                        // Whatever throwMissingFields does, this throw keeps the branch from ever
                        // reaching construction with a required field missing.
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Created with the no-argument constructor; any field not assigned below keeps
                    // whatever value that constructor gives it.
                    BookmarkMessage bookmarkMessage = new BookmarkMessage();
                    bookmarkMessage.scrollAttempt = scrollAttempt;
                    bookmarkMessage.scrollResult = scrollResult;
                    // Each optional field is copied only if its bit is set, so an absent element
                    // leaves the constructor's value in place instead of overwriting it with null.
                    // An element present with an explicit null does overwrite it.
                    if ((seenMask & 4) != 0) {
                        bookmarkMessage.scrollErrorReason = scrollErrorReason;
                    }
                    if ((seenMask & 8) != 0) {
                        bookmarkMessage.scrollErrorMessage = scrollErrorMessage;
                    }
                    if ((seenMask & 0x10) != 0) {
                        bookmarkMessage.selectorType = selectorType;
                    }
                    if ((seenMask & 0x20) != 0) {
                        bookmarkMessage.elementPositionInViewport = elementPositionInViewport;
                    }
                    if ((seenMask & 0x40) != 0) {
                        bookmarkMessage.isInViewport = isInViewport;
                    }
                    if ((seenMask & 0x80) != 0) {
                        bookmarkMessage.isUserInterrupted = isUserInterrupted;
                    }
                    if ((seenMask & 0x100) != 0) {
                        bookmarkMessage.isTargetElementHighlighted = isTargetElementHighlighted;
                    }
                    if ((seenMask & 0x200) != 0) {
                        bookmarkMessage.hasUrlFragment = hasUrlFragment;
                    }
                    if ((seenMask & 0x400) != 0) {
                        bookmarkMessage.hasTextFragmentInUrl = hasTextFragmentInUrl;
                    }
                    // Element 11 is handled differently: when absent, the field is set to an empty
                    // string rather than left at the constructor's value.
                    bookmarkMessage.scrollMethodUsed = (seenMask & 0x800) == 0 ? "" : scrollMethodUsed;
                    if ((seenMask & 0x1000) != 0) {
                        bookmarkMessage.highlightSucceeded = highlightSucceeded;
                    }
                    if ((seenMask & 0x2000) != 0) {
                        bookmarkMessage.landingOffsetAccuracy = landingOffsetAccuracy;
                    }
                    if ((seenMask & 0x4000) != 0) {
                        bookmarkMessage.targetBehindAnotherElement = targetBehindAnotherElement;
                    }
                    // Bits 0x8000 to 0x40000 continue the same one-bit-per-element scheme for
                    // elements 15 to 18.
                    if ((0x8000 & seenMask) != 0) {
                        bookmarkMessage.landedOnTargetZone = landedOnTargetZone;
                    }
                    if ((0x10000 & seenMask) != 0) {
                        bookmarkMessage.initialLandingDepth = initialLandingDepth;
                    }
                    if ((0x20000 & seenMask) != 0) {
                        bookmarkMessage.initialLandingDepthPercentage = initialLandingDepthPercentage;
                    }
                    if ((seenMask & 0x40000) != 0) {
                        bookmarkMessage.userInterruptionType = userInterruptionType;
                    }
                    // store fence so the fields are published safely
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return bookmarkMessage;
                }
                case 0:
                    // Element 0 is a plain int and cannot be null.
                    scrollAttempt = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // Element 1 is read as a non-null string; together with element 0 it forms the
                    // required pair checked at the end marker.
                    scrollResult = DecodingHelpers.decodeStringAtIndexOne(serialDescriptor, compositeDecoder);
                    seenMask |= 2;
                    continue;
                case 2:
                    // If an element arrives twice, the later value replaces the earlier one and
                    // the bit simply stays set; the earlier value is passed in as the previous
                    // value.
                    scrollErrorReason = StringDecodingHelpers.decodeNullableStringAtIndexTwo(scrollErrorReason, serialDescriptor, compositeDecoder);
                    seenMask |= 4;
                    continue;
                case 3:
                    scrollErrorMessage = (String) DecodingHelpers.decodeNullableAtIndexThree(scrollErrorMessage, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    seenMask |= 8;
                    continue;
                case 4:
                    selectorType = StringDecodingHelpers.decodeNullableStringAtIndexFour(selectorType, serialDescriptor, compositeDecoder);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    // Nullable elements are decoded with their base serializer; an explicit null
                    // in the input yields null here while still setting the bit.
                    elementPositionInViewport = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, elementPositionInViewport);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    isInViewport = (Boolean) DecodingHelpers.decodeNullableAtIndexSix(isInViewport, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    isUserInterrupted = (Boolean) DecodingHelpers.decodeNullableAtIndexSeven(isUserInterrupted, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    isTargetElementHighlighted = DecodingHelpers.decodeNullableBoolean(isTargetElementHighlighted, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 8);
                    seenMask |= 0x100;
                    continue;
                case 9:
                    hasUrlFragment = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, hasUrlFragment);
                    seenMask |= 0x200;
                    continue;
                case 10:
                    hasTextFragmentInUrl = DecodingHelpers.decodeNullableBoolean(hasTextFragmentInUrl, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 10);
                    seenMask |= 0x400;
                    continue;
                case 11:
                    // Element 11 is read as a non-null string, matching its plain entry in
                    // childSerializers.
                    scrollMethodUsed = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    seenMask |= 0x800;
                    continue;
                case 12:
                    highlightSucceeded = DecodingHelpers.decodeNullableBoolean(highlightSucceeded, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 12);
                    seenMask |= 0x1000;
                    continue;
                case 13:
                    landingOffsetAccuracy = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, landingOffsetAccuracy);
                    seenMask |= 0x2000;
                    continue;
                case 14:
                    targetBehindAnotherElement = DecodingHelpers.decodeNullableBoolean(targetBehindAnotherElement, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 14);
                    seenMask |= 0x4000;
                    continue;
                case 15:
                    landedOnTargetZone = DecodingHelpers.decodeNullableBoolean(landedOnTargetZone, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 15);
                    seenMask |= 0x8000;
                    continue;
                case 16:
                    initialLandingDepth = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, initialLandingDepth);
                    seenMask |= 0x10000;
                    continue;
                case 17:
                    initialLandingDepthPercentage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, initialLandingDepthPercentage);
                    seenMask |= 0x20000;
                    continue;
                case 18:
                    userInterruptionType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, userInterruptionType);
                    seenMask |= 0x40000;
                    continue;
                default:
                    // Any index outside 0 to 18, other than the end marker, ends decoding with the
                    // exception built here.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Always the same descriptor built in the static initializer.
        return descriptor;
    }

    /**
     * Writes one BookmarkMessage in descriptor order; the object must be a BookmarkMessage or the
     * cast fails with ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object o) {
        BookmarkMessage bookmarkMessage = (BookmarkMessage) o;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, bookmarkMessage);
        CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
        // Element 0 is written unconditionally, with no default check.
        compositeEncoder.encodeIntElement(getDescriptor(), 0, bookmarkMessage.scrollAttempt);
        compositeEncoder.encodeStringElement(getDescriptor(), shouldEncodeDefaults ? 1 : 0, bookmarkMessage.scrollResult);
        // Read once from the composite encoder; when true, every optional element below is
        // written, including null values.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(getDescriptor(), 2);
        // Otherwise a null optional field is treated as its default and omitted, and deserialize
        // then leaves such a field at the constructor's value.
        if (encodeDefaults || bookmarkMessage.scrollErrorReason != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, bookmarkMessage.scrollErrorReason);
        }
        if (encodeDefaults || bookmarkMessage.scrollErrorMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, bookmarkMessage.scrollErrorMessage);
        }
        if (encodeDefaults || bookmarkMessage.selectorType != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, bookmarkMessage.selectorType);
        }
        if (encodeDefaults || bookmarkMessage.elementPositionInViewport != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 5, DoubleSerializer.INSTANCE, bookmarkMessage.elementPositionInViewport);
        }
        if (encodeDefaults || bookmarkMessage.isInViewport != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 6, BooleanSerializer.INSTANCE, bookmarkMessage.isInViewport);
        }
        if (encodeDefaults || bookmarkMessage.isUserInterrupted != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 7, BooleanSerializer.INSTANCE, bookmarkMessage.isUserInterrupted);
        }
        if (encodeDefaults || bookmarkMessage.isTargetElementHighlighted != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 8, BooleanSerializer.INSTANCE, bookmarkMessage.isTargetElementHighlighted);
        }
        if (encodeDefaults || bookmarkMessage.hasUrlFragment != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 9, BooleanSerializer.INSTANCE, bookmarkMessage.hasUrlFragment);
        }
        if (encodeDefaults || bookmarkMessage.hasTextFragmentInUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 10, BooleanSerializer.INSTANCE, bookmarkMessage.hasTextFragmentInUrl);
        }
        // Element 11 is skipped based on the LayoutHelpers.isEmptyString test rather than a null
        // check, pairing with deserialize, which fills an absent element 11 with an empty string.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(bookmarkMessage.scrollMethodUsed)) {
            compositeEncoder.encodeStringElement(getDescriptor(), 11, bookmarkMessage.scrollMethodUsed);
        }
        if (encodeDefaults || bookmarkMessage.highlightSucceeded != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 12, BooleanSerializer.INSTANCE, bookmarkMessage.highlightSucceeded);
        }
        if (encodeDefaults || bookmarkMessage.landingOffsetAccuracy != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 13, IntSerializer.INSTANCE, bookmarkMessage.landingOffsetAccuracy);
        }
        if (encodeDefaults || bookmarkMessage.targetBehindAnotherElement != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 14, BooleanSerializer.INSTANCE, bookmarkMessage.targetBehindAnotherElement);
        }
        if (encodeDefaults || bookmarkMessage.landedOnTargetZone != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 15, BooleanSerializer.INSTANCE, bookmarkMessage.landedOnTargetZone);
        }
        if (encodeDefaults || bookmarkMessage.initialLandingDepth != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 16, DoubleSerializer.INSTANCE, bookmarkMessage.initialLandingDepth);
        }
        if (encodeDefaults || bookmarkMessage.initialLandingDepthPercentage != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 17, IntSerializer.INSTANCE, bookmarkMessage.initialLandingDepthPercentage);
        }
        if (encodeDefaults || bookmarkMessage.userInterruptionType != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 18, StringSerializer.INSTANCE, bookmarkMessage.userInterruptionType);
        }
        // Closes the structure opened above; each beginStructure is matched by one endStructure on
        // the same descriptor.
        compositeEncoder.endStructure(getDescriptor());
    }

    // overload used to create the shared instance
    public BookmarkMessageSerializer(int ignored) {
    }
}
