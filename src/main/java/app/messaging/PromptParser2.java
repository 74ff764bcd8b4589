/*
 * Maps a prompt component to a PromptContent holding its prompt text, optional label and
 * destination. It supplies a priority and a header renderer only for that model type.
 */
package app.messaging;

import org.json.JSONObject;

public final class PromptParser2 implements RowFactory {

    public PromptParser2() {}

    @Override
    public RowModel createRow(ComponentInput item) {
        // The entry is fetched through ComponentInput.entryOf and is then filtered by wrapper type
        // and type id, as in the other parsers.
        EntryJsonParser entry = ComponentInput.payloadOf(item);

        if (!(entry instanceof PrimitiveWrapper)) return null;

        GraphQlNode componentNode = ((PrimitiveWrapper) entry).primitive;

        if (componentNode == null) return null;

        if (GraphQlNode.typeId(componentNode) != -1346647610) return null;

        JSONObject json = componentNode.json;

        String text = JsonStrings.checked("prompt_text", json);
        String label = OptionalFields.optStringValue("label", json);
        // The enum parse receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its reference value, and the
        // cast expects a Destination or null back.
        Destination destination = (Destination) EnumParsing.parseEnumOrNull(Destination.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "destination", json);

        // The model's third argument is always null here.
        return RowModel.of(new PromptContent(destination, text, null, label));
    }

    @Override
    public Integer getPriority(ThreadFlags item) {
        Preconditions2.requireAt(item, 0);
        if (!(item instanceof PromptContent))
            return null;

        // Every PromptContent gets priority 0, while any other type gets null.
        return 0;

    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        if (!(RowModel.contentOf(context) instanceof PromptContent)) return null;
        return HeaderRequest.headerFor(context);
    }

    public PromptParser2(int unused) {}
}
