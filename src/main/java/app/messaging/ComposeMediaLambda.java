/*
 * Bundles three unrelated callbacks behind one two-argument function and chooses one by caseIndex.
 * Each branch reads the three captured objects as different types. Case 0 is a composable body: it
 * either skips its group or installs browser locals for the captured view, spec and callback. Case
 * 1 binds a list source and config to a media view, sets its start index, applies or defers the
 * scroll position, and returns an item task. Any other index builds a component result that holds
 * a header and a file attachment sized from the media settings.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import android.net.Uri;

import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * super(2) matches the two-argument invoke. The captured fields are untyped and cast per case, so
 * the caller must pass objects that fit the chosen caseIndex, or invoke throws ClassCastException.
 */
public final class ComposeMediaLambda extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final Object composeView;
    public final Object sessionHolder;
    public final Object callbackHolder;

    public ComposeMediaLambda(int caseIndex, Object composeView, Object sessionHolder, Object callbackHolder) {
        super(2);
        this.caseIndex = caseIndex;
        this.composeView = composeView;
        this.sessionHolder = sessionHolder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                int modified = CollectionFactory.toInt(changed);
                // The changed mask and a comparison of its low two bits with 2 go to flagBit. A
                // false result skips the current group instead of installing anything.
                if (!LayoutHelpers.flagBit(composer2, modified, MessagingHelpers2.notEqual(modified & 3, 2))) {
                    composer2.skipCurrentGroup();
                } else {
                    BrowserLocals.install(composer2,
                            (AndroidComposeView) this.composeView,
                            (ComposeContentSpec) this.sessionHolder,
                            (Function2) this.callbackHolder,
                            0);
                }
                return Unit.INSTANCE;
            case 1:
                MediaView view = Preconditions2.requireCast(changed, composer);
                ListBinding binding = (ListBinding) this.sessionHolder;
                ListSource source = (ListSource) this.composeView;
                ListConfig config = (ListConfig) this.callbackHolder;
                // The binding is updated before the null checks below, so a null config or source
                // is already stored on it when the exception is thrown.
                binding.source = source;
                binding.config = config;
                binding.view = view;
                int position = binding.position;
                if (config == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                if (source == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                ListLayoutManager layoutManager = source.getLayoutManager();
                // intBox keeps the original position for a deferred PostLayout, while the local
                // position may be rewritten in the reverse branch.
                IntBox intBox = new IntBox(0);
                intBox.element = position;
                if (config.reverse) {
                    if (position < 0) {
                        // Largest multiple of the item count not above 1073741823, so the first item sits mid-range
                        int size = config.getItems().size();
                        int wrappedPosition = size > 0 ? 1073741823 % size : 0;
                        // A negative position makes intBox.element negative, so max gives 0. For
                        // 10 items, 1073741823 % 10 is 3 and the index becomes 1073741820. With no
                        // items it stays 1073741823.
                        position = Math.max(0, intBox.element) + 1073741823 - wrappedPosition;
                    }
                    view.setIndex(position);
                    PendingLayout pendingLayout = new PendingLayout(layoutManager, view, config);
                    view.pendingLayout = pendingLayout;
                    ViewAnimations.bind(view, pendingLayout);
                } else if (position >= 0) {
                    Integer pendingPosition = binding.pendingPosition;
                    if (pendingPosition != null) {
                        binding.applyPendingPosition(pendingPosition, position, binding.offset);
                    } else if (binding.source instanceof DeferredSource) {
                        view.post(new PostLayout(binding, intBox));
                    } else {
                        binding.applyPosition(position, binding.offset);
                    }
                }
                return ItemTask.create(view, binding, 23);
            default:
                SelectionContext selectionContext = (SelectionContext) composer;
                Pair2 conditionAndFile = (Pair2) changed;
                boolean shouldInclude = RuntimeHelpers.resolveFlag(selectionContext, conditionAndFile);
                String targetId = (String) conditionAndFile.first;
                File filePath = (File) conditionAndFile.second;
                Notifier notifier = (Notifier) this.sessionHolder;
                FbUserSession userSession = (FbUserSession) this.callbackHolder;
                MediaSettings settings = (MediaSettings) this.composeView;
                BaseStyle baseStyle = ComponentBox.defaultStyle;
                // The header is added before the attachment, so the result lists them in that
                // order.
                ArrayList components = CollectionFactory.newList();
                components.add(Notifier.buildHeader(selectionContext, notifier, targetId));
                // The pair's second element is the file; Uri.fromFile turns its path into a
                // file-scheme URI for the attachment.
                Uri fileUri = Uri.fromFile(filePath);
                components.add(Notifier.buildAttachment(fileUri, userSession, null, settings.width, settings.height));
                return new ComponentResult(baseStyle, null, null, null, null, null, null, null, components, shouldInclude);
        }
    }
}
