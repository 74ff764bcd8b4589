/*
 * Keeps the child views of a Garvoria host in step with the host's child models. When a child is
 * added to a ViewGroup, it is tagged with the model at its position and takes scale and rotation
 * from an auxiliary model. Its position and transform are then recorded in
 * host.stateTracker.states, keyed by tracking id. On removal the record is flagged and the stored
 * positions of later entries shift down by one, so the counts keep matching child indices.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.orca.sheul.R;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

// 宿主视图树的层级监听器，在子视图挂入后为其绑定 Garvoria 模型并同步变换属性，移除时更新记录的状态。
public final class ViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    // 宿主容器。
    public final GarvoriaContainerHost host;

    public ViewHierarchyListener(GarvoriaContainerHost host) {
        this.host = host;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        Preconditions2.checkNotNullView(parent);
        Preconditions2.checkNotNullChild(child);
        if (parent instanceof ViewGroup) {
            // The added child is taken to be the last one. With three children after the add, the
            // index is 2 and the model at position 2 is used.
            int index = ((ViewGroup) parent).getChildCount() - 1;
            GarvoriaScreenQuery query = (GarvoriaScreenQuery) host.screenContent.getChildModels().get(index);
            if (query != null) {
                child.setTag(R.id.id_0x7f0b0089, query);
                GarvoriaScreenQuery aux = query.getNestedQuery(132);
                // Only an auxiliary model of type 16706 sets the transform. A missing value 38
                // gives scale 1 and a missing value 36 gives rotation 0, which are the view's
                // neutral values.
                if (aux != null && aux.typeId == 16706) {
                    float scale = aux.getFloat(38, 1.0f);
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    child.setRotation(aux.getFloat(36, 0.0f));
                }
                ViewStateTracker stateTracker = host.stateTracker;
                Integer id = ViewStateTracker.getTrackingId(child);
                if (id != null) {
                    AbstractMap states = stateTracker.states;
                    FloatQuadFlagHolder saved = (FloatQuadFlagHolder) states.get(id);
                    // A first sighting snapshots translation, scale and rotation as they are after
                    // the transform above. For a known id the saved transform values are kept,
                    // only its position and flag are refreshed, and a pre-draw listener is
                    // attached.
                    if (saved == null) {
                        float translationX = child.getTranslationX();
                        float translationY = child.getTranslationY();
                        float scaleX = child.getScaleX();
                        float rotation = child.getRotation();
                        FloatQuadFlagHolder holder = new FloatQuadFlagHolder();
                        holder.count = index;
                        holder.value2 = translationX;
                        holder.value3 = translationY;
                        holder.value1 = scaleX;
                        holder.value0 = rotation;
                        holder.flag = false;
                        states.put(id, holder);
                    } else {
                        saved.count = index;
                        saved.flag = false;
                        ViewStateTracker.attachPreDrawListener(child, stateTracker);
                    }
                }
            }
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        Preconditions2.checkNotNullParameter(child, 1);
        AbstractMap trackEntry = host.stateTracker.states;
        FloatQuadFlagHolder found = (FloatQuadFlagHolder) trackEntry.get(ViewStateTracker.getTrackingId(child));
        if (found != null) {
            found.flag = true;
            // Entries after the removed one move down a slot. With counts 0, 1, 2 and 3 and
            // removal at 1, the entries at 2 and 3 become 1 and 2, while the removed entry keeps 1
            // and is marked by its flag.
            Iterator iterator = CollectionFactory.entryIterator(trackEntry);
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                if (((FloatQuadFlagHolder) entry.getValue()).count > found.count) {
                    ((FloatQuadFlagHolder) entry.getValue()).count--;
                }
            }
        }
        // The model tag is cleared on every removal, whether or not the child had a record.
        child.setTag(R.id.id_0x7f0b0089, (Object) null);
    }
}
