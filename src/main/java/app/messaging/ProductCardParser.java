/*
 * Turns a product-card component from a message entry into a ProductCardModel row. createRow
 * narrows the entry to a primitive node with this parser's type id, and build then reads the
 * title, url, file metadata and preview image into the model. getPriority and buildHeader respond
 * only to ProductCardModel instances, so all three methods serve this one model type.
 */
package app.messaging;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public final class ProductCardParser implements RowFactory {

    public ProductCardParser() {}

    @Override
    public RowModel createRow(ComponentInput input) {
        Preconditions2.requireAt(input, 0);
        EntryJsonParser entry = input.entry;
        // Any entry that is not a PrimitiveWrapper is not a component this parser handles;
        // returning null leaves it for other RowFactory implementations.
        if (!(entry instanceof PrimitiveWrapper)) return null;

        GraphQlNode componentNode = ((PrimitiveWrapper) entry).primitive;
        if (componentNode == null) return null;
        // Only nodes whose type id equals this constant are treated as product cards.
        if (GraphQlNode.typeId(componentNode) != 408350291) return null;

        return build(input, componentNode);
    }


    private RowModel build(ComponentInput input, GraphQlNode component) {
        JSONObject compJson = component.json;

        String shoppingCardTitle = JsonStrings.checked("title", compJson);
        String shoppingCardProductUrl = JsonStrings.checked("url", compJson);

        // Title and url are both required; an empty value for either drops the whole card instead
        // of producing a partial one.
        if (shoppingCardTitle.length() == 0 || shoppingCardProductUrl.length() == 0)
            return null;

        String fileExtension = OptionalFields.optStringValue("file_extension", compJson);
        Integer fileLength = IntFields.optIntValue("file_length", compJson);
        Integer width = IntFields.optIntValue(StringTable8.getConstant(90), compJson);

        String mediaWrappedUrl = null;
        JSONObject mediaWrapped = compJson.optJSONObject("preview_image");
        if (mediaWrapped != null) {
            GraphQlNode wrapped = null;
            try {
                // The preview image object is wrapped by reflection. On any reflective failure the
                // exception is stored in GraphQlNode.lastReflectionError, and the card is still built with a
                // null preview URL.
                wrapped = (GraphQlNode) JsonWrapper44.class
                        .getConstructor(JSONObject.class)
                        .newInstance(mediaWrapped);
            } catch (IllegalAccessException | NoSuchMethodException |
                     InstantiationException | InvocationTargetException e) {
                GraphQlNode.lastReflectionError = e;
            }
            if (wrapped != null) {
                mediaWrappedUrl = LatexImageNode.fromNode(wrapped).getOptionalString("url");
            }
        }

        ProductCardModel productCard = new ProductCardModel(
                null, null, fileLength, width, shoppingCardTitle, shoppingCardProductUrl,
                fileExtension, mediaWrappedUrl, null, null, null, null, null, null,
                null, false, false);

        return RowModel.of(productCard);
    }


    @Override
    public Integer getPriority(ThreadFlags item) {
        Preconditions2.checkNotNull(item);

        if (!(item instanceof ProductCardModel)) return null;

        // Every ProductCardModel gets a fixed priority of 200, while any other item gets null.
        return 200;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        if (!(RowModel.contentOf(context) instanceof ProductCardModel)) return null;
        return HeaderRequest.headerFor(context);
    }

    public ProductCardParser(int unused) {}
}
