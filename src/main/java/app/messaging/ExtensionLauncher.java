/*
 * Opens or closes extension items held by an ExtensionStore, choosing the path by how many items
 * the store reports. With exactly one item it acts on that item directly. With several,
 * openPendingItems opens the aggregated notifications extension on the thread's parent view
 * instead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class ExtensionLauncher {
  public final ExtensionStore store;

  public ExtensionLauncher(final ExtensionStore store) {
    this.store = store;
  }

  public final void openPendingItems() {
    ExtensionStore extensionStore = this.store;
    ImmutableList items = extensionStore.getItems();
    // A single item is opened directly, after a null check on the first element.
    if (items.size() == 1) {
      Object first = CoroutineUtils.getFirst(items);
      Preconditions2.checkNotNullExpressionValue(first);
      extensionStore.openItem((ExtensionItem) first);
      return;
    }
    // Two or more items open one aggregated view. Nothing happens when the store has no thread
    // view model, and an empty list does nothing at all.
    if (items.size() > 1) {
      ThreadViewModel5 threadViewModel5 = extensionStore.threadViewModel;
      if (threadViewModel5 != null) {
        ExtensionType extensionType = ExtensionType.AGGREGATED_THREAD_VIEW_NOTIFICATIONS;
        ParentView parentView = threadViewModel5.parentView;
        ImmutableSet immutableSet = ParentView.SUPPORTED_SURFACES;
        ExtensionParams createExtensionParams =
            ThreadSettingsPromptParams.createExtensionParams(
                null,
                null,
                ExtensionLayoutMode.WRAP_CONTENT,
                extensionType,
                parentView.threadKey,
                2132038709,
                false);
        ComposerExtensionController extensionController =
            ParentView.getExtensionController(parentView);
        FbUserSession fbUserSession = parentView.userSession;
        // The parent view must already hold a user session; otherwise CollectionFactory's
        // exception is thrown before any extension opens.
        if (fbUserSession == null) {
          throw CollectionFactory.throwNullIllegalState();
        }
        extensionController.openExtension(fbUserSession, createExtensionParams);
      }
    }
  }

  public final void closeSingleItem() {
    ExtensionStore extensionStore = this.store;
    // Closing acts only when exactly one item is present; with zero or several items it does
    // nothing.
    if (extensionStore.getItems().size() == 1) {
      ExtensionItem extensionItem =
          (ExtensionItem) CoroutineUtils.getFirst(extensionStore.getItems());
      Preconditions2.checkNotNull(extensionItem);
      extensionStore.closeItem(extensionItem);
    }
  }
}
