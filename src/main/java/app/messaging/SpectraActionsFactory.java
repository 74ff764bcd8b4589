/*
 * Builds a FallbackTextItem from the spectra_actions list in the metadata of the item at index i,
 * or returns null. Each JSON entry becomes a SpectraActionModel, SpectraActionPicker chooses one,
 * and ErrorMessageResolver turns that choice into the item's text.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class SpectraActionsFactory implements SpectraActionsSource {
    public static final SpectraActionsFactory INSTANCE = new SpectraActionsFactory(0);

    public SpectraActionsFactory() {
    }

    @Override
    public StickerBaseModel createAction(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, LayoutParams layoutParams, Extras extras, int i) {
        Preconditions2.checkParam(indexedItemList, 1);
        AdminMessageItem item = indexedItemList.getItemAt(i);
        List list = null;
        if (item != null) {
            GraphQlNode metadata = item.getMetadata();
            if (metadata != null) {
                AbstractCollection objectList = metadata.getObjectList("spectra_actions", SpectraActionJsonModel.class);
                if (objectList != null) {
                    ArrayList arrayList = CommonUtils.newArrayList();
                    list = arrayList;
                    Iterator iterator = objectList.iterator();
                    while (iterator.hasNext()) {
                        JSONObject jsonObject = GraphQlNode.nextJsonObject(iterator);
                        arrayList.add(new SpectraActionModel(jsonObject));
                    }
                }
            }
        }
        // A missing item, missing metadata or absent list all collapse to EmptyList, so the picker
        // always receives a non-null list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        SpectraActionModel pick = SpectraActionPicker.pick(list);
        if (pick != null) {
            String errorString = ErrorMessageResolver.getErrorString(pick);
            FallbackTextItem fallbackTextItem = new FallbackTextItem();
            fallbackTextItem.text = errorString;
            return fallbackTextItem;
        }
        // Reached whenever the picker returns null, and then no fallback item is built.
        return null;
    }

    public SpectraActionsFactory(int i) {
    }
}
