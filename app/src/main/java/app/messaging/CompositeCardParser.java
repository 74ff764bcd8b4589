/*
 * Expands a layout view model whose type tag matches this factory's constant into a group of rows,
 * by routing each of its primitives through ComponentRouter. Unlike the primitive-based factories,
 * it accepts LayoutViewModelWrapper content and returns RowModel.ofGroup around a
 * CompositeSectionContent. Primitives that resolve to nothing are dropped, and if none resolve,
 * the whole card yields null.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class CompositeCardParser implements RowFactory {
    public CompositeCardParser() {}

    @Override
    public RowModel createRow(ComponentInput request) {
        EntryJsonParser content = ComponentInput.payloadOf(request);
        if (content instanceof LayoutViewModelWrapper) {
            GraphQlNode graphQlNode = ((LayoutViewModelWrapper) content).viewModel;
            if (graphQlNode != null && GraphQlNode.typeOf(graphQlNode) == -746415474) {
                JSONObject json = graphQlNode.json;
                AbstractCollection primitives = new GraphQlNode(json).getList("primitives", GraphQlNode.class);
                ArrayList rows = CollectionFactory.newArrayList();
                for (GraphQlNode primitive : (AbstractCollection<GraphQlNode>) primitives) {
                    EntryFactory componentRouter = EntryFactory.INSTANCE;
                    JSONObject primitiveJson = primitive.json;
                    // Each primitive's JSON gets a fresh PrimitiveNode inside a new
                    // PrimitiveWrapper. This is the same content shape the primitive-based
                    // factories check for.
                    GraphQlNode primitiveNode = new GraphQlNode(primitiveJson);
                    PrimitiveWrapper primitiveWrapper = new PrimitiveWrapper();
                    primitiveWrapper.primitive = primitiveNode;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The child input keeps the parent's rowId, screensData and isEmbedded, but
                    // passes null for the two middle arguments and 0L for the long. All children
                    // therefore share the card's row id.
                    RowModel resolvedRow = componentRouter.resolveRow(new ComponentInput(request.key, null, null, primitiveWrapper, request.screens, 0L, request.flagged));
                    if (resolvedRow != null) {
                        rows.add(resolvedRow);
                    }
                }
                if (rows.isEmpty()) {
                    return null;
                }
                return RowModel.of(new CompositeSectionContent(rows));
            }
        }
        return null;
    }

    @Override
    public Integer getPriority(ThreadFlags contentType) {
        // Priority 0 only for CompositeSectionContent; null for any other type.
        return !(contentType instanceof CompositeSectionContent) ? null : 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        return !(RowModel.contentOf(context) instanceof CompositeSectionContent) ? null : HeaderRequest.headerFor(context);
    }

    public CompositeCardParser(int i) {}
}
