/*
 * Decides whether a photo message offers a cutout sticker action and, when that action is bound,
 * opens a bottom sheet for the photo. Visibility requires sticker pack metadata with a non-blank
 * label, a pack id equal to one of two fixed ids, and a yes from the eligibility checker for this
 * thread and the message's participant. Binding reads the media URI and an author name from the
 * message and passes them, with a supplier wrapping this item, to a new bottom sheet fragment. All
 * four fields are set once in the constructor and only read afterwards.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.xapp.messaging.sticker.cutout.bottomsheet.CutoutStickerBottomSheetDialogFragment;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;
import androidx.fragment.app.FragmentManager;

public final class CutoutStickerMenuItem implements ViewModelBinder {
    public final CallController2 bottomSheetLauncher;
    public final ThreadKey threadKey;
    public final CutoutFlowLauncher stickerSource;
    public final CutoutEligibility eligibilityChecker;

    public CutoutStickerMenuItem(ThreadKey threadKey, CutoutEligibility eligibilityChecker, CutoutFlowLauncher stickerSource, CallController2 bottomSheetLauncher) {
        this.bottomSheetLauncher = bottomSheetLauncher;
        this.threadKey = threadKey;
        this.stickerSource = stickerSource;
        this.eligibilityChecker = eligibilityChecker;
    }

    @Override
    public int getCount(ItemKey item) {
        // The same constant is returned for every item, and the argument is never read.
        return 2132017897;
    }

    @Override
    public boolean isVisible(ItemKey item) {
        // The item must be non-null and is then cast to FilterItemInput, so any other ItemKey kind
        // fails with a ClassCastException.
        Preconditions2.requireNotNull(item, 0);
        FilterItemInput holder = (FilterItemInput) item;
        MessageThreadInfo info = holder.threadInfo;
        if (info instanceof PhotoMessage) {
            // A missing metadata entry yields null, and the check below then hides the item.
            StickerPackMetadata metadata = (StickerPackMetadata) info.findByKey(StickerPackKey.KEY);
            if (metadata != null && !StickerFilter.isBlank(metadata.label)) {
                String packId = metadata.packId;
                // Only stickers from these two packs are eligible
                if ("930215145186465".equals(packId) || "1107390527603029".equals(packId)) {
                    // With no eligibility checker the item is never visible, even for a matching
                    // pack.
                    CutoutEligibility eligibilityChecker = this.eligibilityChecker;
                    // Eligibility depends on both the thread and the user id of the message's
                    // participant, so the same sticker can be shown in one thread and hidden in
                    // another.
                    if (eligibilityChecker != null && eligibilityChecker.isEligible(threadKey, holder.participant.getUserId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void bind(Context context, View view, ItemKey item) {
        Preconditions2.checkNotNull(context);
        Preconditions2.requireNotNull(item);
        MessageThreadInfo info = ((FilterItemInput) item).threadInfo;
        if (info instanceof PhotoMessage) {
            PhotoMessage photoMessage = (PhotoMessage) info;
            if (photoMessage != null) {
                // Without a fragment manager the bind does nothing; no error is raised.
                FragmentManager fragmentManager = bottomSheetLauncher.getFragmentManager();
                if (fragmentManager != null) {
                    // The supplier wraps this menu item and is handed to the fragment below.
                    SwitchLambda6 supplier = SwitchLambda6.wrap(this, 95);
                    String uri = photoMessage.media.uri;
                    String authorName;
                    // The author name comes from a string resource when the default author flag is
                    // set. Otherwise it is the composer's primary text, or its fallback text when
                    // the primary text is null. For example, a null primary text and a fallback of
                    // "B" give "B".
                    if (photoMessage.useDefaultAuthor) {
                        authorName = context.getResources().getString(2132022045);
                    } else {
                        ComposerMessage composerMessage = photoMessage.composerMessage;
                        authorName = composerMessage.primaryText;
                        if (authorName == null) {
                            authorName = composerMessage.fallbackText;
                            Preconditions2.checkValueNotNull(authorName);
                        }
                    }
                    Preconditions2.checkResultNotNull(authorName);
                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                    // The URI is checked only here, after the author name has been resolved, so a
                    // message with no URI fails before any fragment is created.
                    Preconditions2.requireNotNull(uri);
                    CutoutStickerBottomSheetDialogFragment fragment = new CutoutStickerBottomSheetDialogFragment();
                    Bundle bundle = CollectionFactory.newBundle();
                    // The fragment receives its inputs as arguments stored under the keys "URI"
                    // and "AUTHOR_NAME".
                    bundle.putString("URI", uri);
                    bundle.putString("AUTHOR_NAME", authorName);
                    fragment.setArguments(bundle);
                    fragment.supplier = supplier;
                    // The fragment is shown with its class name as the tag.
                    fragment.show(fragmentManager, "CutoutStickerBottomSheetDialogFragment");
                }
            }
        }
    }
}
