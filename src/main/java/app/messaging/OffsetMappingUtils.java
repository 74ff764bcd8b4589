/*
 * Validates the offset mapping of a text transformation and wraps the result with the lengths it
 * was checked against. transformText asks the provider for the transformed text and probes the
 * mapping in both directions, for the first 100 offsets and for the end offset. It throws, through
 * the two check methods, on any result outside the target text's bounds. The validated mapping is
 * then wrapped in an OffsetMappingImpl that carries both lengths. identityMapping wraps
 * OffsetMappings.identity with both lengths set to 0.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class OffsetMappingUtils {
    public static final IndexMapper identityMapping;

    static {
        IndexMapper indexMapper = OffsetMappings.identity;
        OffsetMappingImpl mapping = new OffsetMappingImpl();
        mapping.delegate = indexMapper;
        mapping.originalLength = 0;
        mapping.transformedLength = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        identityMapping = mapping;
    }

    public static final TransformedText transformText(SelectionAnchor selectionAnchor, ShaderProvider offsetMapping) {
        TransformedText createShader = offsetMapping.createShader(selectionAnchor);
        int originalLength = selectionAnchor.length();
        int textLength = createShader.text.length();
        // For example, an original length of 250 checks offsets 0 to 99 and then 250; a length of
        // 3 checks 0, 1, 2 and then 3.
        int min = Math.min(originalLength, 100);
        int i2 = 0;
        // Only the first 100 offsets in each direction are validated
        for (int i = 0; i < min; i++) {
            checkOriginalToTransformed(createShader.mapping.mapIndexFirst(i), textLength, i);
        }
        IndexMapper mapping = createShader.mapping;
        // The loop stops before the length, so the offset equal to the length, which is a valid
        // position, is checked separately.
        checkOriginalToTransformed(mapping.mapIndexFirst(originalLength), textLength, originalLength);
        int min2 = Math.min(textLength, 100);
        for (; i2 < min2; i2++) {
            // The reverse direction is checked the same way against the original length, first the
            // leading offsets and then the transformed length itself.
            checkTransformedToOriginal(mapping.mapIndexSecond(i2), originalLength, i2);
        }
        checkTransformedToOriginal(mapping.mapIndexSecond(textLength), originalLength, textLength);
        SelectionAnchor text = createShader.text;
        IndexMapper textMapping = createShader.mapping;
        int transformedLength = text.length();
        OffsetMappingImpl mappingImpl = new OffsetMappingImpl();
        mappingImpl.delegate = textMapping;
        mappingImpl.originalLength = originalLength;
        mappingImpl.transformedLength = transformedLength;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TransformedText transformedText = new TransformedText();
        transformedText.text = text;
        transformedText.mapping = mappingImpl;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return transformedText;
    }

    public static final void checkOriginalToTransformed(int i, int i2, int i3) {
        // The valid range is inclusive at both ends, [0, i2], so the text length itself is
        // accepted; the message names the probed offset i3, the bad result i and the bound.
        if (i < 0 || i > i2) {
            throw CollectionFactory.newInvalidMappingException(CollectionFactory.appendClosingBracket(CollectionFactory.messageWithIndex(i3, "OffsetMapping.originalToTransformed returned invalid mapping: ")
                    .append(" -> ").append(i).append(" is not in range of transformed text [0, ").append(i2), ']'));
        }
    }

    public static final void checkTransformedToOriginal(int i, int i2, int i3) {
        if (i < 0 || i > i2) {
            throw CollectionFactory.newInvalidMappingException(CollectionFactory.appendClosingBracket(CollectionFactory.messageWithIndex(i3, "OffsetMapping.transformedToOriginal returned invalid mapping: ")
                    .append(" -> ").append(i).append(" is not in range of original text [0, ").append(i2), ']'));
        }
    }
}
