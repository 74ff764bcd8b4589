/*
 * A two-argument lambda with several cases, whose generic fields are cast differently depending on
 * caseId. Case 0 stores an incoming lyrics entry. When the argument is true, it also caps the
 * entry's timestamp at the remaining track length and asks MusicSnippetEditorComponent to update
 * the progress. Case 1 renders the status browser screen inside a composer group, or skips the
 * group when the composer says so. Every other value maps a carousel item to a component for a
 * ScrollCallbackAlt, using the same type dispatch as ImagineItemMapper but allowing a null footer
 * title provider. Because each field's role depends on the case, callers must place arguments to
 * match the case they request.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.facebook.presence.note.music.lyrics.LyricsEntry;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.metaai.imagine.model.ImageAspectRatio;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// caseId 0 handles lyric updates, 1 renders the hatch status browser, any other value maps carousel items.
public final class ImagineStateMapper extends LambdaBase implements SuspendFunction2 {
    public final int caseId;
    /**
     * Roles differ by case. In case 0, listener is the lyric holder, sourceState the editor and
     * transform the scale source, and the rest go to updateProgress. In case 1, listener is the
     * chat client and client the browser state. In the item case, listener is the selected
     * modifier, sourceState the ScrollCallbackAlt, extraState the styles by position, valueHolder
     * the long-press holder, transform the spotlight callback, client and target the create and
     * restyle callbacks, and extraParams the upsell helper.
     */
    public final Object listener;
    public final Object sourceState;
    public final Object transform;
    public final Object client;
    public final Object target;
    public final Object valueHolder;
    public final Object extraState;
    public final Object extraParams;

    /**
     * The constructor takes caseId, target, listener and so on, an order that differs from the
     * field order.
     */
    public ImagineStateMapper(int caseId, Object target, Object listener, Object valueHolder, Object extraState, Object extraParams,
                              Object client, Object sourceState, Object transform) {
        super(2);
        this.caseId = caseId;
        this.listener = listener;
        this.sourceState = sourceState;
        this.transform = transform;
        this.client = client;
        this.target = target;
        this.valueHolder = valueHolder;
        this.extraState = extraState;
        this.extraParams = extraParams;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        switch (caseId) {
            case 0:
                // The receiver is the entry and the argument a boxed boolean; the entry goes into
                // the listener holder even when not playing.
                LyricsEntry lyric = (LyricsEntry) receiver;
                boolean isPlaying = CollectionUtils2.unboxBoolean(argument);
                Preconditions2.checkNotNull(lyric);

                ((MutableStateHolder2) listener).update(lyric);

                if (isPlaying) {
                    long wordDuration = lyric.timestampMs;

                    MusicSnippetEditorComponent editor = (MusicSnippetEditorComponent) sourceState;
                    // The remaining length is the track duration minus the editor's start offset,
                    // and the entry timestamp is capped at it. Example: timestamp 8000, duration
                    // 30000 and start 25000 give trackLength 5000, so duration becomes 5000.
                    long trackLength = editor.musicData.durationMs - editor.startTimeMs;

                    long duration = wordDuration;
                    if (wordDuration > trackLength) {
                        duration = trackLength;
                    }

                    ScrollController3 widthPx = (ScrollController3) transform;
                    // Converts milliseconds to a width with the transform's scale; for example,
                    // 5000 ms at scale 0.02 gives 100.
                    float progressWidth = duration * widthPx.scale;

                    MusicSnippetEditorComponent.updateProgress((AnimationHandle) target,
                            (MutableStateHolder2) valueHolder,
                            (MutableStateHolder2) extraState,
                            (MutableStateHolder2) extraParams,
                            (CarouselController) client,
                            editor,
                            widthPx,
                            progressWidth,
                            true
                    );
                }
                return Unit.INSTANCE;

            case 1: {
                Composer composer = (Composer) receiver;
                int flags = CollectionUtils2.unboxInt(argument);
                // Bit 0 is passed as the second argument. The first argument is false only when
                // the low two bits equal 2. When shouldExecute returns false, skipToGroupEnd runs
                // instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    HatchChatClient client1 = (HatchChatClient) listener;
                    // The repository value is read on each run of this group, so the screen gets
                    // whatever the client holds at that moment.
                    HatchComputerRepository viewState = (HatchComputerRepository) client1.computerRepository.getValue();
                    StatusBrowserState browserState = (StatusBrowserState) client;
                    ChatScope scope = ((ShoppingCartSource) client1.source).scope;

                    // The content is a HatchContentLambda of case 5 carrying the remaining fields,
                    // wrapped by ComposableHelpers; the fixed numbers are passed through as given.
                    StatusBrowserScreen.render(composer, browserState, viewState, ComposableHelpers.create(composer, new HatchContentLambda(5, target, sourceState, extraParams, extraState, valueHolder, client1, transform), -311646161), scope, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ActionContext2 actionContext = (ActionContext2) receiver;
                ImagineItem item = (ImagineItem) argument;
                // isRtl is used both as showCreateImage and in the footer's match comparison.
                boolean isRtl = BooleanUtils2.checkNotNullPair(actionContext, item);
                boolean isMedia = CollectionUtils2.isNotNull(item.getMedia());
                MutableStateHolder2 pressed = (MutableStateHolder2) valueHolder;
                boolean isLongPressed = CollectionUtils2.isNotNull(pressed.getValue());
                Number longPressedKey = (Number) pressed.getValue();
                boolean sameItem = longPressedKey != null && longPressedKey.intValue() == item.position;
                // Same rule as ImagineItemMapper: with 3 held, a media item at position 5 is
                // interacting, while the item at 3 or an empty holder is not.
                boolean interacting = isMedia && isLongPressed && !sameItem;

                // Same media path as ImagineItemMapper, but the click callback uses case 4 and
                // rendering goes through ScrollCallbackAlt.
                if (item instanceof ImagineDividerItem || item instanceof ImagineMediaItem) {
                    int position = item.position;
                    ScrollCallbackAlt callback = (ScrollCallbackAlt) sourceState;
                    Modifier selectedModifier = (Modifier) listener;
                    Modifier styleModifier = (Modifier) CollectionUtils2.getAt((Map) extraState, position);
                    return ScrollCallbackAlt.renderMediaItem(actionContext, selectedModifier, styleModifier, callback, item,
                            new ImagineClickCallback(4, pressed, callback, item), interacting, false);
                }

                if (item instanceof ImagineGroupItem) {
                    List itemList = ((ImagineGroupItem) item).items;
                    ScrollCallbackAlt callback = (ScrollCallbackAlt) sourceState;
                    // Portrait groups scale by 0.9 and every other ratio by 1.25.
                    float aspectScale = callback.aspectRatio == ImageAspectRatio.PORTRAIT ? 0.9f : 1.25f;
                    Function3 spotlightCallback = (Function3) transform;
                    SuspendFunction2 dispatcher = callback.dispatcher;
                    Function0 retry = callback.retry;
                    Modifier groupModifier = DrawableFactory.defaultModifier();
                    return new ImagineGroupComponent(groupModifier, itemList, retry, dispatcher, spotlightCallback, aspectScale);
                }

                if (item instanceof ImagineTextItem) {
                    ImagineTextItem text = (ImagineTextItem) item;
                    String subtitle = text.subtitle;
                    String title = text.title;
                    Modifier modifier = ModifierFactory2.withStyle(DrawableFactory.defaultModifier(), AnalyticsLoggerFactory.defaultInsets());

                    Preconditions2.checkNotNull(subtitle);
                    Preconditions2.checkNotNullValue(title);
                    TextRowsComponent component = new TextRowsComponent();
                    component.subtitle = subtitle;
                    component.title = title;
                    component.modifier = modifier;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return component;
                }

                if (item instanceof ImagineActionItem) {
                    // Only the create callback is checked. Both visibility callbacks are set to
                    // null here, while ImagineItemMapper passes its captured ones.
                    Function1 createImageClickedCallback = (Function1) client;
                    Function1 restyleClickedCallback = (Function1) target;
                    ColorToken accent = ColorToken.ACCENT;
                    ContentAlignment alignment = ContentAlignment.CENTER;
                    ColorToken muted = ColorToken.MUTED;
                    Preconditions2.requireNonNullAt(createImageClickedCallback, 0);

                    ImagineActionButtonItem component2 = new ImagineActionButtonItem();
                    component2.createImageClicked = createImageClickedCallback;
                    component2.restyleClicked = restyleClickedCallback;
                    component2.createImageVisible = null;
                    component2.restyleVisible = null;
                    component2.showCreateImage = isRtl;
                    component2.primaryColor = accent;
                    component2.alignment = alignment;
                    component2.secondaryColor = muted;
                    component2.createImageTextRes = 2132028965;
                    component2.restyleTextRes = 2132029481;
                    component2.usePhotoTextRes = 2132029630;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return component2;
                }

                if (item instanceof ImagineFooterItem) {
                    String query;
                    ScrollCallbackAlt callback = (ScrollCallbackAlt) sourceState;
                    TitleProvider titleProvider = callback.footer;
                    // With no title provider the query is an empty string, and every later read of
                    // the provider is guarded, so the footer still builds from resource strings
                    // and ColorRequest.DEFAULT.
                    if (titleProvider != null) {
                        Preconditions2.checkNotNull(titleProvider);
                        DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
                        query = "example-assistant://chat";
                    } else {
                        query = "";
                    }
                    // This task fills the action slot that ImagineItemMapper fills with the
                    // owner's footerAction.
                    ImagineCanvasTask canvasTask = ImagineCanvasTask.create(callback, 17);
                    TitleProvider titleProvider2 = callback.footer;
                    boolean trackingInChat = false;
                    // trackingInChat is true only when a provider exists and the match result
                    // equals isRtl. For example, no match with isRtl false gives true, and a match
                    // with isRtl false gives false.
                    if (titleProvider2 != null) {
                        boolean matches = ChatLinkMatcher.matches(actionContext.hostContext, titleProvider2, query);
                        if (matches == isRtl) {
                            trackingInChat = true;
                        }
                    }

                    Object upsellHelper = extraParams;
                    // Both links carry the same query; only the last argument, 3 or 4, differs.
                    ImagineChatLink openLink = new ImagineChatLink(actionContext, callback, upsellHelper, query, 3);
                    ImagineChatLink secondaryLink = new ImagineChatLink(actionContext, callback, upsellHelper, query, 4);

                    TitleProvider titleProvider3 = callback.footer;
                    // Each of the four strings starts as its resource value and is replaced only
                    // when a provider exists and its field is non-empty.
                    String title = StringResources2.getString(actionContext, 2132028925);
                    if (titleProvider3 != null) {
                        String remoteTitle = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider3), 1225827419110441518L);
                        if (remoteTitle.length() != 0) {
                            title = remoteTitle;
                        }
                    }
                    TitleProvider titleProvider4 = callback.footer;
                    String subtitle = StringResources2.getString(actionContext, 2132028924);
                    if (titleProvider4 != null) {
                        String remoteSubtitle = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider4), 1225827419110507055L);
                        if (remoteSubtitle.length() != 0) {
                            subtitle = remoteSubtitle;
                        }
                    }
                    TitleProvider titleProvider5 = callback.footer;
                    String confirmLabel = StringResources2.getString(actionContext, 2132028923);
                    if (titleProvider5 != null) {
                        String remoteConfirmLabel = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider5), 1225827419110638128L);
                        if (remoteConfirmLabel.length() != 0) {
                            confirmLabel = remoteConfirmLabel;
                        }
                    }
                    TitleProvider titleProvider6 = callback.footer;
                    String dismissLabel = StringResources2.getString(actionContext, 2132028922);
                    if (titleProvider6 != null) {
                        String remoteDismissLabel = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider6), 1225827419110703665L);
                        if (remoteDismissLabel.length() != 0) {
                            dismissLabel = remoteDismissLabel;
                        }
                    }
                    TitleProvider titleProvider7 = callback.footer;
                    // A missing provider falls back to ColorRequest.DEFAULT instead of a mapped
                    // icon.
                    ColorRequest icon = titleProvider7 != null
                            ? IconMapper.forTitle(titleProvider7)
                            : ColorRequest.DEFAULT;
                    return new ImagineFooterComponent(icon, title, subtitle, confirmLabel, dismissLabel, canvasTask, openLink, secondaryLink, trackingInChat);
                }

                // Reached for any ImagineItem subtype not matched above.
                throw CoroutineErrors.noWhenBranchMatched();
            }
        }
    }
}
