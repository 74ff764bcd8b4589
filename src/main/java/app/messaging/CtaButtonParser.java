/*
 * Builds a Loader model for a call-to-action component from the input's id, the input's item list,
 * the button text and URL, and a numeric CTA type. The numeric type is found by comparing the
 * component's cta_type enum name with the names of the candidate codes from
 * LazyMode.boxedRange(8).
 */
package app.messaging;

import java.util.List;

import org.json.JSONObject;

public final class CtaButtonParser implements RowFactory {

    public CtaButtonParser() {}

    @Override
    public RowModel createRow(ComponentInput item) {
        EntryJsonParser entry = ComponentInput.payloadOf(item);

        if (!(entry instanceof PrimitiveWrapper)) return null;

        GraphQlNode componentNode = ((PrimitiveWrapper) entry).primitive;

        if (componentNode == null) return null;

        if (GraphQlNode.typeId(componentNode) != -2127476802) return null;

        JSONObject json = componentNode.json;

        String id = item.key;
        // The key for the button text is StringTable3 entry 51.
        String text = JsonStrings.checked(StringTable3.lookupString(51), json);

        // This stays null when no candidate name matches the cta_type value.
        Integer ctaType = null;

        Integer[] ctaTypes = LazyMode.boxedRange(8);

        // Find the CTA type whose name matches the "cta_type" field
        for (Integer fetchedType : ctaTypes) {

            String enumValue = CtaTypeNames.nameOf(fetchedType);

            // The match is done by string name. For example, if cta_type's name equals the name of
            // the third candidate, ctaType takes that candidate code and the loop stops.
            if (enumValue.equals(
                    EnumFields.optEnumValue(CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "cta_type", json).toString())) {
                ctaType = fetchedType;
                break;
            }
        }

        // The input's items list reference is handed to the Loader as its content hashes.
        List contentHashes = item.children;
        String ctaUrl = OptionalFields.optStringValue("cta_url", json);

        return RowModel.of(new Loader(ctaType, id, text, ctaUrl, contentHashes));
    }

    @Override
    public Integer getPriority(ThreadFlags item) {
        Preconditions2.requireAt(item, 0);
        if (!(item instanceof Loader))
            return null;

        // Every Loader gets priority 0, while any other type gets null.
        return 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        if (!(RowModel.contentOf(context) instanceof Loader)) return null;
        return HeaderRequest.headerFor(context);
    }

    public CtaButtonParser(int unused) {}

}
