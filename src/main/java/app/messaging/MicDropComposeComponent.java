/*
 * Renders a picker: an optional header row with an icon and a formatted caption, followed by a
 * list of item cells, each showing a clipped drawable with a white label on top. render memoizes a
 * session-id factory and the item list, looks up two animators, and binds an effect keyed on the
 * thread, composer state, reply draft, session and Android context. From those pieces it builds a
 * click handler for every cell and a translation provider for the root column. The per-item
 * drawables are cached on the memoized list and a boolean token read from colorScheme.
 * launchDirectGeneration is a separate static entry point: it gathers query parameters from the
 * reply text, thread, session and document and launches a screen request, doing nothing when the
 * reply text is empty.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;

public final class MicDropComposeComponent extends ComponentBase {
    /**
     * Style token built once with empty keys and values. render uses it to read a boolean from
     * colorScheme.
     */
    public static final ThemeToken defaultStyle;
    public ComposerStateHolder composerState;
    public ThreadKey threadKey;
    public FbUserSession userSession;
    /**
     * Source items. Each element is cast to ItemData in render, and its position also indexes the
     * cached drawable list.
     */
    public List items;
    public String text;
    public MigColorScheme colorScheme;
    /**
     * Supplies the reply text read by launchDirectGeneration. An empty result skips the launch
     * entirely.
     */
    public Function0 replyTextProvider;
    public DialogLauncher2 replyDraft;
    public Function0 actionProvider;

    static {
        StyleBuilder styleBuilder = new StyleBuilder(0);
        styleBuilder.keys = CollectionHelpers.newList();
        styleBuilder.values = CollectionFactory.newMap();
        defaultStyle = styleBuilder.build();
    }

    // Builds the screen query parameters and opens the direct generation screen.
    public static final void launchDirectGeneration(Context context, ThreadKey threadKey,
                                                    MicDropComposeComponent component,
                                                    LyricsDocument document, String genre,
                                                    String sessionId) {
        // The reply text is pulled from the provider at launch time, so it reflects the latest
        // draft rather than the value seen at render.
        String replyText = (String) component.replyTextProvider.invoke();
        if (!StringChecks.isEmpty(replyText)) {
            String threadId = ((ThreadIdProvider) ServiceLocator.get(81957)).getThreadId(threadKey);
            FbUserSession userSession = component.userSession;
            // A session-level config flag sets the canonical_composer_send parameter.
            boolean shouldUseCanonicalComposer = SharedHelpers.isFlagEnabled(ConfigAccess.get(userSession, 0), 36321846935307447L);
            // Assumes the session is the FbUserSessionImpl implementation. Any other type fails
            // this cast with ClassCastException.
            String userId = ((FbUserSessionImpl) userSession).currentUserId;
            String name = document.name();
            // Example: a thread key whose A1a() returns true maps to "GROUP", and every other key
            // maps to "ONE_TO_ONE".
            String threadType = threadKey.A1a() ? "GROUP" : "ONE_TO_ONE";

            // Thirteen fixed pairs, five of them with null values. The last key is looked up from
            // StringTable and carries the document name.
            Pair2[] pairs = new Pair2[13];
            Boolean canonicalComposerSend = shouldUseCanonicalComposer;
            pairs[0] = Pair2.create("canonical_composer_send", canonicalComposerSend);
            pairs[1] = Pair2.create("composer_session_id", sessionId);
            pairs[2] = Pair2.create("entrypoint", null);
            pairs[3] = Pair2.create("genre", genre);
            pairs[4] = Pair2.create("mailbox_type", null);
            pairs[5] = Pair2.create("reply_message_id", null);
            pairs[6] = Pair2.create("reply_message_text", replyText);
            pairs[7] = Pair2.create("reply_sender_avatar_url", null);
            pairs[8] = Pair2.create("reply_sender_name", null);
            pairs[9] = Pair2.create("thread_id", threadId);
            pairs[10] = Pair2.create("thread_type", threadType);
            pairs[11] = Pair2.create("viewer_id", userId);
            pairs[12] = Pair2.create(StringTable.get(176), name);
            Map params = MapFactory.mapOf(pairs);

            LinkedHashMap rawParams = CommonHelpers.newLinkedHashMap();
            Boolean enabled = true;
            // If compareMaps returns a negative result for the fresh rawParams against params, the
            // launch stops with a missing-parameters error before any request is built.
            if (AnimationUtils2.compareMaps(rawParams, params) < 0) {
                throw MessagingHelpers2.missingParamsError();
            }

            LinkedHashMap paramMap = CommonHelpers.newLinkedHashMap();
            // Copies each rawParams entry into paramMap through putEntry, which is also given the
            // ParamKeys key set.
            Iterator iterator = CollectionHelpers.entryIterator(rawParams);
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(iterator);
                StateUtils.putEntry(entry.getKey(), paramMap, entry, ParamKeys.keys);
            }

            // The request receives both a copy of rawParams and the rebuilt paramMap, plus the
            // fixed screen-query name and the enabled flag.
            Map copiedParams = MapFactory.copyOf(rawParams);
            GarvoriaScreenRequest request = new GarvoriaScreenRequest(
                    enabled, null, "com.garvoria.www.garvoria_lab.screen_query.micdrop.direct_generation",
                    null, null, copiedParams, paramMap,
                    719983200, 0L, true);
            // The launcher is obtained for this context and passed together with the request and a
            // surface modifier.
            SurfaceLauncher launcher = DrawableFactory.getLauncher(context, true);
            StateUtils.launch(context, request,
                    new GarvoriaSurfaceModifier(null, enabled, null, null, null, null, null), launcher, 1);
        }
    }

    @Override
    public ComponentNode render(ComponentContext3 componentContext3) {
        try {
            // Every hook below runs in its own scope. On failure the scope is closed before the
            // throwable is rethrown, so a failed hook does not leave a scope open.
            componentContext3.startScope(-1772091410, 0);
            FbUserSession fbUserSession = userSession;
            CreationSessionIdFactory memoizedValue;
            try {
                Object[] memoArgs = {fbUserSession};
                // The session-id factory is memoized on userSession alone, so it is rebuilt only
                // when the session changes.
                memoizedValue = (CreationSessionIdFactory) MemoizeUtils.memoize(componentContext3, this, memoArgs, 92);
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            componentContext3.endScope();
            componentContext3.startScope(-1772091409, 0);
            AnimatorController createAnimator;
            try {
                // The two animators are found by distinct integer keys, 25 and 24. Both are
                // captured by the click handler and the translation provider.
                createAnimator = ComponentQuery.findAnimator(componentContext3, 25);
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            componentContext3.startScope(-1772091408, 0);
            AnimatorController createAnimator2;
            try {
                createAnimator2 = ComponentQuery.findAnimator(componentContext3, 24);
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            ComponentContext componentContext = componentContext3.componentContext;
            Context context = componentContext.androidContext;
            componentContext3.startScope(-1772091407, 0);
            try {
                // The bound effect is rebound whenever the thread key, composer state, reply
                // draft, session or Android context changes.
                BindUtils.bind(componentContext3, context, this,
                        new Object[]{threadKey, composerState, replyDraft, fbUserSession, context}, 53);
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            componentContext3.endScope();

            componentContext3.startScope(-1772091406, 0);
            List memoizedList;
            try {
                // The item list is memoized with items as its only dependency. The drawable cache
                // and the click actions use this list.
                memoizedList = (List) MemoizeUtils.memoize(componentContext3, this, new Object[]{items}, 93);
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            componentContext3.endScope();

            // Reads a token from the color scheme with the default style and treats the result as
            // a Boolean. The flag becomes part of the drawable cache key.
            Object tokenValue = colorScheme.Eq0(defaultStyle);
            Boolean tokenFlag = (Boolean) tokenValue;
            boolean accessibilityValue = tokenFlag;
            componentContext3.startScope(-1772091405, 0);
            Function1 animationHandler;
            try {
                // The click handler captures the session-id factory, both animators, this
                // component and the context. Every item's click action is built around it.
                animationHandler = ViewHelpers.wrapFunction(componentContext3,
                        new ComponentLambda(26, memoizedValue, createAnimator2, this, createAnimator, componentContext3));
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            componentContext3.startScope(-1772091404, 0);
            Function0 translationProvider;
            try {
                // The translation provider captures the same animators, factory and component. It
                // is attached to the root column through callback tag 48.
                translationProvider = DrawableFactory.createHolder(componentContext3,
                        SwitchTask.create(createAnimator2, createAnimator, memoizedValue, this, 40));
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            componentContext3.startScope(-1772091403, 0);
            List itemDrawables;
            try {
                Object[] deps = {memoizedList, tokenFlag};
                // Drawables are recomputed only when the memoized list or the token flag changes.
                // Entry i must line up with the item at position i in the loop below.
                itemDrawables = ComponentFactory2.createCachedList(componentContext3,
                        new SessionArgs2(28, componentContext3, memoizedList, accessibilityValue), deps);
            } catch (Throwable t) {
                componentContext3.endScope();
                throw t;
            }
            RootBox root = ComponentBox.ROOT;
            ComponentBox rootComponent = ModifierUtils.createColumn(root, CallbackFactory.createCallback(translationProvider, 48));
            ArrayList children = CollectionHelpers.newArrayList();
            String title = text;
            // The header row appears only when text is non-empty.
            boolean emptyText = StringChecks.isEmpty(title);
            int i = 0;
            if (!emptyText) {
                Alignment3 iconSymbol = Alignment3.CENTER;
                Dimension2 sizeWrap = SpacingFactory.getDefaultSpacing();
                long defaultWidth = Clock4.getDefaultWidth();
                Dimension2 createDimension1 = Dimension2.fromPixels(defaultWidth);
                long fullSize1 = Clock4.getDefaultSize();
                ComponentBox createBox = BoxUtils.createBox(root, createDimension1, Dimension2.fromPixels(fullSize1),
                        Dimension2.fromPixels(defaultWidth), Dimension2.fromPixels(fullSize1));
                ArrayList row = CollectionHelpers.newArrayList();
                MigColorScheme scheme = colorScheme;
                IconType iconLight = IconType.GEN_AI_MUSIC;
                IconSize size = IconSize.SIZE_12;
                ColorRole secondaryRole = ColorRole.SECONDARY;
                row.add(UiHelpers.createCenterInsideImage(iconLight, size,
                        LayoutSize.wrap(BoxBuilder.create(root, null, null, 0.0f, null)), secondaryRole, scheme));
                // The caption formats title into a string resource. It takes the remaining row
                // weight and wraps to at most 2 lines, with an ellipsis at the end.
                String label = componentContext.resources.getString(2132029755, title);
                TextStyle2 textStyle = TextStyle2.BODY_2;
                TextColor textColor = TextColor.SECONDARY;
                ComponentBox boxWithWeight = BoxBuilder.create(root, null, null, 1.0f, null);
                TextUtils.TruncateAt truncateAtEnd = TextUtils.TruncateAt.END;
                Layout.Alignment alignNormal = Layout.Alignment.ALIGN_NORMAL;
                FontOptions none = Typography.DEFAULT;
                VerticalAlignment alignTop = VerticalAlignment.TOP;
                row.add(new TextComponent5(alignNormal, truncateAtEnd, none, null, boxWithWeight, null, alignTop,
                        textColor, null, textStyle, scheme, null, null, label, null, null, 1.0f, 0.0f, Float.MAX_VALUE,
                        2, 0, -1, true, false, true, false, false, false, false));
                children.add(new ColumnComponent(createBox, sizeWrap, null, null, null, iconSymbol, null, null, null,
                        row, false));
            }
            long defaultWidth = Clock4.getDefaultWidth();
            // The list's size spec is read from the context with small spacing and the default
            // width. Rows are separated by line spacing.
            SizeSpec sizeSpec = BundleReader.readBadge(componentContext3, SpacingFactory.getSmallSpacing(), defaultWidth);
            long verticalSpacing = SpacingFactory.getLineSpacing();
            TextStyle2 textStyle = TextDefaults.DEFAULT;
            // The tree config supplies the scroll policy and two rendering flags that are passed
            // into the list spec below.
            FeatureFlags5 flags = componentContext.treeConfig;
            ScrollPolicy scrollPolicyCallback = flags.scrollPolicy;
            boolean enableEndpointArgs = flags.incrementalMountEnabled;
            boolean enableChronos = flags.visibilityProcessingEnabled;
            Integer scrollPolicy = LazyMode.DEFAULT;
            ListBuilder2 rowBuilder = DrawableFactory.createRowBuilder(componentContext);
            // The loop walks items with index i. The same index selects the drawable and is passed
            // to the click and update callbacks.
            for (Object element : items) {
                int nextIndex = i + 1;
                // If i wraps around to a negative value, iteration stops with an exception instead
                // of reading a negative index.
                if (i < 0) {
                    IterationGuard.checkOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                ItemData item = (ItemData) element;
                // Example: index 2 with stableId "abc" gives the row key "2:abc", so equal stable
                // ids at different positions still get distinct keys.
                String stableId = KeyFormatter.concat(i, ":", item.stableId);
                String label = item.label;
                Drawable drawable = (Drawable) itemDrawables.get(i);
                ItemClickAction action = new ItemClickAction(i, 5, memoizedList, item, animationHandler);
                ItemUpdate itemUpdate = new ItemUpdate(i, 14, item, this);
                MigColorScheme scheme = colorScheme;
                ClickHandler11 clickHandler = ContentDefaults.DEFAULT_CLICK;
                // The content box carries the label as button text, the click action on callback
                // 46, the update callback 47, and zero padding.
                ComponentBox content = ModifierUtils.withPadding(
                        CallbackFactory.withCallback(
                                UiHelpers.withButtonText(ComponentFactory2.applyLongValue(root, defaultWidth), label), action, 46),
                        CallbackFactory.createCallback(itemUpdate, 47), 0.0f, 0.0f);
                Alignment3 justify = Alignment3.CENTER;
                Alignment2 horizontalAlignment = Alignment2.CENTER;
                ComponentBox sizedBox = BoxUtils.createSized(root, Clock4.getFullSize());
                long defaultSize = Clock4.getDefaultSize();
                // The drawable fills a full-size box at the default size and width, and is clipped
                // by a lifecycle callback sized to the default width.
                ComponentBox background = LayoutSize.wrapBox(BackgroundBuilder.withClip(
                        BackgroundBuilder.create(drawable, BoxUtils.withSize(sizedBox, SpacingFactory.getDefaultSpacing(),
                                Dimension2.fromPixels(defaultSize), Dimension2.fromPixels(defaultWidth))),
                        new AnimationLifecycleCallback(defaultWidth)));
                ArrayList overlay = CollectionHelpers.newArrayList();
                TextStyle2 typography = TextStyle2.BODY_1_EMPHASIZED;
                TextColor textColorRole = TextColor.WHITE;
                TextUtils.TruncateAt truncateAtEndOverlay = TextUtils.TruncateAt.END;
                Layout.Alignment alignStart = Layout.Alignment.ALIGN_NORMAL;
                FontOptions typographyVariant = Typography.DEFAULT;
                VerticalAlignment dropVerticalAlignment = VerticalAlignment.TOP;
                // The overlay label is white, emphasized and limited to a single line with an
                // ellipsis at the end, unlike the two-line header caption.
                overlay.add(new TextComponent5(alignStart, truncateAtEndOverlay, typographyVariant, null, null, null,
                        dropVerticalAlignment, textColorRole, null, typography, scheme, null, null, label, null, null,
                        1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
                ComponentResult cell = new ComponentResult(background, null, null, null, justify, horizontalAlignment,
                        null, null, overlay, false);
                // Each cell is added to the row builder under its stableId key, together with the
                // content box and the scheme.
                RowCollection.addRow(new ReplyPreviewItem(cell, content, scheme, true), rowBuilder, stableId);
                i = nextIndex;
            }
            // The list spec combines the scroll policy, the line spacing at index 1 and the two
            // tree-config flags.
            ComponentSpec shimmerSpec = ComponentFactory11.createMatchFirstSpec(componentContext, scrollPolicyCallback,
                    SpacingFactory.getSpacing(componentContext, 1, verticalSpacing), enableEndpointArgs, enableChronos);
            ListBuilder listBuilder = rowBuilder.list;
            // The list is added after the optional header, so the header always renders above the
            // items.
            children.add(new FeedItem(textStyle, sizeSpec, null, null, null, root, null, shimmerSpec, listBuilder, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, scrollPolicy, null,
                    null, null, null, null, true, true, true, true, false));
            return new ComponentResult(rootComponent, null, null, null, null, null, null, null, children, false);
        } catch (Throwable undeclared) {
            // Rethrows any throwable with its original type, as in the other component.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
