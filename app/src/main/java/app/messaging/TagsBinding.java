/*
 * Mount binding that applies a SparseArray of keyed tags to a view. On a ComponentHost the tags
 * are stored in A02; on any other view they are set one key at a time with setTag.
 */
package app.messaging;

import android.util.SparseArray;
import android.view.View;

import com.facebook.litho.ComponentHost;

public final class TagsBinding implements ViewFactory {
    public final SparseArray tags;

    public TagsBinding(final SparseArray tags) {
        super();
        this.tags = tags;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        final SparseArray tags = this.tags;
        if (castToView instanceof ComponentHost) {
            final ComponentHost componentHost = (ComponentHost)castToView;
            // Existing host tags are merged with the new ones through SparseArrays.merge. When the
            // host has none, the array is stored directly, not copied.
            final SparseArray existingTags = componentHost.A02;
            // Merge into the host's existing tags when it already has some
            componentHost.A02 = existingTags != null ? SparseArrays.merge(existingTags, tags) : tags;
        }
        else {
            // For a plain view, tags {1:a, 2:b} give setTag(1, a) and then setTag(2, b). Keys must
            // be resource ids, as View.setTag(int, Object) rejects others.
            for (int size = this.tags.size(), i = 0; i < size; ++i) {
                castToView.setTag(tags.keyAt(i), this.tags.valueAt(i));
            }
        }
        return new MountResult(new ActionCallbacks(castToView, tags, 49));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
