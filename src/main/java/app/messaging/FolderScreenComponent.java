/*
 * Renders a folder screen from three observed states. The screen state picks one of four bodies: a
 * spinner, error text, an empty message with an optional new-chat button, or the folder list. The
 * selection set and folder list state feed the list. A state holder seeded from a looked-up
 * service is loaded by an async effect; while it has no value, the new-chat callback is offered.
 * ScreenLayout joins the chosen body, a full-size background and any banner row.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * The owner sets these fields before render; the three ObservableState fields are read again on
 * each render.
 */
public final class FolderScreenComponent extends BaseComponent {
	public FbUserSession userSession;
	public ThreadKey threadKey;
	public MigColorScheme colorScheme;
	public String mediaLabel;
	public Function0 onBackClick;
	public Function0 onFolderAction;
	public Function0 onNewChatClick;
	public Function0 onFolderClose;
	public Function0 onBannerClick;
	public Function0 onViewMediaClick;
	public Function1 onFolderSelect;
	public Function1 onFolderRename;
	public Function1 onFolderMove;
	public Function1 onFolderDelete;
	public Function1 onFolderOpen;
	public Function1 onBannerDismiss;
	public StateCallback loadingState;
	public StateCallback errorState;
	public ObservableState folderListState;
	public ObservableState selectionState;
	public ObservableState screenState;
	public boolean showFolders;
	public boolean useCompactHeight;

	@Override
	public Component render(ComponentContext componentContext) {
		Preconditions.requireNonNullParam(componentContext, 0);
		// Each hook runs inside its own scope; a failing hook closes the scope before rethrowing.
		componentContext.enterScope(-557675425, 0);
		ScreenState currentScreenState;
		try {
			currentScreenState = (ScreenState) ValueReader.readValue(componentContext, screenState);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.exitScope();
		componentContext.enterScope(-557675424, 0);
		Set selectedIds;
		try {
			selectedIds = (Set) ValueReader.readValue(componentContext, selectionState);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.exitScope();
		componentContext.enterScope(-557675423, 0);
		FolderListState folderList;
		try {
			folderList = (FolderListState) ValueReader.readValue(componentContext, folderListState);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.exitScope();
		// Only a ListWrapper3 carries folder items; any other state gives an empty list.
		boolean z = folderList instanceof ListWrapper3;
		Function0 function = null;
		List list = null;
		if (z) {
			list = ((ListWrapper3) folderList).items;
		}
		// A ListWrapper3 whose items are null also falls back to the shared empty list.
		if (list == null) {
			list = EmptyList.INSTANCE;
		}
		// These two type checks become the sections' isArchived and isGroupThread flags.
		boolean z1 = folderList instanceof AdminState;
		boolean z2 = folderList instanceof MemberState;
		GatingConfig gatingConfig = BooleanUtils.getGatingConfig();
		FbUserSession session = userSession;
		// The gating result chooses between two banner text resources.
		boolean areEqual = gatingConfig.isEnabled(session);
		LazyService service = ServiceLocator.getService(session, 115370);
		componentContext.enterScope(-557675422, 0);
		MutableStateHolder createStateHolder;
		try {
			// The holder's initial value comes from a lambda bound to the service and this
			// component, with id 31.
			createStateHolder = SpacingFactory.createStateHolder(componentContext, BoundLambda.of(service, this, 31));
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-557675421, 0);
		ThreadKey key;
		try {
			key = threadKey;
			Object[] objArr = new Object[]{key, session};
			// threadKey and session form the effect's key array; StateLoadEffect gets the service,
			// the holder and this component.
			AsyncEffectRunner.runEffect(componentContext, new StateLoadEffect(service, createStateHolder, this, null, 6), objArr);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.exitScope();
		// Once the holder has a value, function stays null, so neither the empty-state button nor
		// the new-chat row appears.
		if (!BooleanUtils.hasValue(createStateHolder)) {
			function = onNewChatClick;
		}
		ComponentBox box = Box.DEFAULT;
		MigColorScheme scheme = colorScheme;
		// Full-size box filled with the scheme's primary color; every body is drawn over it.
		ComponentBox background = UiHelpers.sizeTo100(ColorStyles.applyPrimaryColor(box, scheme));
		// Banner rows collect here; the list stays empty except for a content state that is not
		// enabled.
		ArrayList list1 = CollectionFactory.newList();
		ComponentResult content;
		// Loading body: a centered accent spinner in a box of 70 percent height.
		if (currentScreenState instanceof AvatarState) {
			ComponentBox bounds = BoxUtils.heightPercent(box, 70.0f);
			Alignment2 mainAlignment = Alignment2.CENTER;
			Alignment3 crossAlignment = Alignment3.CENTER;
			ArrayList children = CollectionFactory.newList();
			AlignmentDefaults accent = AlignmentDefaults.ACCENT;
			children.add(new LoadingSpinnerComponent(null, accent, scheme, null));
			content = new ComponentResult(bounds, null, null, null, mainAlignment, crossAlignment, null, null, children, false);
		} else if (currentScreenState instanceof ErrorScreenState) {
			// Error body: zero padding and a single centered TITLE_2 line from a string resource.
			ComponentBox bounds = BoxUtils.paddingAll(box, SpacingFactory.getZeroDimension());
			ArrayList children = CollectionFactory.newList();
			String resolveString = StringResolver.resolveString(componentContext, 2132018721);
			TextAlignment textAlignment = TextAlignment.CENTER;
			TypographyStyle typographyStyle = TypographyStyle.TITLE_2;
			TextColor textColor = TextColor.PRIMARY;
			TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
			Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
			ClickableSpanProvider defaultFont = Typography.defaultFont;
			VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
			children.add(new TextComponent(alignment, truncateAt, defaultFont, null, null, textAlignment, verticalAlignment, textColor, null, typographyStyle, scheme, null, null, resolveString, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
			content = new ComponentResult(bounds, null, null, null, null, null, null, null, children, false);
		} else if (currentScreenState instanceof EmptyScreenState) {
			// With useCompactHeight the empty body is 70 percent high; otherwise it uses
			// default-size bounds, with default horizontal padding in both cases.
			ComponentBox bounds = BoxUtils.paddingHorizontal(useCompactHeight ? BoxUtils.heightPercent(box, 70.0f) : BoundsReader.createBounds(box, null, CommonFactory.defaultSize(), null, null), Dimension2.fromValue(Dimens.defaultDimen()));
			Alignment2 mainAlignment = Alignment2.CENTER;
			Alignment3 crossAlignment = Alignment3.CENTER;
			ArrayList children = CollectionFactory.newList();
			MigColorScheme scheme1 = colorScheme;
			IconType iconType = IconType.MESSAGE;
			TextColor secondaryColor = TextColor.SECONDARY;
			children.add(UiHelpers.createIcon(iconType, IconSize.SIZE_36, null, secondaryColor, scheme1));
			String title = StringResolver.resolveString(componentContext, 2132018720);
			TypographyStyle titleStyle = TypographyStyle.TITLE_1_EMPHASIZED;
			TextColor primaryColor = TextColor.PRIMARY;
			Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
			ComponentBox titleSpacing = ComponentHelpers.withSpacing(box, SpacingSize.MEDIUM);
			TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
			ClickableSpanProvider defaultFont = Typography.defaultFont;
			VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
			children.add(new TextComponent(alignment, truncateAt, defaultFont, null, titleSpacing, null, verticalAlignment, primaryColor, null, titleStyle, scheme1, null, null, title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
			String body = StringResolver.resolveString(componentContext, 2132018718);
			TypographyStyle bodyStyle = TypographyStyle.BODY_1;
			ComponentBox bodySpacing = ComponentHelpers.withSpacing(box, SpacingSize.XSMALL);
			children.add(new TextComponent(alignment, truncateAt, defaultFont, null, bodySpacing, null, verticalAlignment, secondaryColor, null, bodyStyle, scheme1, null, null, body, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
			// The button appears only when the state holder had no value and onNewChatClick is
			// set.
			if (function != null) {
				FbUserSession session1 = userSession;
				String buttonLabel = StringResolver.resolveString(componentContext, 2132018719);
				LambdaDispatcher clickLambda = LambdaDispatcher.create(function, 11);
				ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, clickLambda);
				ComponentBox buttonSpacing = ComponentHelpers.withSpacing(box, SpacingSize.LARGE);
				ButtonAction buttonAction = ButtonAction.NORMAL;
				ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
				children.add(new ActionButtonComponent(session1, null, actionSpec, buttonSpacing, buttonAction, toggleStyle, scheme1, buttonLabel, null, true));
			}
			content = new ComponentResult(bounds, null, null, null, mainAlignment, crossAlignment, null, null, children, false);
		} else {
			// Any screen state outside the four handled types is rejected with an
			// IllegalStateException-style error.
			if (!(currentScreenState instanceof ContentScreenState)) {
				throw CommonFactory.createIllegalStateError();
			}
			ContentScreenState contentState = (ContentScreenState) currentScreenState;
			boolean enabled = contentState.enabled;
			// A content state that is not enabled shows a banner row above the list. The same flag
			// becomes the sections' hasMedia, so disabled content also gets the header rows.
			if (!enabled) {
				Function0 bannerClick = onBannerClick;
				Function1 bannerDismiss = onBannerDismiss;
				int textResId = areEqual ? 2132018787 : 2132018786;
				// bannerClick must be non-null here, while bannerDismiss is passed on unchecked.
				Preconditions.requireNonNullParam(bannerClick, 1);
				ActionRow actionRow = new ActionRow();
				actionRow.colorScheme = scheme;
				actionRow.onClick = bannerClick;
				actionRow.onDismiss = bannerDismiss;
				actionRow.textResId = textResId;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				list1.add(actionRow);
			}
			// Default-size bounds whose padding comes from a lambda bound to this component, with
			// id 12.
			ComponentBox bounds = ComponentPadding.wrapWithPadding(BoundsReader.createBounds(box, null, CommonFactory.defaultSize(), null, null), LambdaDispatcher.create(this, 12));
			ArrayList children = CollectionFactory.newList();
			List list2 = contentState.items;
			Function1 function16 = onFolderMove;
			Function1 function17 = onFolderSelect;
			Function1 function18 = onFolderRename;
			Function0 function04 = onFolderAction;
			StateCallback stateCallback = errorState;
			String str = mediaLabel;
			Function0 function05 = onViewMediaClick;
			boolean z5 = showFolders;
			Function1 function111 = onFolderDelete;
			Function1 function112 = onFolderOpen;
			Function0 function09 = onFolderClose;
			StateCallback stateCallback2 = loadingState;
			// These checks run before the sections component is built, so a missing callback or
			// list fails here and not inside FolderSectionsComponent.
			Preconditions.requireNonNullParam(list2, 2);
			Preconditions.requireNonNullArgument(selectedIds);
			UiHelpers.checkThreeNotNull(function16, function17, function18);
			Preconditions.requireNonNullCallback(function04);
			Preconditions.requireNonNullListener(stateCallback);
			Preconditions.requireNonNullParam(function111, 18);
			Preconditions.requireNonNullParam(function112, 19);
			Preconditions.requireNonNullParam(function09, 20);
			Preconditions.requireNonNullParam(stateCallback2, 21);
			FolderSectionsComponent sections = new FolderSectionsComponent();
			sections.colorScheme = scheme;
			sections.userSession = session;
			sections.mediaItems = list2;
			// enabled true hides the new-chat, view-media and folder-section rows inside
			// FolderSectionsComponent.
			sections.hasMedia = enabled;
			sections.selectedIds = selectedIds;
			sections.threadKey = key;
			sections.onFolderMove = function16;
			sections.onFolderSelect = function17;
			sections.onFolderRename = function18;
			sections.onFolderAction = function04;
			sections.errorState = stateCallback;
			// May be null, and then FolderSectionsComponent skips its new-chat row.
			sections.onNewChatClick = function;
			sections.mediaLabel = str;
			sections.onViewMediaClick = function05;
			sections.showFolders = z5;
			// Folders come from the folder list state, so only a ListWrapper3 gives a non-empty
			// section.
			sections.folders = list;
			sections.isArchived = z1;
			sections.isGroupThread = z2;
			sections.onFolderDelete = function111;
			sections.onFolderOpen = function112;
			sections.onFolderClose = function09;
			sections.loadingState = stateCallback2;
			// The volatile write orders all the field stores above before the component joins the
			// children list.
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			children.add(sections);
			content = new ComponentResult(bounds, null, null, null, null, null, null, null, children, false);
		}
		// The final false is passed through to ScreenLayout along with the background, the body
		// and the banner rows.
		return ScreenLayout.create(background, content, list1, false);
	}
}
