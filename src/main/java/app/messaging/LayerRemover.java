/*
 * For a SceneLayerRemover, turns off the presenter's layer mode and then centers every layer in
 * its layer list through SceneLayersPresenter.centerLayer; any other subclass returns at once. No
 * layer is removed by this code.
 */
package app.messaging;

import com.facebook.messaging.photos.editing.layer.Layer;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class LayerRemover {
    public void removeAllLayers() {
        Iterator itListIterator;
        if (!(this instanceof SceneLayerRemover)) {
            return;
        }
        SceneLayersPresenter sceneLayersPresenter = ((SceneLayerRemover) this).presenter;
        // Cleared before the list check, so layer mode ends even when the list is null or empty
        // and the method returns early.
        sceneLayersPresenter.layerModeActive = false;
        ImmutableList immutableList = sceneLayersPresenter.layerList.items;
        if (immutableList == null || immutableList.isEmpty()) {
            return;
        }
        itListIterator = ListIterators.iteratorOf(immutableList);
        // Every item is passed through the null check before centering, so with a list of three
        // layers centerLayer runs three times in list order.
        while (itListIterator.hasNext()) {
            Layer layer = LayerIterators.nextLayer(itListIterator);
            NullChecks.checkNotNull(layer);
            SceneLayersPresenter.centerLayer(sceneLayersPresenter, layer);
        }
    }
}
