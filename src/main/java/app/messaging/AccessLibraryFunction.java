/*
 * Turns argument pairs into feed items, list components, a media grid cell, a feedback prompt
 * layout, callback calls or an account write, depending on the integer kind fixed at construction.
 * Each body casts first, second, third and both invoke arguments to its own types. A caller must
 * therefore build the object with the captures that kind expects, or invoke throws
 * ClassCastException. Kinds 0 to 2 share an IntBox counter in second that numbers items in the
 * order they are produced. Bodies that build a value return it, and the rest return Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Two-argument lambda shared by several call sites; kind selects the body that runs.
public final class AccessLibraryFunction extends LambdaBase implements Function2 {
    /**
     * Branch selector for invoke: 0 to 9 have their own bodies, and any other value runs the
     * account-writing default.
     */
    public final int kind;
    /**
     * Captures with no fixed type. Kinds 0 to 2 expect a session, an IntBox counter and a section
     * state here. The default branch expects a Context, a CredentialSource and an FxAccountQuery.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Layout for the list kinds 4 to 6, whose bodies read the style from second and the slot
     * content from third; first is unused there and set to null.
     */
    public AccessLibraryFunction(SectionContentStyle style, SlotContent content, int kind) {
        super(2);
        this.kind = kind;
        this.third = content;
        this.second = style;
        this.first = null;
    }

    /**
     * Stores the three captures exactly as passed, with no checks.
     */
    public AccessLibraryFunction(int kind, Object first, Object second, Object third) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Layout for the feed-item kinds: session in first, counter in second, state in third.
     */
    public AccessLibraryFunction(FbUserSession session, AgentSectionState state, IntBox counter, int kind) {
        super(2);
        this.kind = kind;
        this.second = counter;
        // Both branches assign the same fields with the same values, so kind does not change where
        // anything is stored.
        if (1 - kind != 0) {
            this.third = state;
            this.first = session;
        } else {
            this.first = session;
            this.third = state;
        }
    }

    /**
     * Branches that build something return it directly; kinds 3, 7, 9 and the default break out of
     * the switch and return Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        switch (kind) {
            // Maps result data o1 to a feed item for a suggestion section; unlike kinds 1 and 2, o
            // is not null-checked here.
            case 0:
                {
                    ResultData result = (ResultData) o1;
                    // This single comparison fills both of the last two FeedItem flags.
                    boolean same = BooleanUtils2.sameValue(o, result);
                    // Post-increment gives this item the counter's current value and leaves the
                    // next value for the following call. With the counter at 0, three calls
                    // produce positions 0, 1 and 2. The count is shared by every lambda that holds
                    // the same IntBox.
                    int position = ((IntBox) second).element++;
                    FbUserSession session = (FbUserSession) first;
                    SuggestionSectionState state = (SuggestionSectionState) third;
                    MigColorScheme scheme = state.colorScheme;
                    long id = result.id;
                    Uri uri = result.uri;
                    String label = result.label;
                    String title = result.title;
                    String subtitle = result.subtitle;
                    boolean flagged = result.flagged;
                    // Under the threshold below, a count of 99 or null becomes null, and a count
                    // of 100 stays 100.
                    Integer count = result.count;
                    // only counts of 100 or more are passed on
                    Integer shownCount = count == null || count.intValue() < 100 ? null : count;
                    String caption = result.caption;
                    SectionName section = SectionName.JTBD;
                    AgentContext agentContext = state.agentContext;
                    String badge = result.badge;
                    ItemActionHandler handler = state.actionHandler;
                    String footer = result.footer;
                    ItemSource source = result.source;
                    String sessionKey = state.sessionKey;
                    // Kind 0 is the only feed-item kind that passes the badge, footer and session
                    // key; kinds 1 and 2 pass null for these and 5 in place of 4.
                    return new FeedItem(uri, source, agentContext, section, session, handler, scheme, shownCount,
                            label, title, subtitle, caption, badge, footer, sessionKey, position, 4, id, flagged,
                            same, same);
                }
            // Same mapping for an agent section: both arguments must be non-null, and the state's
            // interactive and highlighted flags take the place of the comparison result.
            case 1:
                {
                    ResultData result = (ResultData) o1;
                    Preconditions2.checkNotNull(o);
                    Preconditions2.checkNotNullArg(result);
                    int position = ((IntBox) second).element++;
                    FbUserSession session = (FbUserSession) first;
                    AgentSectionState state = (AgentSectionState) third;
                    MigColorScheme scheme = state.colorScheme;
                    long id = result.id;
                    Uri uri = result.uri;
                    String label = result.label;
                    String title = result.title;
                    String subtitle = result.subtitle;
                    boolean flagged = result.flagged;
                    Integer count = result.count;
                    // Same 100 threshold as kind 0: a count of 250 is kept, while 42 or null gives
                    // null.
                    Integer shownCount = count == null || count.intValue() < 100 ? null : count;
                    String caption = result.caption;
                    SectionName section = SectionName.JTBD;
                    AgentContext agentContext = state.agentContext;
                    ItemActionHandler handler = state.actionHandler;
                    ItemSource source = result.source;
                    boolean interactive = state.interactive;
                    boolean highlighted = state.highlighted;
                    return new FeedItem(uri, source, agentContext, section, session, handler, scheme, shownCount,
                            label, title, subtitle, caption, null, null, null, position, 5, id, flagged,
                            interactive, highlighted);
                }
            // Like kind 1, but an impression event is logged first and the item source is passed
            // as null.
            case 2:
                {
                    ResultData result = (ResultData) o1;
                    Preconditions2.checkNotNull(o);
                    Preconditions2.checkNotNullArg(result);
                    int position = ((IntBox) second).element++;
                    FbUserSession session = (FbUserSession) first;
                    String label = result.label;
                    String caption = result.caption;
                    long id = result.id;
                    // The id goes through its decimal text and LongParser before it reaches the
                    // log call.
                    String idText = String.valueOf(id);
                    AgentSectionState state = (AgentSectionState) third;
                    AgentContext agentContext = state.agentContext;
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(session)
                            .newEvent("messenger_ai_home_agent_impression");
                    // Event fields are filled and the event logged only when it is sampled; the
                    // feed item below is built and a position consumed either way.
                    if (event.isSampled()) {
                        SharedUtils.logAgentEvent(event, LongParser.parse(idText), label, caption);
                        ProviderFactory.putIntParam(event, "screen_type", 5);
                        event.putStringParam("extra_section_name", "SUGGESTED");
                        DrawableFactory.attachAgentContext(agentContext, event);
                        event.log();
                    }
                    MigColorScheme scheme = state.colorScheme;
                    Uri uri = result.uri;
                    String title = result.title;
                    String subtitle = result.subtitle;
                    boolean flagged = result.flagged;
                    Integer count = result.count;
                    Integer shownCount = count == null || count.intValue() < 100 ? null : count;
                    SectionName section = SectionName.JTBD;
                    ItemActionHandler handler = state.actionHandler;
                    boolean interactive = state.interactive;
                    boolean highlighted = state.highlighted;
                    return new FeedItem(uri, null, agentContext, section, session, handler, scheme, shownCount,
                            label, title, subtitle, caption, null, null, null, position, 5, id, flagged,
                            interactive, highlighted);
                }
            // Completion callback: o is unboxed as the success flag, o1 is an optional failure
            // value, and the AtomicBoolean in third guards the work.
            case 3:
                {
                    boolean succeeded = CollectionFactory.unboxBoolean(o);
                    // When checkAndSet returns false, neither callback runs and Unit is returned.
                    if (BooleanUtils2.checkAndSet((AtomicBoolean) third)) {
                        // Success runs the no-argument callback in second. Failure passes o1 to
                        // the Function1 in first, or a new error with a fixed message when o1 is
                        // null.
                        if (succeeded) {
                            FunctionUtils.invokeNoArgs(second);
                            break;
                        }
                        ((Function1) first).invoke(
                                o1 == null ? CollectionFactory.createError("Failed to persist Story reaction") : o1);
                    }
                    break;
                }
            // Kinds 4, 5 and 6 call the slot content's builder with both arguments and present the
            // result with the captured style. Kinds 4 and 5 are identical and use STANDARD mode,
            // while 6 uses COMPLETE.
            case 4:
                {
                    Preconditions2.checkNotNull(o);
                    // third must be a SlotContent that is also a ProviderFunction, or the cast
                    // throws; the builder's result must be a Component2.
                    Component2 component = (Component2) ((ProviderFunction) (SlotContent) third).builder.invoke(o, o1);
                    Integer mode = LazyMode.STANDARD;
                    return ListPresenter.present(component, (SectionContentStyle) second, mode);
                }
            case 5:
                {
                    Preconditions2.checkNotNull(o);
                    Component2 component = (Component2) ((ProviderFunction) (SlotContent) third).builder.invoke(o, o1);
                    Integer mode = LazyMode.STANDARD;
                    return ListPresenter.present(component, (SectionContentStyle) second, mode);
                }
            case 6:
                {
                    Preconditions2.checkNotNull(o);
                    Component2 component = (Component2) ((ProviderFunction) (SlotContent) third).builder.invoke(o, o1);
                    // The only difference from kinds 4 and 5.
                    Integer mode = LazyMode.COMPLETE;
                    return ListPresenter.present(component, (SectionContentStyle) second, mode);
                }
            // Lays out a feedback prompt for generated media: o is the media and o1 the prompt
            // state. first is the render context, second the edit screen state, and third the
            // owner handed to the two tasks and the callback.
            case 7:
                {
                    ImagineGeneratedMedia media = (ImagineGeneratedMedia) o;
                    PromptState promptState = (PromptState) o1;
                    Preconditions2.checkNotNull(media);
                    Preconditions2.checkNotNullArg(promptState);
                    Object owner = third;
                    RenderContext renderContext = (RenderContext) first;
                    // The preview state is derived from the media and the edit screen's true
                    // aspect ratio.
                    FeedbackSuggestionPreviewState previewState =
                            FeedbackPreviewStateMapper.toPreviewState(media, ((EditScreenState) second).trueAspectRatio);
                    LayoutContext layoutContext = renderContext.layoutContext;
                    SwitchedTask openTask = SwitchedTask.create(media, owner, 107);
                    CallbackLambda feedbackCallback = CallbackLambda.create(previewState, owner, media, 28);
                    SwitchedTask closeTask = SwitchedTask.create(media, owner, 108);
                    // The primary dip size is converted to pixels and negated, so a size of 12
                    // pixels becomes an offset of -12.
                    int offset = -renderContext.toPixels(UiFactory.getPrimaryDip());
                    // 8388659 is Gravity.TOP | Gravity.START
                    LayoutBuilder.build(layoutContext, promptState, openTask, feedbackCallback, closeTask, null, null,
                            ConstantProvider.create(108), 0, offset, 8388659);
                    break;
                }
            // Builds one media grid cell: o is the resource context and o1 a holder whose value is
            // the ResultItem. first is the outer modifier, second the overlay host and third the
            // StoragePermissionComponent.
            case 8:
                {
                    ResourceContext resources = (ResourceContext) o;
                    ContainerHolder2 holder = (ContainerHolder2) o1;
                    boolean sameContext = BooleanUtils2.sameActionContext(resources, holder);
                    ResultItem item = (ResultItem) holder.value;
                    MediaRecord media = item.mediaItem.media;
                    float ratio;
                    // With media present, the ratio is its first dimension over its second,
                    // divided as floats, so 1920 and 1080 give about 1.78. Without media, the
                    // component's stored aspect ratio is used.
                    if (media != null) {
                        Pair2 dims = media.dims;
                        ratio = (float) SpacingFactory.first(dims) / SpacingFactory.second(dims);
                    } else {
                        ratio = ((StoragePermissionComponent) third).aspectRatio.value;
                    }
                    StoragePermissionComponent component = (StoragePermissionComponent) third;
                    // Total item count, formatted together with the item's one-based position into
                    // the position text below.
                    int size = component.items.size();
                    RootModifier root = Modifier.Companion;
                    Modifier itemModifier = BoxUtils.clipTo(
                            BoxUtils.scaleBy(BoxBuilder.sized(root, ratio), 100.0F), SpacingFactory.defaultShape());
                    // Extends the outer modifier from first; the item modifier above sizes the
                    // cell by the ratio and clips it to the default shape.
                    Modifier outerModifier = ModifierChain.then((Modifier) first, new ModifierLambda(78));
                    OverlayHost host = (OverlayHost) second;
                    Function1 onItemClick = component.onItemClick;
                    boolean loading = component.isLoading;
                    // component.showDivider decides whether an OverlayConfig is built for the
                    // child.
                    boolean showOverlay = component.showDivider;
                    HorizontalAlignment horizontal = HorizontalAlignment.CENTER;
                    VerticalAlignment vertical = VerticalAlignment.CENTER;
                    ArrayList children = CollectionFactory.newArrayList();
                    MediaItem mediaItem = item.mediaItem;
                    // The media item's load state chooses between an empty stack, a real image or
                    // video, and a placeholder.
                    Integer state = mediaItem.loadState;
                    MediaRecord record = mediaItem.media;
                    String caption;
                    if (record != null) {
                        caption = record.caption;
                    } else {
                        caption = null;
                    }
                    Component2 child;
                    // Labeled block, so a built image or video can leave with break build and skip
                    // the placeholder fallback at its end.
                    build: {
                        // Load states are compared by reference against the LazyMode constants.
                        if (state == LazyMode.EMPTY) {
                            ArrayList emptyChildren = CollectionFactory.newArrayList();
                            child = new StackLayout(itemModifier, null, null, null, null, null, null, null, null,
                                    emptyChildren, false);
                        } else {
                            // A real child needs a non-empty caption and a COMPLETE or SELECTABLE
                            // state; anything else falls through to the placeholder. A non-null
                            // caption implies a non-null record, which the record reads below rely
                            // on.
                            if (caption != null && caption.length() != 0) {
                                Integer complete = LazyMode.COMPLETE;
                                if (state == complete || state == LazyMode.SELECTABLE) {
                                    // The position is one-based: an item with id 2 among 5 items
                                    // passes 3 and 5 to the formatter.
                                    String positionText =
                                            ResourceHelper.formatCachedPair(resources, item.id + 1, size, 2132029188);
                                    int selected;
                                    // Only SELECTABLE items can be selected; COMPLETE items always
                                    // get 0.
                                    if (state == LazyMode.SELECTABLE) {
                                        selected = component.isSelected ? 1 : 0;
                                    } else {
                                        selected = 0;
                                    }
                                    OverlayConfig overlay;
                                    if (showOverlay) {
                                        ImageKind mediaKind = record.kind;
                                        // Overlay actions show only for non-video media in
                                        // COMPLETE state.
                                        boolean showActions = mediaKind != ImageKind.VIDEO && state == complete;
                                        FunctionLambda onClick = FunctionLambda.create(onItemClick, 34);
                                        // Editing is offered only while loading, and only for
                                        // images.
                                        boolean imageEditable = loading && mediaKind == ImageKind.IMAGE;
                                        Function1 onDismiss = component.onDismiss;
                                        Function1 onDownload = component.onDownload;
                                        Function1 onCancel = component.onCancel;
                                        Function1 onDelete = component.onDelete;
                                        Function1 onSave = component.onSave;
                                        boolean imageSelected = component.isSelected && mediaKind == ImageKind.IMAGE;
                                        Modifier overlayModifier =
                                                BoxBuilder.wrap(ResourceHelper.fillFraction(root, 100.0F));
                                        // The host and the four callbacks are checked before the
                                        // overlay is built.
                                        Preconditions2.checkNotNullAt(host, 2);
                                        Preconditions2.checkDownloadCallback(onDownload);
                                        Preconditions2.checkCancelCallback(onCancel);
                                        Preconditions2.checkDeleteCallback(onDelete);
                                        Preconditions2.checkSaveCallback(onSave);
                                        overlay = new OverlayConfig();
                                        overlay.media = record;
                                        overlay.showActions = showActions;
                                        overlay.host = host;
                                        overlay.onClick = onClick;
                                        overlay.imageEditable = imageEditable;
                                        overlay.onDismiss = onDismiss;
                                        overlay.onDownload = onDownload;
                                        overlay.onCancel = onCancel;
                                        overlay.onDelete = onDelete;
                                        overlay.onSave = onSave;
                                        overlay.imageSelected = imageSelected;
                                        overlay.modifier = overlayModifier;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } else {
                                        overlay = null;
                                    }
                                    // Videos become a VideoItem; every other kind becomes an
                                    // ImageItem cropped to fill, with the caption as its image
                                    // source.
                                    if (record.kind == ImageKind.VIDEO) {
                                        // Unselected videos get the position text as an
                                        // accessibility label; selected ones get it as the
                                        // description on the wrapper added below.
                                        Modifier videoModifier = ModifierChain.then(
                                                selected == 0
                                                        ? AccessibilityUtils.withLabel(itemModifier, positionText)
                                                        : itemModifier,
                                                ItemLambda.create(onItemClick, record, 95));
                                        String url = record.url;
                                        child = new VideoItem(overlay, videoModifier, caption, url, null, null, null,
                                                15612, 0L, 0L, false, false, false, false);
                                    } else {
                                        ImageSource source = ImageSource2.fromUrl(caption, null);
                                        // Images follow the same rule: the position text is the
                                        // label only when the item is not selected.
                                        String label = selected == 0 ? positionText : null;
                                        Modifier imageModifier = ModifierChain.then(itemModifier,
                                                ItemLambda.create(onItemClick, record, 96));
                                        long timestamp = TimeUtils.nowMillis();
                                        DefaultImageOptions options = DefaultImageOptions.INSTANCE;
                                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                                        child = new ImageItem(scaleType, source, overlay, imageModifier, options, null,
                                                null, label, null, null, null, null, null, 150, timestamp,
                                                sameContext, false, false);
                                    }
                                    // Selected items are wrapped in a PressableWrapper tagged with
                                    // result_item_ plus the record url. The wrapper is described
                                    // by the position text, scales from 1.0 to 0.98 when pressed,
                                    // and calls onSelect.
                                    if (selected != 0) {
                                        String tag = StringUtils2.join("result_item_", record.url);
                                        ItemHandle handle = new ItemHandle(0);
                                        Integer mode = LazyMode.STANDARD;
                                        PressScale scale = new PressScale(mode, 1.0F, 0.98F);
                                        Modifier tagged = SemanticsHelper.withDescription(
                                                TagModifiers.tag(root, tag), positionText);
                                        ItemLambda onSelect = ItemLambda.create(record, component, 94);
                                        (child = new PressableWrapper(child, tagged, scale, onSelect, null)).mHandle =
                                                handle;
                                    }
                                    // Leaves the block so the placeholder is not built.
                                    break build;
                                }
                            }
                            // Reached for a null or empty caption, or for a state other than
                            // EMPTY, COMPLETE and SELECTABLE.
                            long timestamp = TimeUtils.nowMillis();
                            PlaceholderLambda placeholder = new PlaceholderLambda(resources, 144);
                            child = new PlaceholderComponent(itemModifier, null, placeholder, timestamp);
                        }
                    }
                    // The single child is centered both ways inside a stack that carries the outer
                    // modifier.
                    children.add(child);
                    return new StackLayout(outerModifier, null, null, null, null, horizontal, vertical, null, null,
                            children, false);
                }
            // Forwards o to the holder's callback. The second argument is built from o1, the
            // holder and second only when the ImplementationType flag in first is set, and is null
            // otherwise.
            case 9:
                {
                    Preconditions2.checkNotNull(o);
                    Preconditions2.checkNotNullArg(o1);
                    WriteHolder holder = (WriteHolder) third;
                    holder.callback.invoke(o,
                            ((ImplementationType) first).flag ? CallbackLambda.create(o1, holder, second, 65) : null);
                    break;
                }
            // Any kind outside 0 to 9: o is the writer and o1 the app source, and both must be
            // non-null. The write also gets the Context in first and the CredentialSource in
            // second.
            default:
                {
                    AccessLibraryWriter writer = (AccessLibraryWriter) o;
                    SessionConfig appSource = (SessionConfig) o1;
                    Preconditions2.checkNotNull(writer);
                    Preconditions2.checkNotNullArg(appSource);
                    Context context = (Context) first;
                    CredentialSource credentialSource = (CredentialSource) second;
                    // The target user id comes from the FxAccountQuery in third and is null for
                    // queries built with FxAccountQuery.of.
                    writer.write(context, ((FxAccountQuery) third).targetUserId, appSource, credentialSource);
                    break;
                }
        }
        // Return value for every branch that breaks instead of returning.
        return Unit.INSTANCE;
    }
}
