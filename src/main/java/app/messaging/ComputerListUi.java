/*
 * Draws a computer icon and builds the computer list context. ComputerItem computes a dirty
 * bitmask, fills in a default modifier and a size of 24 when they are omitted, and renders a
 * tinted image. ComputerList bundles the repository, a model backed by remembered presenter state,
 * and the coroutine scope into a ComputerPack. It passes that pack through repositoryViewModelKey
 * to the onOpenBrowser content. Both register restart lambdas with their original arguments.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import redex.$StoreFenceHelper;

public abstract class ComputerListUi {
    public static final ProvidableCompositionLocal repositoryViewModelKey = MutableStateFactory.create(55);

    public static final void ComputerItem(SlotComposer composer, Modifier modifier2, Painter painter, String str, float f, int changed, int defaults) {
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(1295828542);
        int dirty;
        if ((changed & 6) == 0) {
            // Bits 0x6 track the painter, 0x30 str, 0x180 the modifier and 0xc00 the size.
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedAt(composer, painter, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, str);
        }
        // Bit 4 in defaults means no modifier was passed and bit 8 means no size. Each sets its
        // dirty bits to treat the parameter as unchanged, and the default is substituted in the
        // body.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= HatchMessageHelpers.pickFlag2048Or1024(composer, f);
        }
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            if (modifierDefault != 0) {
                modifier22 = Modifier.Companion;
            }
            if (sizeDefault != 0) {
                // An omitted size becomes 24. This value, not the caller's, is what the restart
                // lambda captures.
                f = 24.0F;
            }
            // The tint comes from the value of the owner entry in the composition. The image is
            // sized to f on the resolved modifier.
            ImageComposable.renderImage(composer, Modifiers.size(modifier22, f), ColorFilter2.of(UiHelpers2.lookupOwnerEntry(composer).value), painter, str, HatchMessageHelpers.normalizeLayoutFlags(dirty));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ConnectorHelper.setScopeContent(scopeUpdate, new ComputerItemLambda(modifier22, painter, str, f, changed, defaults));
        }
    }

    public static final void ComputerList(SlotComposer composer, TaskPresenter2 presenter, HatchComputerRepository repository, ContentLambda onOpenBrowser, CoroutineScope coroutineScope, int changed) {
        composer.startRestartGroup(1301875915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceFlag4(composer, repository) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.smallSizeFor(HatchBridge.changedParam(composer, presenter, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceFlag256(composer, coroutineScope);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstanceFlag2048(composer, onOpenBrowser);
        }
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            // The presenter reaches the pack through this remembered state wrapped in StateLambda,
            // not through a rebuild of the pack.
            MutableState rememberState = RememberedState.rememberState(composer, presenter);
            // The pack is rebuilt only when the repository or the coroutine scope instance
            // changes.
            boolean invalid = BrowserHelpers.changedEither(composer, repository, coroutineScope);
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            if (invalid || nextSlot == ComposerEmpty.EMPTY) {
                StateLambda model = new StateLambda(rememberState);
                ComputerPack computerPack = new ComputerPack();
                nextSlot = computerPack;
                computerPack.repository = repository;
                computerPack.model = model;
                computerPack.config = coroutineScope;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SlotComposerImpl.recordValue(composerImpl, nextSlot);
            }
            // dirty >> 6 moves onOpenBrowser's bits from 0xc00 to 0x30. For example, 0xc00 >> 6 =
            // 0x30.
            HatchChatUtils.applyWrapped(composer, repositoryViewModelKey.provides(nextSlot), onOpenBrowser, dirty >> 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ConnectorHelper.setScopeContent(scopeUpdate, new ComputerListLambda(changed, 9, presenter, repository, coroutineScope, onOpenBrowser));
        }
    }

}
