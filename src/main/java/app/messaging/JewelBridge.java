/*
 * Adapts the thread view controller interface onto a JewelFragment: list operations go to the
 * fragment's JewelDataProvider, thread opening goes to its HatchKitContent, and banners go to a
 * popup service. The provider is read from the fragment on every call, so the list methods work
 * only after the fragment has set it, and a missing provider raises an uninitialized-property
 * error instead of being skipped. openThread does nothing without a HatchKitContent, and
 * showBanner does nothing without a context.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.messaging.inbox.jewel.data.JewelDataProvider;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class JewelBridge implements ThreadViewController2 {
    public final JewelFragment fragment;

    public JewelBridge(JewelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadItems( final String itemType, final Function1 callback) {
        Preconditions2.checkNotNullParam(itemType);
        JewelDataProvider provider = this.fragment.dataProvider;
        if (provider == null) {
            Preconditions2.throwUninitialized("jewelDataProvider");
            throw ThrowHelper.createAndThrow();
        }
        provider.loadItems(itemType, callback);
    }

    @Override
    public final void openThread( final ThreadViewParams threadViewParams) {
        HatchKitContent hatchKitContent = this.fragment.hatchKitContent;
        if (hatchKitContent != null) {
            hatchKitContent.openThread(threadViewParams);
        }
    }

    /**
     * Needs the fragment's view to exist, because requireView is called. With a context but no
     * color scheme it throws, so the scheme must be set before any banner is shown.
     */
    @Override
    public final void showBanner( final String message) {
        Preconditions2.checkParamNotNull(message, 0);
        JewelFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context != null) {
            MentionsPopup service = (MentionsPopup) ServiceLocator5.getService(context, 82819);
            View requireView = fragment.requireView();
            MigColorScheme migColorScheme = fragment.colorScheme;
            if (migColorScheme != null) {
                service.show(requireView, ViewBounds2.boundsOf(fragment.requireView()), migColorScheme, message);
            } else {
                DrawableFactory.throwSchemeMissing();
                throw ThrowHelper.createAndThrow();
            }
        }
    }

    /**
     * Passes null and false for the provider's extra arguments; unlike addItem, this method does
     * not null-check item.
     */
    @Override
    public final void insertItemAt( final FriendRequestModel item,  int index) {
        JewelDataProvider provider = this.fragment.dataProvider;
        if (provider == null) {
            Preconditions2.throwUninitialized("jewelDataProvider");
            throw ThrowHelper.createAndThrow();
        }
        provider.insertItem(item, null, index, false);
    }

    @Override
    public final void addItem( final FriendRequestModel item) {
        Preconditions2.checkNotNullParam(item);
        JewelDataProvider provider = this.fragment.dataProvider;
        if (provider == null) {
            Preconditions2.throwUninitialized("jewelDataProvider");
            throw ThrowHelper.createAndThrow();
        }
        provider.addItem(item);
    }

    /**
     * A count of -1 skips the update. Any other value, including 0, goes to the PushNotifier
     * resolved from the provider, along with the provider's thread key.
     */
    @Override
    public final void setBadgeCount( final String jewelType,  final int count) {
        JewelDataProvider provider = this.fragment.dataProvider;
        if (provider == null) {
            Preconditions2.throwUninitialized("jewelDataProvider");
            throw ThrowHelper.createAndThrow();
        }
        if (count != -1) {
            ((PushNotifier) ServiceLocator7.resolve(provider.notifierProvider)).updateBadgeCount(provider.threadKey, jewelType, count);
        }
    }
}
