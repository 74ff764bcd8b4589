/*
 * Builds and shows a share sheet for the avatar video on the current pager page. On each invoke it
 * takes a video id from $avatarVideos by page index and falls back to the agent state's videoUrl.
 * It also picks a palette entry by page, reads items and config from the UI state, and then either
 * creates remembered share callbacks or, when there is no video id, leaves all of them null. Each
 * callback lives in its own replace group and is recreated only when one of its inputs reports a
 * change. ShareSheetView.render receives the callbacks, items and config.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.pager.PagerState;

import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

public final class ShareSheetLambda extends Lambda implements Function2 {
	public static final ShareSheetLambda INSTANCE = new ShareSheetLambda();

	public final PagerState $pagerState;
	public final State $agent$delegate;
	/**
	 * Read through getValue twice per invoke, once for items and once for config. It must hold a
	 * ShareSheetUiState, or the cast fails.
	 */
	public final State $uiState$delegate;
	public final HatchShareSheetViewModel $viewModel;
	public final Context $context;
	public final String $shareText;
	public final String $bubbleText;
	public final Typeface $bubbleTypeface;
	public final String $linkStickerCta;
	public final String $downloadFileName;
	public final ImmutableList $avatarVideos;

	/**
	 * Context and typeface come first, then the strings in the order bubbleText, shareText,
	 * linkStickerCta and downloadFileName. Each string field serves as a change key for one or
	 * more of the cached actions below.
	 */
	public ShareSheetLambda(Context context, Typeface typeface, PagerState pagerState, State agent, State uiState,
			HatchShareSheetViewModel viewModel, String bubbleText, String shareText, String linkStickerCta,
			String downloadFileName, ImmutableList avatarVideos) {
		super(2);
		this.$avatarVideos = avatarVideos;
		this.$pagerState = pagerState;
		this.$agent$delegate = agent;
		this.$uiState$delegate = uiState;
		this.$viewModel = viewModel;
		this.$context = context;
		this.$bubbleText = bubbleText;
		this.$shareText = shareText;
		this.$linkStickerCta = linkStickerCta;
		this.$bubbleTypeface = typeface;
		this.$downloadFileName = downloadFileName;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		// Unlike the other callbacks here, this one reads the second argument directly as an int
		// of flags and tests it with flagBit. When the test fails, composer.endReplaceGroup() runs and the
		// whole body is skipped.
		Composer composer = (Composer) o;
		int i = CollectionUtils2.toInt(o1);
		if (LayoutHelpers.flagBit(composer, i, BrowserHelpers.isNotSkippingFlag(i))) {
			// If this lookup gives null, the agent state's videoUrl is used instead. That value
			// can also be null, and the no-video branch below handles that case.
			String activeVideoId = MapTrimmer.getOrNull(this.$avatarVideos, this.$pagerState.getCurrentPage());
			if (activeVideoId == null) {
				activeVideoId = State.A05(this.$agent$delegate).videoUrl;
			}
			List list = GradientPalette.palette;
			// The page index modulo the palette size cycles through the colors: with four entries,
			// page 5 gets entry 1. An empty palette would make the modulo throw
			// ArithmeticException.
			Object obj = list.get(this.$pagerState.getCurrentPage() % list.size());
			ImmutableList itemState = ((ShareSheetUiState) this.$uiState$delegate.getValue()).items;
			ShareSheetConfig config = ((ShareSheetUiState) this.$uiState$delegate.getValue()).config;
			// There are eleven callbacks, one per share action. Both branches assign every one of
			// them, so they are either all null or all set.
			Function0 function0;
			Function0 function1;
			Function0 function2;
			Function0 function3;
			Function0 function4;
			Function0 function5;
			Function0 function6;
			Function0 function7;
			Function0 function8;
			Function0 function9;
			Function0 function10;
			if (activeVideoId == null) {
				// The no-video branch opens empty groups whose keys are one below the matching
				// keys in the other branch. This lets Compose tell the two branches apart and drop
				// cached actions when the video id appears or disappears.
				composer.startReplaceGroup(-1528336284);
				Composer composerImpl = (Composer) composer;
				UiComposerImpl.endGroup(composerImpl, false);
				function0 = null;
				composer.startReplaceGroup(-1528162436);
				UiComposerImpl.endGroup(composerImpl, false);
				function1 = null;
				composer.startReplaceGroup(-1527969492);
				UiComposerImpl.endGroup(composerImpl, false);
				function2 = null;
				composer.startReplaceGroup(-1527454768);
				UiComposerImpl.endGroup(composerImpl, false);
				composer.startReplaceGroup(-1526961341);
				UiComposerImpl.endGroup(composerImpl, false);
				function3 = null;
				composer.startReplaceGroup(-1526792670);
				UiComposerImpl.endGroup(composerImpl, false);
				function4 = null;
				composer.startReplaceGroup(-1526619969);
				UiComposerImpl.endGroup(composerImpl, false);
				function5 = null;
				composer.startReplaceGroup(-1526449500);
				UiComposerImpl.endGroup(composerImpl, false);
				composer.startReplaceGroup(-1526291028);
				UiComposerImpl.endGroup(composerImpl, false);
				function6 = null;
				function7 = null;
				composer.startReplaceGroup(-1526162781);
				UiComposerImpl.endGroup(composerImpl, false);
				function8 = null;
				function9 = null;
				composer.startReplaceGroup(-1526000279);
				UiComposerImpl.endGroup(composerImpl, false);
				function10 = null;
			} else {
				// Each share action is remembered and only rebuilt when one of its inputs changes.
				composer.startReplaceGroup(-1528336283);
				HatchShareSheetViewModel shareSheetViewModel = this.$viewModel;
				Context context = this.$context;
				String bubbleText = this.$bubbleText;
				// z combines the change checks for context, video id and bubble text with the view
				// model's changedInstance result, and it decides whether the cached action is
				// rebuilt.
				boolean z = HatchBridgeKt.changedMixedE(composer, context, activeVideoId, bubbleText,
						composer.changedInstance(shareSheetViewModel));
				Composer composerImpl = (Composer) composer;
				// The remembered value is tied to this group's position in the composition, so the
				// order of the groups below must stay the same between invocations.
				Object o3 = composerImpl.rememberedValue();
				// Rebuilds when an input changed or the slot still holds Composer.Companion.getEmpty(). A10 writes the
				// new action back, so the next pass reads it through A0L.
				if (z || o3 == Composer.Companion.getEmpty()) {
					// The trailing int differs for every ConnectorDialogActionFactory in this
					// file, with each of 3 through 11 used once. Otherwise the factories differ
					// only in which text field they receive.
					o3 = new ConnectorDialogActionFactory(context, shareSheetViewModel, activeVideoId, bubbleText, 3);
					composerImpl.updateRememberedValue(o3);
				}
				// Only the first and the last actions are cast directly and followed by an
				// explicit endGroup. The others pass through LayoutHelpers.functionWithFlag.
				function0 = (Function0) o3;
				UiComposerImpl.endGroup(composerImpl, false);
				composer.startReplaceGroup(-1528162435);
				HatchShareSheetViewModel shareSheetViewModel1 = this.$viewModel;
				Context context1 = this.$context;
				String shareText = this.$shareText;
				boolean z1 = HatchBridgeKt.changedMixedE(composer, context1, activeVideoId, shareText,
						composer.changedInstance(shareSheetViewModel1));
				Object o4 = composerImpl.rememberedValue();
				if (z1 || o4 == Composer.Companion.getEmpty()) {
					o4 = new ConnectorDialogActionFactory(context1, shareSheetViewModel1, activeVideoId, shareText, 6);
					composerImpl.updateRememberedValue(o4);
				}
				function1 = LayoutHelpers.functionWithFlag(composerImpl, o4);
				composer.startReplaceGroup(-1527969491);
				HatchShareSheetViewModel shareSheetViewModel2 = this.$viewModel;
				Context context2 = this.$context;
				String bubbleText2 = this.$bubbleText;
				String linkStickerCta = this.$linkStickerCta;
				// This key takes more inputs than the factories do. The palette entry obj and
				// linkStickerCta join the video id, bubble text, view model and context, so a page
				// change that yields a different palette entry rebuilds this action.
				boolean z2 = LayoutHelpers.orChangedObject(composer, linkStickerCta, UiHelpers2.orChangedTriple(composer,
						activeVideoId, obj, bubbleText2,
						BrowserHelpers.changedInstancePair(composer, shareSheetViewModel2, context2)));
				Object o5 = composerImpl.rememberedValue();
				if (z2 || o5 == Composer.Companion.getEmpty()) {
					o5 = new LinkStickerShareAction(obj, context2, shareSheetViewModel2, activeVideoId, bubbleText2,
							linkStickerCta, 1);
					composerImpl.updateRememberedValue(o5);
				}
				function2 = LayoutHelpers.functionWithFlag(composerImpl, o5);
				composer.startReplaceGroup(-1527454767);
				HatchShareSheetViewModel shareSheetViewModel3 = this.$viewModel;
				Context context3 = this.$context;
				String bubbleText3 = this.$bubbleText;
				String linkStickerCta2 = this.$linkStickerCta;
				Typeface typeface = this.$bubbleTypeface;
				// Adds the typeface to the link sticker's inputs, so a new typeface rebuilds only
				// this sticker action and leaves the other groups untouched.
				boolean z3 = BrowserHelpers.changedStableInstance(composer, linkStickerCta2, typeface,
						UiHelpers2.orChangedTriple(composer, activeVideoId, obj, bubbleText3,
								BrowserHelpers.changedInstancePair(composer, shareSheetViewModel3, context3)));
				Object o6 = composerImpl.rememberedValue();
				if (z3 || o6 == Composer.Companion.getEmpty()) {
					o6 = new StyledStickerShareAction(context3, typeface, obj, shareSheetViewModel3, activeVideoId,
							bubbleText3, linkStickerCta2, 0);
					composerImpl.updateRememberedValue(o6);
				}
				// The variable numbers do not follow creation order. This sticker action is
				// function8, and function3 to function7 come from the five shareText factories
				// that follow, with codes 7 to 11.
				function8 = LayoutHelpers.functionWithFlag(composerImpl, o6);
				composer.startReplaceGroup(-1526961340);
				HatchShareSheetViewModel shareSheetViewModel4 = this.$viewModel;
				Context context4 = this.$context;
				String shareText4 = this.$shareText;
				boolean z4 = HatchBridgeKt.changedMixedE(composer, context4, activeVideoId, shareText4,
						composer.changedInstance(shareSheetViewModel4));
				Object o7 = composerImpl.rememberedValue();
				if (z4 || o7 == Composer.Companion.getEmpty()) {
					o7 = new ConnectorDialogActionFactory(context4, shareSheetViewModel4, activeVideoId, shareText4, 7);
					composerImpl.updateRememberedValue(o7);
				}
				function3 = LayoutHelpers.functionWithFlag(composerImpl, o7);
				composer.startReplaceGroup(-1526792669);
				HatchShareSheetViewModel shareSheetViewModel5 = this.$viewModel;
				Context context5 = this.$context;
				String shareText5 = this.$shareText;
				boolean z5 = HatchBridgeKt.changedMixedE(composer, context5, activeVideoId, shareText5,
						composer.changedInstance(shareSheetViewModel5));
				Object o8 = composerImpl.rememberedValue();
				if (z5 || o8 == Composer.Companion.getEmpty()) {
					o8 = new ConnectorDialogActionFactory(context5, shareSheetViewModel5, activeVideoId, shareText5, 8);
					composerImpl.updateRememberedValue(o8);
				}
				function4 = LayoutHelpers.functionWithFlag(composerImpl, o8);
				composer.startReplaceGroup(-1526619968);
				HatchShareSheetViewModel shareSheetViewModel6 = this.$viewModel;
				Context context6 = this.$context;
				String shareText6 = this.$shareText;
				boolean z6 = HatchBridgeKt.changedMixedE(composer, context6, activeVideoId, shareText6,
						composer.changedInstance(shareSheetViewModel6));
				Object o9 = composerImpl.rememberedValue();
				if (z6 || o9 == Composer.Companion.getEmpty()) {
					o9 = new ConnectorDialogActionFactory(context6, shareSheetViewModel6, activeVideoId, shareText6, 9);
					composerImpl.updateRememberedValue(o9);
				}
				function5 = LayoutHelpers.functionWithFlag(composerImpl, o9);
				composer.startReplaceGroup(-1526449499);
				HatchShareSheetViewModel shareSheetViewModel7 = this.$viewModel;
				Context context7 = this.$context;
				String shareText7 = this.$shareText;
				boolean z7 = HatchBridgeKt.changedMixedE(composer, context7, activeVideoId, shareText7,
						composer.changedInstance(shareSheetViewModel7));
				Object o10 = composerImpl.rememberedValue();
				if (z7 || o10 == Composer.Companion.getEmpty()) {
					o10 = new ConnectorDialogActionFactory(context7, shareSheetViewModel7, activeVideoId, shareText7, 10);
					composerImpl.updateRememberedValue(o10);
				}
				function6 = LayoutHelpers.functionWithFlag(composerImpl, o10);
				composer.startReplaceGroup(-1526291027);
				HatchShareSheetViewModel shareSheetViewModel8 = this.$viewModel;
				Context context8 = this.$context;
				String shareText8 = this.$shareText;
				boolean z8 = HatchBridgeKt.changedMixedE(composer, context8, activeVideoId, shareText8,
						composer.changedInstance(shareSheetViewModel8));
				Object o11 = composerImpl.rememberedValue();
				if (z8 || o11 == Composer.Companion.getEmpty()) {
					o11 = new ConnectorDialogActionFactory(context8, shareSheetViewModel8, activeVideoId, shareText8, 11);
					composerImpl.updateRememberedValue(o11);
				}
				function7 = LayoutHelpers.functionWithFlag(composerImpl, o11);
				composer.startReplaceGroup(-1526162780);
				HatchShareSheetViewModel shareSheetViewModel9 = this.$viewModel;
				Context context9 = this.$context;
				String shareText9 = this.$shareText;
				boolean z9 = HatchBridgeKt.changedMixedE(composer, context9, activeVideoId, shareText9,
						composer.changedInstance(shareSheetViewModel9));
				Object o12 = composerImpl.rememberedValue();
				if (z9 || o12 == Composer.Companion.getEmpty()) {
					o12 = new ConnectorDialogActionFactory(context9, shareSheetViewModel9, activeVideoId, shareText9, 4);
					composerImpl.updateRememberedValue(o12);
				}
				// function9 uses shareText with code 4, even though it is created after function7.
				function9 = LayoutHelpers.functionWithFlag(composerImpl, o12);
				composer.startReplaceGroup(-1526000278);
				// This last action is the only one keyed on downloadFileName instead of the share
				// or bubble text.
				HatchShareSheetViewModel shareSheetViewModel10 = this.$viewModel;
				Context context10 = this.$context;
				String downloadFileName = this.$downloadFileName;
				boolean z10 = HatchBridgeKt.changedMixedE(composer, context10, activeVideoId, downloadFileName,
						composer.changedInstance(shareSheetViewModel10));
				Object o13 = composerImpl.rememberedValue();
				if (z10 || o13 == Composer.Companion.getEmpty()) {
					o13 = new ConnectorDialogActionFactory(context10, shareSheetViewModel10, activeVideoId,
							downloadFileName, 5);
					composerImpl.updateRememberedValue(o13);
				}
				function10 = (Function0) o13;
				UiComposerImpl.endGroup(composerImpl, false);
			}
			// The modifier argument is null. The callbacks go in the order 0, 1, 2, 8, 5, 3, 4, 6,
			// 7, 9, 10, so renaming or reordering the locals means updating this list too. The
			// trailing 0, 0 and 8192 are passed as constants.
			ShareSheetView.render(composer, null, config, function0, function1, function2, function8, function5,
					function3, function4, function6, function7, function9, function10, itemState, 0, 0, 8192);
		} else {
			composer.endReplaceGroup();
		}
		return Unit.INSTANCE;
	}
}
