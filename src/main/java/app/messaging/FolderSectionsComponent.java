/*
 * Builds the scrolling row list for a folder view. render first creates hooks: a cleanup holder,
 * three animator handles, a string state holder and callbacks bound to this component. Some of
 * these go into a ComponentHandle, which an effect binds to the holder. It then fills a
 * RowCollection: when hasMedia is false it may add a new-chat row, a view-media row and a folder
 * section, and the mediaItems rows always come after them. The rows, handles, gating flag and list
 * spec are packed into one FeedItem that render returns.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * FolderScreenComponent fills these fields before render, and render only reads them.
 */
public final class FolderSectionsComponent extends BaseComponent {
	public FbUserSession userSession;
	public ThreadKey threadKey;
	public MigColorScheme colorScheme;
	public String mediaLabel;
	/**
	 * Appended on every render whatever hasMedia is, after the optional header rows.
	 */
	public List mediaItems;
	/**
	 * Reaches the folder section row only when showFolders is true and hasMedia is false.
	 */
	public List folders;
	public Set selectedIds;
	public Function0 onFolderAction;
	public Function0 onNewChatClick;
	public Function0 onFolderClose;
	public Function0 onViewMediaClick;
	public Function1 onFolderSelect;
	public Function1 onFolderRename;
	public Function1 onFolderMove;
	public Function1 onFolderDelete;
	public Function1 onFolderOpen;
	public StateCallback loadingState;
	public StateCallback errorState;
	/**
	 * Has effect only while hasMedia is false, because the folder section sits inside that branch.
	 */
	public boolean showFolders;
	public boolean isGroupThread;
	public boolean isArchived;
	/**
	 * FolderScreenComponent sets this from its content state's enabled flag; when true, none of
	 * the three header rows is built.
	 */
	public boolean hasMedia;

	@Override
	public Component render(ComponentContext componentContext) {
		Preconditions.requireNonNullParam(componentContext, 0);
		// Read once per render; its isEnabled result for the session later picks the new-chat
		// label and is carried into every FolderClickHandler.
		GatingConfig gatingConfig = BooleanUtils.getGatingConfig();
		// Each hook runs inside its own scope; a failing hook closes the scope before rethrowing.
		componentContext.enterScope(-1371127765, 0);
		ScreenNavigator createHolderWithCleanup;
		try {
			// The effect further down binds the component handle to this holder, and SectionState
			// and FeedItem receive it too.
			createHolderWithCleanup = ViewHelpers.createHolderWithCleanup(componentContext);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-1371127764, 0);
		AnimatorController createHandle;
		try {
			// The three handles differ only in the number passed; HeaderState and SectionState
			// both take them in the order createHandle3, createHandle, createHandle2.
			createHandle = HandleFactory.createHandle(componentContext, 15);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-1371127763, 0);
		AnimatorController createHandle2;
		try {
			createHandle2 = HandleFactory.createHandle(componentContext, 16);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-1371127762, 0);
		AnimatorController createHandle3;
		try {
			createHandle3 = HandleFactory.createHandle(componentContext, 14);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-1371127761, 0);
		MutableStateHolder createStateHolder;
		try {
			// Its value is later cast to String and used as the folder section's selected folder
			// id, so it must hold a String or null.
			createStateHolder = SpacingFactory.createStateHolder(componentContext, HandleFactory.createStateKey(13));
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-1371127760, 0);
		Function1 attachLambda;
		try {
			attachLambda = LambdaDispatcher.attachLambda(componentContext, this, 18);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-1371127759, 0);
		StateCallback attachState;
		try {
			attachState = StateLambda.attachState(componentContext, this, 8);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(-1371127758, 0);
		ComponentHandle componentHandle;
		try {
			Object[] objArr = new Object[0];
			// Combines createHandle3, the string state holder and the two attached callbacks into
			// the handle; its touchInterceptor is later passed to FeedItem.
			componentHandle = (ComponentHandle) ComponentRunner.run(componentContext, new ComponentHandleFactory(0, componentContext, createHandle3, createStateHolder, attachLambda, attachState), objArr);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.exitScope();
		componentContext.enterScope(-1371127757, 0);
		try {
			Object[] objArr = new Object[]{componentHandle};
			// componentHandle is the only entry in the effect's key array; HandleBinder ties that
			// handle to the cleanup holder.
			EffectRunner.run(componentContext, new HandleBinder(createHolderWithCleanup, componentHandle, 25), objArr);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.exitScope();
		boolean z = gatingConfig.isEnabled(userSession);
		componentContext.enterScope(-1371127756, 0);
		Function1 attachLambda2;
		try {
			attachLambda2 = LambdaDispatcher.attachLambda(componentContext, this, 17);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(444712324, 0);
		Function1 attachLambda3;
		try {
			attachLambda3 = LambdaDispatcher.attachLambda(componentContext, this, 19);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(444712325, 0);
		StateCallback attachState2;
		try {
			attachState2 = StateLambda.attachState(componentContext, this, 9);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(444712326, 0);
		Function1 attachLambda4;
		try {
			attachLambda4 = LambdaDispatcher.attachLambda(componentContext, this, 20);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(444712327, 0);
		Function1 attachLambda5;
		try {
			attachLambda5 = LambdaDispatcher.attachLambda(componentContext, this, 21);
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		componentContext.enterScope(444712328, 0);
		Function0 createCallbackHolder;
		try {
			// This holder becomes the folder section's manage-click action.
			createCallbackHolder = UiFactory.createCallbackHolder(componentContext, CallbackFactory.create(this, 106));
		} catch (Throwable t) {
			componentContext.exitScope();
			throw t;
		}
		// Default box with the default size, used as the FeedItem's bounds.
		ComponentBox createBounds = BoundsReader.createBounds(Box.DEFAULT, null, CommonFactory.defaultSize(), null, null);
		TouchInterceptor touchInterceptor = componentHandle.touchInterceptor;
		HeaderState headerState = new HeaderState(0, createHandle3, createHandle, createHandle2);
		Function0 folderAction = onFolderAction;
		// Carries onFolderAction into the visibility thresholds given to FeedItem.
		VisibilityThresholds visibilityThresholds = new VisibilityThresholds(folderAction, 10);
		SectionState sectionState = new SectionState(0, createHandle3, createHandle, createHandle2, createHolderWithCleanup, componentHandle);
		// Current time, used only to compute the unread count passed to the list spec.
		long nowMillis = SpacingFactory.nowMillis();
		ViewMeasureState textStyle = TextDefaults.defaultTextStyle;
		LayoutContext layoutContext = componentContext.componentContext;
		// Scroll policy and flag come from the layout context's feature flags and go straight into
		// the list spec.
		ScrollPolicy scrollPolicy = layoutContext.treeConfig.scrollPolicy;
		boolean z2 = layoutContext.treeConfig.incrementalMountEnabled;
		Integer lazyMode = LazyMode.DEFAULT;
		// Rows gather here in the order they are added; the collection's builder becomes the row
		// list given to FeedItem.
		RowCollection rowCollection = UiFactory.createRowCollection(layoutContext);
		// The three header rows are built only while hasMedia is false.
		if (!hasMedia) {
			Function0 newChatClick = onNewChatClick;
			// FolderScreenComponent leaves this null once its state holder has a value, so the row
			// then disappears.
			if (newChatClick != null) {
				MigColorScheme migColorScheme = colorScheme;
				// The gating result chooses which of two string resources labels the new-chat row.
				String resolveString = ResourceHelpers.resolveString(rowCollection, z ? 2132029618 : 2132018780);
				Preconditions.requireNonNullParam(migColorScheme, 0);
				NewChatRowComponent newChatRow = new NewChatRowComponent();
				newChatRow.colorScheme = migColorScheme;
				newChatRow.label = resolveString;
				newChatRow.onClick = newChatClick;
				// The volatile write orders the field stores above before the row is handed to the
				// collection.
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				RowCollection.addRow(newChatRow, rowCollection, "new_chat_row");
			}
			String str = mediaLabel;
			// The view-media row needs both a label and a click callback; if either is null it is
			// skipped.
			if (str != null) {
				Function0 function02 = onViewMediaClick;
				if (function02 != null) {
					MigColorScheme migColorScheme = colorScheme;
					Preconditions.requireNonNullParam(migColorScheme, 0);
					ViewMediaRowComponent viewMediaRow = new ViewMediaRowComponent();
					viewMediaRow.colorScheme = migColorScheme;
					viewMediaRow.label = str;
					viewMediaRow.onClick = function02;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					RowCollection.addRow(viewMediaRow, rowCollection, "view_media_row");
				}
			}
			if (showFolders) {
				MigColorScheme migColorScheme2 = colorScheme;
				List list = folders;
				boolean z3 = isArchived;
				boolean z4 = isGroupThread;
				// Reads the state holder created earlier in render and uses it as the currently
				// selected folder.
				String obj = (String) createStateHolder.getValue();
				Preconditions.requireNonNullParam(migColorScheme2, 0);
				// Checks folders and the three folder callbacks before the section is built.
				ParamChecks.requireNonNullParams(1, list, attachLambda4, attachLambda5, createCallbackHolder);
				FolderSectionComponent folderSection = new FolderSectionComponent();
				folderSection.colorScheme = migColorScheme2;
				folderSection.folders = list;
				folderSection.onFolderClick = attachLambda4;
				folderSection.onFolderLongClick = attachLambda5;
				folderSection.onManageClick = createCallbackHolder;
				folderSection.isArchived = z3;
				folderSection.isGroupThread = z4;
				folderSection.selectedFolderId = obj;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				RowCollection.addRow(folderSection, rowCollection, "folder_section");
			}
		}
		// Each media item gets a key from dispatch function 9 and a FolderClickHandler that holds
		// two attached lambdas, this component, the second state callback and the gating flag.
		RowCollection.addItems(rowCollection, ListUtils.toList(mediaItems), KeyFactory.createDispatchFunction(9), new FolderClickHandler(0, attachLambda3, attachLambda2, this, attachState2, z));
		// One-column no-wrap list spec that also takes the unread count computed for nowMillis.
		ListLayoutSpec create = ComponentFactory11.createOneNoWrapSpec(layoutContext, scrollPolicy, MessagingUtils.getUnreadCount(layoutContext, nowMillis), z2, true);
		AndroidList rowList = rowCollection.builder;
		// FeedItem gathers text style, touch interceptor, header and section state, bounds, list
		// spec, rows, cleanup holder, thresholds and lazy mode into one result.
		return new FeedItem(textStyle, null, touchInterceptor, headerState, null, createBounds, null, create, rowList, createHolderWithCleanup, visibilityThresholds, null, null, null, null, null, null, null, null, null, null, null, null, lazyMode, null, null, null, null, sectionState, true, true, true, true, false);
	}
}
