/*
 * Builds one callback whose behaviour depends on `kind`. The branches do the following: lay out a
 * bot settings screen as nested sections, clean and check a text field as it changes, open a
 * thread view that asks for an AI summary, track a touch drag against the touch slop, lay out a
 * two-sided score header, schedule work for a gallery item's date, and log a media event. The
 * constructor stores six untyped arguments, and each branch casts them to its own types, so a
 * caller must put the right object in each position for the kind it picks. Branches share state
 * only through the `MutableStateHolder2` holders that callers pass in, which the text and touch
 * branches read and write. Kind 0 returns a `Section`, kind 3 returns a `Boolean`, and every other
 * kind returns `Unit.INSTANCE`.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.AiSummaryParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Used as a Kotlin `Function1`, so `invoke` takes one input. Every `kind` outside 0 to 5 goes to
 * the default branch, not to an error.
 */
public final class ThreadViewActionHandler extends LambdaBase implements Function1 {
    /**
     * Fixed at construction. It selects the branch of `invoke`, and with it the type each arg
     * field is cast to.
     */
    public final int kind;
    /**
     * The arg fields have no type of their own, and their meaning changes per kind. For example,
     * `arg5` is the settings controller in kind 0, the input state in kind 1 and the slop config
     * in kind 3. A wrong type in a position shows up as a `ClassCastException` only when `invoke`
     * runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg5;
    public final Object arg2;
    public final Object arg4;
    public final Object arg3;

    /**
     * The parameters arrive in the order `arg0`, `arg1`, `arg5`, `arg3`, `arg2`, `arg4`, not in
     * numeric order, and the assignments below match them by name. A caller writing the arguments
     * positionally must follow this order, not the field order.
     */
    public ThreadViewActionHandler(int kind, Object arg0, Object arg1, Object arg5, Object arg3, Object arg2, Object arg4) {
        // Passes the arity 1 to `LambdaBase`, matching the single input that `invoke` accepts.
        super(1);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
    }

    @Override
    public Object invoke(Object input) {
        // Each case casts `input` to a different type, so the caller must pass the input type that
        // matches the kind chosen at construction.
        switch (kind) {
            case 0:
                {
                    // Builds the whole screen in order: an optional header, the form block, an
                    // optional button and details row, three labelled rows, a group of items
                    // styled by the lock state, and an optional footer. All of these become
                    // children of one returned `Section`.
                    BubbleWrapper bubble = (BubbleWrapper) input;
                    BaseStyle style = DrawableFactory.getBaseStyle(bubble, 0);
                    ComponentBox box = BoxUtils.createBox(style);
                    // Kind 0 expects `arg5` as the controller and `arg2`, `arg3`, `arg1` as the
                    // handles for the first, second and third labelled rows. It expects `arg0` as
                    // the locator whose provider is read for gates, and `arg4` as the locator
                    // opened before remix logging.
                    ThreadSettingsController controller = (ThreadSettingsController) arg5;
                    ComponentHandle handle = (ComponentHandle) arg2;
                    ComponentHandle handle1 = (ComponentHandle) arg3;
                    ComponentHandle handle2 = (ComponentHandle) arg1;
                    ServiceLocator7 svc = (ServiceLocator7) arg0;
                    ServiceLocator7 svc2 = (ServiceLocator7) arg4;
                    ComponentList components = DrawableFactory.createList();
                    int[] args = ThreadSettingsController.ids;
                    boolean isReadOnly = controller.isReadOnly;
                    // Only editable screens get the header. A read-only screen starts directly
                    // with the form block.
                    if (!isReadOnly) {
                        EntryPoint2 entryPoint = controller.entryPoint;
                        // Stays null when the entry point is not EDIT and the controller has no
                        // edit action. `setDialog` then receives null.
                        DialogModel dialogModel = null;
                        if (entryPoint == EntryPoint2.EDIT) {
                            int dialogStyle = DialogStyle.STYLE;
                            // The EDIT entry gets an action whose title comes from the content
                            // view manager and whose dispatch code is 2. Any other entry point
                            // with an edit action gets the default builder with code 3 and no such
                            // title.
                            ActionBuilder editBuilder = BundleReader.createActionBuilder(bubble, 2132018626);
                            editBuilder.setColorScheme(controller.colorScheme);
                            editBuilder.onClick = ClickDispatcher3.create(controller, 2);
                            editBuilder.title = controller.contentViewManager.getContentView();
                            dialogModel = editBuilder.build();
                        } else if (controller.hasEditAction) {
                            ActionBuilder editBuilder2 = BundleReader.createDefaultActionBuilder(bubble);
                            editBuilder2.setColorScheme(controller.colorScheme);
                            editBuilder2.onClick = ClickDispatcher3.create(controller, 3);
                            dialogModel = editBuilder2.build();
                        }
                        TaskQueue taskQueue = DialogFactory.create(bubble.getComponentContext());
                        SpacingFactory.applyScheme(controller.colorScheme, taskQueue);
                        taskQueue.setTitle(controller.title);
                        // The header title resource depends only on whether the entry point is
                        // CREATE. EDIT and every other entry point share the second resource.
                        DrawableFactory.applyTitleRes(taskQueue, bubble, entryPoint == EntryPoint2.CREATE ? 2132018628 : 2132018559);
                        TaskDispatcher3.register(taskQueue, controller, 5);
                        taskQueue.setDialog(dialogModel);
                        components.add(taskQueue.build());
                    }
                    Context context = bubble.getComponentContext().getAndroidContext();
                    FbUserSession session = controller.userSession;
                    MigColorScheme color_scheme = controller.colorScheme;
                    ContentViewManager content_view_manager = controller.contentViewManager;
                    BotHeaderState headerState = controller.headerState;
                    AnimatedAlpha alpha = controller.alpha;
                    // Computed once and reused three times: for the extra button, for the text of
                    // the eye item, and as one condition of the language item.
                    boolean isEligibleForEditEntry = ThreadSettingsController.isEligible(controller);
                    EntryPoint2 entryPoint2 = controller.entryPoint;
                    EntryPoint2 CREATE = EntryPoint2.CREATE;
                    Provider4 provider4 = svc.provider;
                    provider4.get();
                    // For CREATE, the prompt flag comes from `AiGating`. For other entry points it
                    // is a gate read through this session's config.
                    boolean aiPromptEnabled = entryPoint2 == CREATE 
                            ? AiGating.isAiPromptEnabled(session) 
                            : CoroutineUtils.isGatekeeperEnabled(ProviderFactory.getSessionConfig(session, 0), 72340486355228695L);
                    // These checks run before `BotFormArgs` is filled. A null scheme, manager,
                    // alpha or entry point therefore fails here, before any of the later parts are
                    // built.
                    Preconditions2.checkNotNull(color_scheme);
                    Preconditions2.checkManagerNotNull(content_view_manager);
                    Preconditions2.checkAlphaNotNull(alpha);
                    Preconditions2.checkEntryPointNotNull(entryPoint2);
                    // The form block is always added, whether or not the screen is read-only, and
                    // it sits right after the header when there is one.
                    BotFormArgs args2 = new BotFormArgs();
                    args2.context = context;
                    args2.session = session;
                    args2.colorScheme = color_scheme;
                    args2.contentViewManager = content_view_manager;
                    args2.headerState = headerState;
                    args2.alpha = alpha;
                    args2.isEligible = isEligibleForEditEntry;
                    args2.isPromptEnabled = aiPromptEnabled;
                    args2.entryPoint = entryPoint2;
                    args2.isReadOnly = isReadOnly;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    components.add(args2);
                    if (isEligibleForEditEntry) {
                        provider4.get();
                        // Recomputed with the global config instead of the session config for
                        // entry points other than CREATE, so it can differ from `aiPromptEnabled`.
                        // The button appears only when its own gate is on and this second flag is
                        // off.
                        boolean aiPromptEnabled2 = entryPoint2 == CREATE 
                                ? AiGating.isAiPromptEnabled(session) 
                                : CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486355228695L);
                        if (CoroutineUtils.isGatekeeperEnabled(ProviderFactory.getConfig(provider4), 72340486356080674L) && !aiPromptEnabled2) {
                            ButtonBuilder buttonBuilder = ButtonFactory.createButtonBuilder(bubble.getComponentContext());
                            buttonBuilder.setColorScheme(color_scheme);
                            buttonBuilder.setText(StringResolver.getString(bubble, 2132018677));
                            buttonBuilder.setClickListener(ClickDispatcher.wrap(controller, 5));
                            buttonBuilder.prepare();
                            ResultWrapper.setWidthSize(buttonBuilder, SizeEnum.LARGE);
                            ResultWrapper.setHeightSize(buttonBuilder, SizeEnum.SMALL);
                            components.add(buttonBuilder.build());
                        }
                    }
                    // The gate is read first. `shouldShowDetails` is only called when the gate is
                    // on, because `&&` short-circuits.
                    boolean showDetails = CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486354966547L) 
                            && ThreadSettingsController.shouldShowDetails(controller, controller.detailsState);
                    if (showDetails) {
                        ComponentBox paddingBox = ComponentPadding.createPadding(style, DispatchFunction.of(controller, 64));
                        ComponentList innerList = DrawableFactory.createList();
                        RowBuilder rowBuilder = RowParams.createBuilder(bubble.getComponentContext());
                        RowParams rowParams = rowBuilder.params;
                        rowParams.session = session;
                        // Bit 1 is set after the session and bit 0 after the color scheme.
                        // `checkBits` compares these bits with the builder's flags before
                        // `finish`, so removing either assignment would leave its bit unset.
                        rowBuilder.set.set(1);
                        rowParams.colorScheme = color_scheme;
                        rowBuilder.set.set(0);
                        String string1 = StringResolver.getString(bubble, 2132028697);
                        rowBuilder.params.title = string1;
                        String string2 = StringResolver.getString(bubble, 2132028696);
                        rowBuilder.params.subtitle = string2;
                        String string3 = StringResolver.getString(bubble, 2132028695);
                        rowBuilder.params.caption = string3;
                        Drawable drawable = StringResolver.getDrawable(bubble, 2132542696);
                        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                        ComponentBox maxValBox = ViewHelpers2.withMaxValue(style, SizeEnum.MEDIUM);
                        ImageComponent2 imageComponent = new ImageComponent2(drawable, scaleType, maxValBox, true);
                        // The row keeps a shallow copy of the image component, not the instance
                        // built on the line above.
                        rowBuilder.params.icon = imageComponent.makeShallowCopy();
                        RowParams rowParams2 = rowBuilder.params;
                        rowParams2.isBordered = false;
                        rowParams2.isClickable = true;
                        // The row is clickable but drawn without a border, and its click goes to
                        // the controller through `RowClickListener` with code 0.
                        rowParams2.onClick = new RowClickListener(controller, 0);
                        ComponentBuilder4.checkBits(rowBuilder.set, rowBuilder.flags);
                        rowBuilder.finish();
                        List cells = DrawableFactory.buildList(rowBuilder.params, innerList);
                        // The single row is wrapped in its own padded section, so it is spaced
                        // apart from the rows that follow.
                        components.add(new Section(paddingBox, null, null, null, null, null, null, null, cells, false));
                    }
                    String titleText = StringResolver.getString(bubble, 2132018536);
                    int primaryCount = controller.primaryCount;
                    BotDetailsState detailsState = controller.detailsState;
                    String desc = detailsState != null ? detailsState.description : null;
                    // The three labelled rows follow in a fixed order, and the second is left out
                    // in compact mode. Each description comes from `detailsState` and is null when
                    // `detailsState` is null, so the rows still render before any details exist.
                    components.add(ThreadSettingsController.createRow(handle, bubble, controller, titleText, desc, ItemFactory.create(handle, bubble, controller, 10), primaryCount, 1));
                    boolean isCompact = controller.isCompact;
                    if (!isCompact) {
                        String nameText = StringResolver.getString(bubble, 2132018633);
                        int secondaryCount = controller.secondaryCount;
                        String vaultText = null;
                        if (detailsState != null) {
                            vaultText = detailsState.secondaryValue;
                        }
                        // Its items come from the content view manager with index 0. The third row
                        // below uses index 1.
                        components.add(ThreadSettingsController.createRow(handle1, bubble, controller, nameText, vaultText, DrawableFactory.getItems(content_view_manager, 0), secondaryCount, 1));
                    }
                    String fallbackTitle = StringResolver.getString(bubble, 2132018678);
                    int tertiaryCount = controller.tertiaryCount;
                    String fallbackDesc = null;
                    if (detailsState != null) {
                        BotNameState name = detailsState.nameState;
                        if (name != null) {
                            fallbackDesc = name.text;
                        }
                    }
                    // The description needs both `detailsState` and its `nameState` to be
                    // non-null. Otherwise it is null. This row also passes 4 as its last argument,
                    // where the other two pass 1.
                    components.add(ThreadSettingsController.createRow(handle2, bubble, controller, fallbackTitle, fallbackDesc, DrawableFactory.getItems(content_view_manager, 1), tertiaryCount, 4));
                    ComponentBox boldedBox = BoxUtils.withDimension(style, Dimension2.fromSize(SizeEnum.SMALL));
                    // A locked details state renders the section disabled and half transparent.
                    boolean lockWidth = detailsState != null && !detailsState.isLocked;
                    ComponentBox enabledBox = BackgroundBuilder.withEnabled(boldedBox, lockWidth);
                    float alphaVal = (detailsState != null && !detailsState.isLocked) ? 1.0f : 0.5f;
                    ComponentBox lockedStyle = BackgroundBuilder.withAlpha(enabledBox, alphaVal);
                    // Collects every item that the lock styling covers. They are wrapped together
                    // in one section after the remix item.
                    ComponentList lockedItems = DrawableFactory.createList();
                    // Null unless both `detailsState` and its `formModel` exist. The eye item
                    // receives it as is.
                    String promptText = null;
                    if (detailsState != null) {
                        BotFormModel formModel = detailsState.formModel;
                        if (formModel != null) {
                            promptText = formModel.prompt;
                        }
                    }
                    IconDescriptor eyeIcon = IconFactory.createIcon(IconType.EYE, color_scheme);
                    BuilderItem localDesc = DrawableFactory.createBuilderItem();
                    localDesc.icon = eyeIcon;
                    // Keeps the default resource unless the screen is eligible, the entry point is
                    // CREATE and the gate is on. Only then can it switch to the alternative.
                    int textRes = 2132019255;
                    if (isEligibleForEditEntry && entryPoint2 == CREATE) {
                        boolean gkEdit = CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486356015137L);
                        textRes = gkEdit ? 2132019251 : 2132019255;
                    }
                    ViewHelpers.setIndexedTarget(localDesc, bubble, textRes);
                    localDesc.setColorScheme(color_scheme);
                    localDesc.setItems(ThreadSettingsController.buildItems(controller, color_scheme, promptText, null, ContextWrapper.wrap(DrawableFactory.getMigContext(bubble)), false));
                    BuiltItem builtItem = localDesc.build();
                    ServiceLocator5.getService(82930);
                    // The built eye item, the session and a listener that dispatches code 7 to the
                    // content view manager together form the first entry of the locked group.
                    DispatchHandle dispatch = DispatchFactory.create(session, bubble.getComponentContext(), builtItem);
                    ListenerHolder listener = ListenerFactory.create(new ClickDispatcher2(content_view_manager, 7), color_scheme);
                    ProviderFactory2.getService(82931);
                    lockedItems.add(BuiltComponentFactory.create(session, dispatch, listener));
                    // Needs a non-null `detailsState` that has extended options, plus an enabled
                    // gate. It then adds a second section whose items are built without prompt
                    // text.
                    boolean isReadOnlyStyle = detailsState != null && (detailsState.hasExtendedOptions && CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486356801580L));
                    if (isReadOnlyStyle) {
                        ComponentBox readOnlyBox = BoxUtils.withDimension(style, Dimension2.fromSize(SizeEnum.SMALL));
                        ComponentList readOnlyItems = DrawableFactory.createList();
                        ImmutableList itemsList = ThreadSettingsController.buildItems(controller, color_scheme, null, null, ContextWrapper.wrap(DrawableFactory.getMigContext(bubble)), false);
                        ItemsModel itemsModel = new ItemsModel();
                        itemsModel.session = session;
                        itemsModel.colorScheme = color_scheme;
                        itemsModel.items = itemsList;
                        itemsModel.contentViewManager = content_view_manager;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        List cells2 = DrawableFactory.buildList(itemsModel, readOnlyItems);
                        lockedItems.add(new Section(readOnlyBox, null, null, null, null, null, null, null, cells2, false));
                    }
                    // Every condition must hold. A null `optionState`, or one that is not enabled,
                    // leaves out both the spacer and the text below.
                    boolean showLanguageItem = isEligibleForEditEntry && entryPoint2 == CREATE && 
                            CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486356015137L) &&
                            detailsState != null && detailsState.optionState != null && detailsState.optionState.isEnabled;
                    if (showLanguageItem) {
                        // A spacer goes in before the text so the language line is set apart from
                        // the items above it.
                        lockedItems.add(ThreadSettingsController.createSpacer(bubble, controller, false));
                        String langText = StringResolver.getString(bubble, 2132034727);
                        ButtonAccessibilityBuilder textState = UiHelpers.createTextWithScheme(bubble.getComponentContext(), color_scheme, langText);
                        textState.init();
                        textState.setDefaults();
                        ResultWrapper.setWidthSize(textState, SizeEnum.LARGE);
                        ResultWrapper.setHeightSize(textState, SizeEnum.SMALL);
                        textState.finish();
                        UiFactory.bindTextState(lockedItems, textState);
                    }
                    // The audio section has its own lock styling from `settingsState`, nested
                    // inside the outer lock styling. A null `settingsState` renders it disabled at
                    // alpha 0.5, just as a null `detailsState` does for the outer group.
                    boolean audioConfigGk = CoroutineUtils.isGatekeeperEnabled(ProviderFactory.getConfig(provider4), 72340026793333325L);
                    if (audioConfigGk) {
                        BotSettingsState settingsState = controller.settingsState;
                        boolean lockWidth2 = settingsState != null && !settingsState.isLocked;
                        ComponentBox enabledBox2 = BackgroundBuilder.withEnabled(style, lockWidth2);
                        float alphaVal2 = (settingsState != null && !settingsState.isLocked) ? 1.0f : 0.5f;
                        ComponentBox styledBox = BackgroundBuilder.withAlpha(enabledBox2, alphaVal2);
                        ComponentList audioItems = DrawableFactory.createList();
                        BotFieldState botField = null;
                        if (settingsState != null) {
                            botField = settingsState.field;
                        }
                        IconDescriptor speakerIcon = IconFactory.createIcon(IconType.AUDIO_ON, color_scheme);
                        BuilderItem audioBuilder = DrawableFactory.createBuilderItem();
                        audioBuilder.icon = speakerIcon;
                        ViewHelpers.setIndexedTarget(audioBuilder, bubble, 2132039480);
                        audioBuilder.setColorScheme(color_scheme);
                        // Defaults to the empty string, not to null as `promptText` does. It stays
                        // empty unless the field and its description are both present.
                        String fieldDesc = "";
                        if (botField != null && botField.description != null) {
                            fieldDesc = botField.description;
                        }
                        audioBuilder.setItems(ThreadSettingsController.buildItems(controller, color_scheme, fieldDesc, null, ContextWrapper.wrap(DrawableFactory.getMigContext(bubble)), false));
                        BuiltItem builtItem2 = audioBuilder.build();
                        ServiceLocator5.getService(82930);
                        DispatchHandle dispatch2 = DispatchFactory.create(session, bubble.getComponentContext(), builtItem2);
                        ListenerHolder listener2 = ListenerFactory.create(new ClickListenerWrapper(content_view_manager, controller, 0), color_scheme);
                        ProviderFactory2.getService(82931);
                        List items2 = DrawableFactory.buildList(BuiltComponentFactory.create(session, dispatch2, listener2), audioItems);
                        lockedItems.add(new Section(styledBox, null, null, null, null, null, null, null, items2, false));
                    }
                    // Either the gate or the extended options of `detailsState` is enough. With
                    // `detailsState` null, only the gate counts.
                    boolean hasAddToExisting = CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486356473895L) || 
                            (detailsState != null && detailsState.hasExtendedOptions);
                    // Needs its gate, and then either the details condition or `hasAddToExisting`.
                    // It only decides whether a spacer leads the items section.
                    boolean hasBotSettings = CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486354901010L) &&
                            (ThreadSettingsController.shouldShowDetails(controller, detailsState) || hasAddToExisting);
                    // All parts are required: a non-null `detailsState` with extended options, an
                    // enabled gate, and `isRemixable` on the controller. `isRemixable` is only
                    // reached when the gate is on.
                    boolean showEditAction = detailsState != null && (detailsState.hasExtendedOptions && 
                            CoroutineUtils.isGatekeeperEnabled(ProviderFactory.getConfig(provider4), 72340486355097621L) &&
                            ThreadSettingsController.isRemixable(controller));
                    boolean isReadOnlyMode = CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72340486356211748L);
                    Section itemsSection = null;
                    // CREATE on an editable screen skips the section. Example: CREATE with
                    // `isReadOnly` false skips it, while CREATE with `isReadOnly` true builds it.
                    // When skipped, `itemsSection` stays null and is still passed to
                    // `lockedItems.add` below.
                    boolean skipItemsSection = (entryPoint2 == CREATE) && !isReadOnly;
                    if (!skipItemsSection) {
                        ComponentList sectionItems = DrawableFactory.createList();
                        if (hasBotSettings) {
                            sectionItems.add(ThreadSettingsController.createSpacer(bubble, controller, isReadOnlyMode));
                        }
                        if (showEditAction) {
                            IconType iconType = IconType.PHOTO_SPARKLES;
                            sectionItems.add(ThreadSettingsController.createItem(iconType, bubble, controller, new ClickDispatcher2(controller, 2), null, null, 2132021504, false));
                        }
                        // The non-compact layout adds three items with dispatch codes 3, 4 and 5.
                        // The compact layout adds none of them and instead gets the single item
                        // after this block.
                        if (!isCompact) {
                            IconType docIcon = IconType.DOCUMENT_COMPLETE;
                            sectionItems.add(ThreadSettingsController.createItem(docIcon, bubble, controller, new ClickDispatcher2(controller, 3), null, null, 2132026751, false));
                            IconType memberIcon = IconType.THREAD;
                            sectionItems.add(ThreadSettingsController.createItem(memberIcon, bubble, controller, new ClickDispatcher2(controller, 4), null, null, 2132021667, false));
                            IconType permIcon = IconType.SLIDER;
                            sectionItems.add(ThreadSettingsController.createItem(permIcon, bubble, controller, new ClickDispatcher2(controller, 5), null, null, 2132020286, false));
                        }
                        List sectionCells = sectionItems.items;
                        itemsSection = new Section(style, null, null, null, null, null, null, null, sectionCells, false);
                    }
                    lockedItems.add(itemsSection);
                    // Only the compact layout adds this item, which takes the place of the three
                    // items left out above. Its listener sends code 6 to the content view manager.
                    if (isCompact) {
                        IconDescriptor advIcon = IconFactory.createWithLabel(IconType.SETTINGS, color_scheme, "advanced settings");
                        BuilderItem advBuilder = DrawableFactory.createBuilderItem();
                        advBuilder.icon = advIcon;
                        ViewHelpers.setIndexedTarget(advBuilder, bubble, 2132018305);
                        advBuilder.setColorScheme(color_scheme);
                        advBuilder.setItems(ThreadSettingsController.buildItems(controller, color_scheme, "", null, ContextWrapper.wrap(DrawableFactory.getMigContext(bubble)), false));
                        BuiltItem builtItem3 = advBuilder.build();
                        ServiceLocator5.getService(82930);
                        DispatchHandle dispatch3 = DispatchFactory.create(session, bubble.getComponentContext(), builtItem3);
                        ListenerHolder listener3 = ListenerFactory.create(new ClickDispatcher2(content_view_manager, 6), color_scheme);
                        ProviderFactory2.getService(82931);
                        lockedItems.add(BuiltComponentFactory.create(session, dispatch3, listener3));
                    }
                    if (controller.showRemix) {
                        long remixId = 0;
                        // The remix toggle impression is logged differently for the read-only flow and the settings screen.
                        if (isReadOnly) {
                            // `Long.parseLong` throws `NumberFormatException` for a
                            // `remixSourceId` that is not a decimal long. Nothing here catches it,
                            // so the exception leaves `invoke`. With no id, this flow logs
                            // `remixId` as 0.
                            ServiceLocator7.ensureOpen(svc2);
                            if (detailsState != null) {
                                String remixStr = detailsState.remixSourceId;
                                if (remixStr != null) {
                                    remixId = Long.parseLong(remixStr);
                                }
                            }
                            LoggingSource loggingSource = controller.loggingSource;
                            BoundStore store = ViewHelpers.getUserSessionStore(session);
                            // The event and its field are written, and the store is sent, only
                            // when the store reports that it is sampled.
                            if (AnalyticsEvent2.isSampled(store)) {
                                UiFactory.logEventWithPayload(store, loggingSource, "edit_ai_details_remix_toggle_shown");
                                AnimationFinisher.logString(store, "remixed_from_persona_id", String.valueOf(remixId));
                                store.send();
                            }
                        } else if (detailsState != null) {
                            String remixStr2 = detailsState.remixSourceId;
                            if (remixStr2 != null) {
                                ServiceLocator7.ensureOpen(svc2);
                                long remixId2 = Long.parseLong(remixStr2);
                                String sessionId = controller.sessionId;
                                BoundStore store2 = ViewHelpers.getUserSessionStore(session);
                                if (AnalyticsEvent2.isSampled(store2)) {
                                    AnimationFinisher.logLongEvent(store2, "settings_main_screen_remix_toggle_shown", remixId2);
                                    store2.setSessionId("session_id", sessionId);
                                    store2.send();
                                }
                            }
                        }
                        IconType refreshIcon = IconType.REFRESH;
                        String remixTitle = StringResolver.getString(bubble, 2132026632);
                        // Added last in the locked group. It is the only `createItem` call here
                        // that gets both a title string and `true` as the final argument.
                        lockedItems.add(ThreadSettingsController.createItem(refreshIcon, bubble, controller, new ClickDispatcher2(controller, 8), null, remixTitle, 2132026633, true));
                    }
                    List innerCells = lockedItems.items;
                    // Wraps everything collected in `lockedItems`, so the outer lock state affects
                    // every item in it, including the audio section, which also has its own lock
                    // styling.
                    components.add(new Section(lockedStyle, null, null, null, null, null, null, null, innerCells, false));
                    BottomButton footerSection = null;
                    // The footer is built for every entry point except CREATE. It uses the
                    // destructive button style and dispatch code 62.
                    if (entryPoint2 != CREATE) {
                        BottomButtonBuilder footerBuilder = BottomButton.createBuilder(bubble.getComponentContext());
                        footerBuilder.setText(StringResolver.getString(bubble, 2132018601));
                        DispatchFunction dispatchFunc = DispatchFunction.of(controller, 62);
                        footerBuilder.setAction(new ButtonActionSpec(null, null, dispatchFunc));
                        UiFactory.setStateF(footerBuilder, SizeEnum.SMALL);
                        UiFactory.setStateH(footerBuilder, SizeEnum.LARGE);
                        ButtonStyle DESTRUCTIVE = ButtonStyle.DESTRUCTIVE;
                        footerBuilder.config.variant = DESTRUCTIVE;
                        footerBuilder.prepare();
                        footerBuilder.setColorScheme(color_scheme);
                        footerSection = footerBuilder.build();
                    }
                    // For CREATE, `footerSection` is still null here and is passed to `buildList`
                    // as null.
                    List sections = DrawableFactory.buildList(footerSection, components);
                    // The outer box comes from the base style read at the start, so the whole
                    // screen shares that style.
                    return new Section(box, null, null, null, null, null, null, null, sections, false);
                }
            case 1:
                {
                    // Runs on every text change. It cleans the text for NAME inputs, writes a
                    // changed result back to the field, and then updates the default-text holder,
                    // the valid flag and the text holder.
                    ComposerEventBuilder builder = (ComposerEventBuilder) input;
                    // Kind 1 uses `arg5` as the input state, `arg3`, `arg2` and `arg0` as holders,
                    // `arg4` as the source of the component context, and `arg1` as the field's
                    // handle.
                    TextInputState state = (TextInputState) arg5;
                    MutableStateHolder2 stateDispatcher = (MutableStateHolder2) arg3;
                    String text = builder.getText();
                    MutableStateHolder2 validDispatcher = (MutableStateHolder2) arg2;
                    MutableStateHolder2 textDispatcher = (MutableStateHolder2) arg0;
                    ComponentContext ctx = DrawableFactory.getComponentContext(arg4);
                    ComponentHandle componentHandle2 = (ComponentHandle) arg1;
                    CallerContext CALLER_CONTEXT = TextInputState.CALLER_CONTEXT;
                    String sanitizedText;
                    // NAME inputs go through `replaceNewlines` with an empty replacement. Every
                    // other input kind keeps the text exactly as typed.
                    if (state.inputType == InputKind.NAME) {
                        sanitizedText = NewlinePatternHolder.newlinePattern.replaceNewlines(text, "");
                    } else {
                        sanitizedText = text;
                    }
                    // Writes back only when cleaning changed something, so text that is already
                    // clean is not set on the field again.
                    if (!sanitizedText.equals(text)) {
                        ButtonProps.setText(ctx, componentHandle2, sanitizedText);
                    }
                    // Empty text resets this holder to `state.defaultText`. Any non-empty text
                    // leaves its current value in place, so this holder does not follow the typed
                    // text.
                    stateDispatcher.setValue(sanitizedText.length() == 0 ? state.defaultText : stateDispatcher.getValue());
                    BotHeaderState headerState = state.headerState;
                    // A missing header state counts as present, and only a locked header blocks
                    // validity. Example: non-blank text with `headerState` null gives `isValid`
                    // true, while blank text gives false for any header state.
                    boolean isHeaderPresent = headerState == null || !headerState.isLocked;
                    boolean isValid = !StringUtils.isBlank(sanitizedText) && isHeaderPresent;
                    ViewHelpers.setStateBoolean(validDispatcher, isValid);
                    // The holder receives the cleaned text, not the raw input, so a NAME field
                    // never stores what `replaceNewlines` removed.
                    textDispatcher.setValue(sanitizedText);
                    break;
                }
            case 2:
                {
                    // Opens the thread for a summary with AI summary parameters. When its
                    // conditions hold, it also starts a background summary collector, and in every
                    // case it ends by syncing the summary and logging an event.
                    Context context = (Context) arg0;
                    FbUserSession session = (FbUserSession) arg1;
                    ThreadSummary summary = (ThreadSummary) arg5;
                    SummaryLogger summaryLogger = (SummaryLogger) arg4;
                    PrefKey2 prefKey = InboxPillImpressionCounter.inboxPillCounter;
                    // A single value from `SequenceCounter.next` goes both into the AI summary
                    // parameters and into `summaryLogger`, so the launched view and the log carry
                    // the same limit.
                    int limit = SequenceCounter.next();
                    String localeTag = ProviderFactory.getLocaleTag();
                    AiBotEducationUi eduHelper = UiHelpers.getPrimaryService();
                    String tagArg = IteratorUtil.toLowerRoot("THREAD");
                    NavigationTrigger navTrigger = NavigationTrigger.create(null, StringTable11.getString(857), tagArg, null, null);
                    EntryPointUtils entryPointUtils = (EntryPointUtils) ServiceLocator3.getService(82965);
                    FilterState2 filterState = (FilterState2) ServiceLocator4.getService(session, 131362);
                    ThreadViewParamsBuilder paramsBuilder = ThreadViewParamsFactory.create(session, filterState, summary, entryPointUtils, navTrigger, ThreadViewMode.INBOX_SUMMARIZE_TAG);
                    paramsBuilder.count = summary.lastActive;
                    // The builder's timestamp is the summary's timestamp plus one millisecond.
                    // Example: a `timestampMs` of 1000 gives 1001.
                    paramsBuilder.timestamp = summary.timestampMs + 1;
                    AiSummaryParams aiParams = new AiSummaryParams();
                    aiParams.limit = limit;
                    aiParams.tag = localeTag;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Set on the builder before `ThreadViewParams` is built from it on the next
                    // line.
                    paramsBuilder.aiSummaryParams = aiParams;
                    ThreadViewParams threadParams = new ThreadViewParams(paramsBuilder);
                    HeterogeneousMap hMap = MapFactory.INSTANCE.create(session, threadParams);
                    ThreadKey threadKey = CoroutineUtils.getThreadKey(summary);
                    // The logger's limit is set before `log()`, so the logged record uses this
                    // call's limit.
                    summaryLogger.limit = limit;
                    summaryLogger.log();
                    Intent intent = MsysThreadViewActivity.createIntent(context, session, threadKey, hMap);
                    ThreadViewMode threadMode = threadParams.threadViewMode;
                    // The view mode is also put on the intent as an extra, next to the map passed
                    // to `createIntent`.
                    intent.putExtra(StringTable2.getString(45), threadMode);
                    // The activity is launched before the collector check, so the view opens
                    // whether or not a collector is started.
                    ActivityLauncher.launch(context, intent);
                    EducationState eduState = eduHelper.getState(context, session, null);
                    ThreadSummaryMode summaryMode = ThreadSummaryMode.THREAD_SUMMARIZE_WITH_META_AI;
                    boolean isEnabled = AiBotEducationUi.getHelper(eduHelper).isThreadSummaryEnabled(session, null, summaryMode);
                    // All three must hold: the education state is shown, thread summary is enabled
                    // for this mode, and the gate is on.
                    if (eduState.isShown && isEnabled && CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 72339459861055644L)) {
                        long ts = threadParams.timestamp;
                        // The count comes from the built params, copied from the summary's
                        // `lastActive`, and is narrowed to `int` for the collector.
                        int c = (int) threadParams.count;
                        ProfileState2 profileState = (ProfileState2) ServiceLocator3.getService(82299);
                        RepositoryFactory factory = MetaAiThreadSummarySingletonRepository.INSTANCE;
                        Context appContext = context.getApplicationContext();
                        // Checks the application context for null before it is cast to
                        // `Application` for the repository.
                        Preconditions2.checkNotNullMessage(appContext, StringTable2.getString(6));
                        MetaAiThreadSummarySingletonRepository threadSummaryRepo = factory.create((Application) appContext, session, threadKey, summaryLogger, profileState.profileId.toString(), localeTag, 10L);
                        CoroutineDispatcher computeDispatcher = DispatcherProvider.getDefault();
                        ThreadSummaryCollector collector = new ThreadSummaryCollector(threadKey, threadSummaryRepo, summaryLogger, null, c, ts);
                        // The collector is handed to `CoroutineLauncher2` with the default
                        // dispatcher, not the main thread.
                        CoroutineLauncher2.launch(collector, computeDispatcher);
                    }
                    SummaryService summaryService = (SummaryService) ServiceLocator3.getService(82467);
                    // Sync runs in every path of this branch, after the launch and after any
                    // collector start.
                    summaryService.sync(session, threadKey, summary.lastMessageSender, null);
                    long primaryThreadId = threadKey.primaryId;
                    long threadId = ThreadIdUtil.INSTANCE.getId(threadKey);
                    boolean isLegacyThread = threadKey.isEncryptedLike();
                    // Logs with the primary id, the id from `ThreadIdUtil` and the encrypted-like
                    // flag of the thread key.
                    LoggingUtil loggingUtil = new LoggingUtil(primaryThreadId, 10L, isLegacyThread, false, threadId);
                    loggingUtil.logEvent(10L, 0L, null);
                    break;
                }
            case 3:
                {
                    // Tracks one touch gesture and returns a `Boolean` telling whether it is being
                    // treated as a drag. The action values are the `MotionEvent` constants: 0 for
                    // DOWN, 1 for UP, 2 for MOVE and 3 for CANCEL.
                    TouchEvent wrapper = (TouchEvent) input;
                    Preconditions2.checkIndex(wrapper, 0);
                    MotionEvent motionEvent = wrapper.getMotionEvent();
                    View targetView = wrapper.getView();
                    int action = motionEvent.getAction();
                    boolean handled = false;
                    // DOWN takes the else branch. MOVE returns early. UP and CANCEL fall through
                    // to the shared ending.
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                // Every MOVE keeps the parent from intercepting the touch, whether
                                // or not the slop has been passed yet.
                                UiHelpers.requestDisallowIntercept(targetView, true);
                                MutableStateHolder2 longPressDispatcher = (MutableStateHolder2) arg2;
                                // Once the drag is triggered, later moves return true without
                                // measuring the distance again.
                                if (!BooleanUtils3.isTriggered(longPressDispatcher)) {
                                    // A move only counts once it leaves the touch slop around the down position.
                                    float deltaX = Math.abs(motionEvent.getRawX() - UiHelpers.unboxFloat((MutableStateHolder2) arg0));
                                    float deltaY = Math.abs(motionEvent.getRawY() - UiHelpers.unboxFloat((MutableStateHolder2) arg1));
                                    SlopConfig slopConfig = (SlopConfig) arg5;
                                    // Returns false only while both distances stay within the
                                    // slop. Example: with a slop of 8 and a down point of (100,
                                    // 100), a move to (105, 106) returns false, but (105, 109)
                                    // gives a `deltaY` of 9, marks the drag and returns true.
                                    if (!(deltaX > DimensionUtils.getTouchSlop(slopConfig)) && !(deltaY > DimensionUtils.getTouchSlop(slopConfig))) {
                                        return handled;
                                    }
                                    longPressDispatcher.markTriggered();
                                }
                                handled = true;
                                return handled;
                            }
                            // Any other action value returns false and changes no state. This
                            // includes pointer actions, which `getAction` reports with their
                            // pointer index bits.
                            if (action != 3) {
                                return handled;
                            }
                        }
                        // UP and CANCEL let the parent intercept again and report whether a drag
                        // happened. They then reset the trigger so the next gesture starts
                        // untriggered.
                        UiHelpers.requestDisallowIntercept(targetView, false);
                        MutableStateHolder2 longPressDispatcher = (MutableStateHolder2) arg2;
                        handled = BooleanUtils3.isTriggered(longPressDispatcher);
                        longPressDispatcher.reset();
                    } else {
                        // DOWN stores the raw point in four holders. `arg0` and `arg1` are the
                        // origin for the slop check, while `arg3` and `arg4` are not read in this
                        // branch. DOWN itself returns false.
                        DrawableFactory.storeFloat((MutableStateHolder2) arg0, motionEvent.getRawX());
                        DrawableFactory.storeFloat((MutableStateHolder2) arg1, motionEvent.getRawY());
                        DrawableFactory.storeFloat((MutableStateHolder2) arg3, motionEvent.getRawX());
                        DrawableFactory.storeFloat((MutableStateHolder2) arg4, motionEvent.getRawY());
                        UiHelpers.requestDisallowIntercept(targetView, true);
                    }
                    return handled;
                }
            case 4:
                {
                    // Lays out a column whose header section holds two parts built by
                    // `TennisScoreComponent`, first the home side and then the away side.
                    ListSink listSink = (ListSink) input;
                    Alignment3 horizontalAlignment = DrawableFactory.getHorizontal(listSink, 0);
                    Alignment2 verticalAlignment = Alignment2.SPACE_BETWEEN;
                    BaseStyle specificStyle = ComponentBox.EMPTY;
                    // The surface box takes the empty base style, the int bits 67 and `arg1` as
                    // its target, then applies the default clock dimension and default spacing.
                    ComponentBox surfaceBox = BoxUtils.withBounds(
                            BoxModifiers.wrap(DrawableFactory.withTarget(UiFactory.applyIntBitsA(BoxUtils.createBox(BoundsReader.readBounds(specificStyle)), 67), arg1)),
                            Dimension2.of(Clock4.getDefault()), SpacingFactory.getDefaultSpacing());
                    Object tennisDesigner = arg3;
                    TennisScoreComponent component = (TennisScoreComponent) arg5;
                    FormatterHolder3 holder = (FormatterHolder3) arg0;
                    FlagTriple22 style = (FlagTriple22) arg2;
                    Object statusTracker = arg4;
                    ArrayList outerList = CollectionFactory.newArrayList();
                    Alignment2 headerAlignment = Alignment2.CENTER;
                    ComponentBox headerBox = BoundsReader.withStyle(specificStyle, null, null, ProviderFactory.getDefaultInsets(), null);
                    ArrayList innerList = CollectionFactory.newArrayList();
                    TennisScoreModel model = component.model;
                    NumberFormat numberFormat = holder.numberFormat;
                    // Each side's status flag is checked separately in `statusTracker`. A side
                    // without its status gets `false` for that argument.
                    boolean hasHomeStatus = CollectionFactory.hasStatus(statusTracker, HostStatus.HOME);
                    innerList.add(TennisScoreComponent.buildHeaderSection(model, style, component, numberFormat, true, hasHomeStatus, false));
                    boolean hasAwayStatus = CollectionFactory.hasStatus(statusTracker, HostStatus.AWAY);
                    // The two calls differ only in their booleans: the first is `true` with the
                    // home flag and `false` last, and the second is `false` with the away flag and
                    // `true` last.
                    innerList.add(TennisScoreComponent.buildHeaderSection(model, style, component, numberFormat, false, hasAwayStatus, true));
                    Section headerSection = new Section(headerBox, null, null, null, null, headerAlignment, null, null, innerList, false);
                    // The centered header section is passed with `arg3` and `outerList`, and
                    // `outerList` then becomes the column's children.
                    SpacingFactory.setTargetItems(headerSection, tennisDesigner, outerList);
                    // Children are spaced between the top and bottom. The horizontal alignment is
                    // read from the sink at index 0.
                    ColumnComponent column = new ColumnComponent(surfaceBox, null, null, null, null, horizontalAlignment, verticalAlignment, null, null, outerList, false);
                    // Passes the column with the sink and the sink's count, so the count is read
                    // at the time of this call.
                    ViewHelpers.logListSize(column, listSink, null, listSink.count);
                    break;
                }
            case 5:
                {
                    // A negative index does nothing. A null gallery item or a missing media item
                    // at that index also does nothing.
                    int index = CollectionFactory.toIndex(input);
                    if (index >= 0) {
                        GalleryItem galleryItem = (GalleryItem) arg1;
                        if (galleryItem != null) {
                            GalleryMediaItem mediaItem = galleryItem.getItem(index);
                            if (mediaItem != null) {
                                long timestamp = mediaItem.timestamp;
                                // `java.util.Date(long)` reads the timestamp as milliseconds since
                                // the epoch. The resulting date goes to the scheduler along with
                                // the handler, three views and a holder.
                                Date date = new Date(timestamp);
                                AnimationScheduler.schedule((Handler) arg3, (ConversationView) arg0, (ConversationView) arg2, (ConversationView) arg4, (MutableStateHolder2) arg5, date);
                            }
                        }
                    }
                    break;
                }
            default:
                {
                    // Reached for every `kind` outside 0 to 5. It logs one event for the media
                    // item and can then notify a listener.
                    AnalyticsEvent event = ThreadStateFactory.createInitial(LazyMode.DEFAULT);
                    MediaItemState mediaState = (MediaItemState) arg0;
                    String mediaId = mediaState.mediaId;
                    // `media_id` is put only when the state has an id. The source from `arg5` is
                    // always set.
                    if (mediaId != null) {
                        event.putString("media_id", mediaId);
                    }
                    event.setSource(((Config) arg5).source);
                    event.log();
                    ContextMessageListener messageListener = (ContextMessageListener) arg4;
                    // The listener is optional. When it is null, the event is still logged and
                    // only the dispatch is skipped.
                    if (messageListener != null) {
                        Context context2 = (Context) arg1;
                        String errorMsg = mediaState.title;
                        messageListener.dispatch(context2, (TitleProvider) arg2, errorMsg);
                    }
                    break;
                }
        }
        // Reached by kinds 1, 2, 4, 5 and the default. Kinds 0 and 3 return their own values
        // earlier.
        return Unit.INSTANCE;
    }
}
