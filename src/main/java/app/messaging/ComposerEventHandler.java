/*
 * Handles four kinds of composer-related events, with kind choosing the branch and host cast to a
 * different type in each. Kind 0 launches the montage composer editor for the tapped tray item.
 * Kind 1 drops tray items matching a uri and points playback at that uri. Kind 2 installs host as
 * the listener of a quick emoji picker. Every other kind formats a note with a clock from the host
 * loader.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.composer.OneLineComposerView;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams$Builder;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadlist.statuspog.plugins.metadataloader.inbox.StatusPogThreadMetadataLoader;
import com.facebook.presence.api.model.Note;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposerEventHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final Object host;

    public ComposerEventHandler(Object obj, int i) {
        super(1);
        this.kind = i;
        this.host = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind is fixed at construction, so an instance always runs the same branch. host must be
        // the type that branch casts to.
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNullAt(obj, 0);
                OneLineComposerView oneLineComposerView = (OneLineComposerView) this.host;
                // Walks the view's media resources looking for the one whose uri is the argument.
                // If none matches, it returns Unit without launching anything.
                Iterator iterator = oneLineComposerView.mediaResources.iterator();
                MediaResource currentResource;
                // Find the tray resource whose uri is the clicked one
                do {
                    if (!iterator.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    currentResource = IteratorUtil.nextMediaResource(iterator);
                } while (currentResource.uri != obj);
                NavigationTrigger navigationTrigger = NavigationTrigger.create(StringTable7.getString(131));
                MontageComposerFragmentParams$Builder builder = new MontageComposerFragmentParams$Builder();
                // The params open the editor for exactly the matched resource, with preview
                // skipped, no participants and a freshly generated session id.
                builder.entryPoint = MediaLimits.THREAD_SWIPEABLE_MEDIA_TRAY_EDITOR;
                builder.composerMode = ComposerMode.NONE;
                builder.participants = CollectionFactory.emptyList();
                builder.skipPreview = true;
                builder.sessionId = ProviderFactory.generateId();
                builder.mediaResource = currentResource;
                builder.source = SourceType.THREAD_FRAGMENT;
                builder.threadKey = oneLineComposerView.threadKey;
                ThreadState2 threadState2 = oneLineComposerView.threadState;
                // threadKeyHint is null when the view has no thread state.
                builder.threadKeyHint = threadState2 != null ? threadState2.key : null;
                MontageComposerFragmentParams montageComposerFragmentParamsBuild = builder.build();
                MontageLaunchHost launchHost = oneLineComposerView.launchHost;
                // Without a launch host, the method throws and the params built above are
                // discarded.
                if (launchHost == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                MontageComposerLauncher.launch(launchHost, montageComposerFragmentParamsBuild, navigationTrigger, 0);
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                Preconditions2.checkNotNull(uri);
                OneLineComposerView oneLineComposerView2 = (OneLineComposerView) this.host;
                // Removes every tray resource that the predicate matches for this uri. The cached
                // field is then set to the same list object, not a copy.
                IterableUtil.removeIf(new ContactFilterPredicate(uri, 0), oneLineComposerView2.mediaResources);
                oneLineComposerView2.cachedMediaResources = oneLineComposerView2.mediaResources;
                ComposerHolder composerHolder = oneLineComposerView2.presenter;
                // The presenter, the playback state, the media holder and the format are each
                // null-checked. Any one of them missing skips setSource, while the removal above
                // still stands.
                if (composerHolder != null) {
                    ComposerState composerState = ((ComposerDelegate) composerHolder.delegate).state.playback;
                    if (composerState != null) {
                        MediaHolder mediaHolder = composerState.mediaHolder;
                        if (mediaHolder != null) {
                            PlaybackFormat playbackFormat = mediaHolder.format;
                            if (playbackFormat != null) {
                                playbackFormat.setSource(uri);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                QuickEmojiPickerController quickEmojiPickerController = (QuickEmojiPickerController) obj;
                Preconditions2.checkNotNull(quickEmojiPickerController);
                // host must be an EmojiPickerListener; it replaces whatever listener the
                // controller held.
                quickEmojiPickerController.listener = (EmojiPickerListener) this.host;
                return Unit.INSTANCE;
            default:
                Note note = (Note) obj;
                Preconditions2.checkNotNull(note);
                // This branch covers every kind except 0, 1 and 2. It returns the formatted note
                // instead of Unit, using a clock taken from the loader's clockProvider.
                return note.format((Clock3) LazyProvider4.get(((StatusPogThreadMetadataLoader) this.host).clockProvider));
        }
    }
}
