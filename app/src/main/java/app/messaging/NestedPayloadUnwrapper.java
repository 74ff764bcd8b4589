/*
 * Unwraps a layout view model that holds a node container and sends the inner node back through
 * the shared EntryFactory as a primitive payload, so whichever primitive factory recognises that
 * node builds the row. It never ranks or renders content itself: getPriority and buildHeader
 * always return null, leaving those steps to the factory that produced the content.
 */
package app.messaging;

import java.util.List;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class NestedPayloadUnwrapper implements RowFactory {
    public NestedPayloadUnwrapper() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        if (!(payload instanceof LayoutViewModelWrapper)) {
            return null;
        }
        UnifiedEntityHolder viewModel = ((LayoutViewModelWrapper) payload).viewModel;
        // Each missing layer, a null view model here or a view model that is not a node container
        // below, returns null so other factories may claim the entry.
        if (viewModel == null) {
            return null;
        }
        UnifiedNodeHolder containerNode = viewModel.asNodeContainer();
        if (containerNode == null) {
            return null;
        }
        JSONObject nodeJson = containerNode.getNodeContainer().json;
        GraphQlNode unwrapped = new GraphQlNode(nodeJson);
        EntryFactory rowDispatcher = EntryFactory.INSTANCE;
        PrimitiveWrapper primitiveWrapper = new PrimitiveWrapper();
        primitiveWrapper.primitive = unwrapped;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The new input copies key, children, screens, position and flag from the original; only
        // the payload is replaced and the second constructor argument is passed as null.
        String key = componentInput.key;
        List children = componentInput.children;
        EmbeddedScreensDataModel screens = componentInput.screens;
        long position = componentInput.position;
        boolean flagged = componentInput.flagged;
        // Re-dispatch the inner node as a plain primitive
        return rowDispatcher.build(new ComponentInput(key, null, children, primitiveWrapper, screens, position, flagged));
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        return null;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        return null;
    }

    public NestedPayloadUnwrapper(int i) {}
}
