/*
 * Expands a layout view model whose type tag matches this factory's constant into a group of rows,
 * by routing each of its primitives through ComponentRouter. Unlike the primitive-based factories,
 * it accepts LayoutViewModelWrapper content and returns ComponentResult3.ofGroup around a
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
    public ComponentResult3 createRow(ComponentInput request) {
        EntryJsonParser content = ComponentInput.getContent(request);
        if (content instanceof LayoutViewModelWrapper) {
            GraphQlNode graphQlNode = ((LayoutViewModelWrapper) content).viewModel;
            if (graphQlNode != null && GraphQlNode.typeOf(graphQlNode) == -746415474) {
                JSONObject json = graphQlNode.json;
                AbstractCollection primitives = new JsonWrapper8(json).getList("primitives", JsonWrapper7.class);
                ArrayList rows = CollectionFactory.newArrayList();
                for (GraphQlNode primitive : (AbstractCollection<GraphQlNode>) primitives) {
                    ComponentRouter componentRouter = ComponentRouter.INSTANCE;
                    JSONObject primitiveJson = primitive.json;
                    // Each primitive's JSON gets a fresh PrimitiveNode inside a new
                    // PrimitiveWrapper. This is the same content shape the primitive-based
                    // factories check for.
                    PrimitiveNode primitiveNode = new PrimitiveNode(primitiveJson);
                    PrimitiveWrapper primitiveWrapper = new PrimitiveWrapper();
                    primitiveWrapper.node = primitiveNode;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The child input keeps the parent's rowId, screensData and isEmbedded, but
                    // passes null for the two middle arguments and 0L for the long. All children
                    // therefore share the card's row id.
                    ComponentResult3 resolvedRow = componentRouter.resolveRow(new ComponentInput(request.rowId, null, null, primitiveWrapper, request.screensData, 0L, request.isEmbedded));
                    if (resolvedRow != null) {
                        rows.add(resolvedRow);
                    }
                }
                if (rows.isEmpty()) {
                    return null;
                }
                return ComponentResult3.ofGroup(new CompositeSectionContent(rows));
            }
        }
        return null;
    }

    @Override
    public Integer getPriority(SectionContent contentType) {
        // Priority 0 only for CompositeSectionContent; null for any other type.
        return !(contentType instanceof CompositeSectionContent) ? null : 0;
    }

    @Override
    public Renderer2 buildHeader(HeaderRequest context) {
        return !(ComponentResult3.contentOf(context) instanceof CompositeSectionContent) ? null : HeaderRequest.createRenderer(context);
    }

    public CompositeCardParser(int i) {}
}
