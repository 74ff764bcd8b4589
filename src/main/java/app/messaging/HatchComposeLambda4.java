/*
 * Dispatches many small Compose lambdas through one three-argument invoke. The int given at
 * construction picks a case, and the single captured object supplies that case's data, such as a
 * callback, a state, a model or a key. Most cases are composable bodies that get a Composer in the
 * second argument and boxed change flags in the third. They skip their group when the composer
 * reports nothing to do, and otherwise emit UI built from captured. Cases 0 and 11 to 15 instead
 * measure a child under the given Constraints and return a layout result, and case 10 turns a uri,
 * MIME type and file name into a navigation and returns whether one happened. Some cases build
 * further instances of this class, as case 3 does with case 4, so one captured value can flow into
 * a nested lambda.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStore;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.ScheduledTaskCreatedPresentation;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.KotlinVersion.Companion;

/**
 * Both fields are final, so an instance runs the same case with the same captured value for its
 * whole life.
 */
public final class HatchComposeLambda4 extends LambdaBase implements Function3 {
    /**
     * Selects the case in invoke. Values with no matching case, such as 6 or 9, run the default
     * branch, which casts captured to a ComposableBlock.
     */
    public final int switchIndex;
    /**
     * The only data a case has besides invoke's arguments. Most cases cast it to their own type,
     * so pairing an index with a value of the wrong type fails with ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object captured;

    /**
     * Builds the case 48 loading indicator. That case never reads captured, so leaving it null
     * does not affect it.
     */
    public HatchComposeLambda4() {
        super(3);
        this.switchIndex = 48;
        this.captured = null;
    }

    /**
     * Same as the two-argument constructor. Case 3 uses it to wrap its remembered text action in a
     * case 4 instance that draws the inline icon.
     */
    public static HatchComposeLambda4 create(Object obj, int i) {
        return new HatchComposeLambda4(obj, i);
    }

    /**
     * The result depends on the case: measure cases return the layout result, case 10 returns a
     * Boolean, and the rest return Unit.INSTANCE, most of them by breaking to the final return.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Composable cases that break out of this switch, whether after skipping or after
        // emitting, all reach the same return at the end of the method.
        switch (this.switchIndex) {
            case 0:
                // Measures the child once with the incoming constraints and lays this node out at
                // exactly the child's measured width and height. The measured child and captured
                // are handed together to the placement block.
                MeasureReceiver intrinsic = (MeasureReceiver) obj;
                PlacedItem next = ((MeasurableItem) obj2).measure(ComposeValues.packed((Constraints) obj3));
                int i = next.width;
                int i2 = next.height;
                return MeasureReceiver.layout(intrinsic, PlacementBlocks.create(next, captured, 0), i, i2);
            case 1:
                ShoppingListSource holder = (ShoppingListSource) obj;
                // This case takes its Composer and flags from the second and third arguments
                // through asComposer and has no skip check, so its body runs on every invocation.
                Composer s = LayoutHelpers.asComposer(obj2, obj3);
                Composer impl = (Composer) s;
                // Remembered values are read by position in the composer's slot table. The read
                // here, the rememberScope call and the read on the next line must keep this order
                // on every pass, or later passes would pick up each other's slots.
                Object currentSlot = impl.rememberedValue();
                Object obj4 = ComposerEmpty.EMPTY;
                ScopeHandle scopeHandle = (ScopeHandle) ComposeUtils.rememberScope(s, impl, currentSlot, obj4, currentSlot);
                Object nextSlot = impl.rememberedValue();
                // The list state is built only while its slot is still empty, which is the first
                // composition at this position. Later passes reuse it, so the holder and scope
                // stored in it are the ones seen on that first pass.
                if (nextSlot == obj4) {
                    ShoppingListState created = new ShoppingListState();
                    nextSlot = created;
                    created.source = holder;
                    created.scope = scopeHandle;
                    created.expanded = StateFactory.booleanState(false);
                    // The toggle callback is built around the new state object itself, so it
                    // refers to the same instance that is remembered below.
                    created.onToggle = new StateCallback(nextSlot, 2);
                    created.items = new SnapshotStateList<>();
                    created.selection = new StateMap<>();
                    // Volatile write after the field stores. Under the Java memory model the
                    // stores before it cannot be moved past it, so they are done before the object
                    // is remembered.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    impl.updateRememberedValue(nextSlot);
                }
                ShoppingListState entity = (ShoppingListState) nextSlot;
                Function4 l = (Function4) captured;
                // A fresh consumer is made on each pass but points at the remembered state, so it
                // carries nothing of its own between passes.
                ShoppingListConsumer consumer = new ShoppingListConsumer();
                consumer.state = entity;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Renders the list from the remembered state and the consumer, passing the
                // captured Function4 through as content and 6 as the flags argument.
                ComposeSupport.shoppingList(entity, consumer, s, l, 6);
                return Unit.INSTANCE;
            case 2:
                // Row content lambda. The first argument is a boxed boolean used as the selected
                // value, and the second and third are the Composer and the change flags.
                boolean selected = CollectionFactory.unboxBoolean(obj);
                Composer composer = (Composer) obj2;
                int i3 = CollectionFactory.unboxInt(obj3);
                // When the caller left the bits under mask 6 clear, the composer is asked whether
                // the selected value changed and the answer is merged in, so the skip check below
                // sees it.
                if ((i3 & 6) == 0) {
                    i3 |= BrowserHelpers.changedBoolSlot0(composer, selected);
                }
                // If shouldCompose says no, skipToGroupEnd keeps this group's previous output and
                // nothing below runs for this pass.
                if (!LayoutHelpers.shouldCompose(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The captured ListItemModel supplies the title, subtitle, trailing part and
                    // state shown in the row.
                    ListItemModel item = (ListItemModel) captured;
                    Modifier.Companion companion = Modifier.Companion;
                    // The box measure policy, key hash, current locals and materialized modifier
                    // are gathered before the node is started because layoutNode writes all four
                    // into it.
                    MeasurePolicy policy = ComposeSupport.rememberBoxPolicy(composer, 0);
                    Composer impl2 = (Composer) composer;
                    int i4 = LayoutHelpers.compositeKeyHash(impl2);
                    CompositionLocalMap locals = impl2.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierCompositor.materialize(composer, companion);
                    Function0 function0 = ColorDefaults.nodeFactory;
                    // Without an applier the composer throws before any node is started.
                    // Every node-emitting branch in this class makes the same check.
                    if (!(impl2.getApplier() != null)) {
                        ConnectorGuard.check();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // pushCallback, setAll and the closing setFlag(true) form one node, and
                    // the children rendered between them become its content. Dropping the closing
                    // call leaves the node open.
                    ComposeExtras.pushCallback(composer, impl2, function0);
                    // Writes the policy, locals, modifier and key hash into the node just pushed.
                    // The title and content rendered next become its children.
                    LayoutHelper.layoutNode(composer, policy, locals, modifier, i4);
                    // The title carries a fixed test tag so UI tests can find it by that tag.
                    ListItemTitle.INSTANCE.render(composer, TestTagModifier.testTag(companion, "list_item_title"), item.title, 48, 4, false);
                    // i3 & 14 forwards only the selected argument's change bits to the content,
                    // combined with 0x6000. The content gets 4 padding on every side and the
                    // item's subtitle, trailing part and state.
                    ListItemContent.render(composer, PaddingModifier.padding(companion, 4.0f), item.subtitle, item.trailing, item.state, i3 & 14 | 0x6000, 0, selected);
                    UiComposerImpl.endGroup(impl2, true);
                    break;
                }
            case 3:
                // Error content whose message ends with an inline info icon. Captured is the
                // target that the effect, the icon's action and the button's action are all built
                // around.
                Composer composer2 = (Composer) obj2;
                int i5 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer2, i5, MessagingHelpers2.notEqual(i5 & 17, 16))) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Boolean launchKey = true;
                    Object target = captured;
                    // Each of the three remembered objects is rebuilt when captured changed or
                    // when its slot is empty. A new target therefore replaces all three on the
                    // same pass.
                    boolean effectChanged = composer2.changed(target);
                    Composer impl3 = (Composer) composer2;
                    Object effectSlot = impl3.rememberedValue();
                    if (effectChanged || effectSlot == ComposerEmpty.EMPTY) {
                        effectSlot = EffectFactory.create(target, null, 75);
                        impl3.updateRememberedValue(effectSlot);
                    }
                    // The remembered effect object is launched with the constant key true.
                    LayoutHelpers.launchedEffect(composer2, effectSlot, launchKey);
                    String message = StringResources.getString(composer2, 2132033731);
                    boolean actionChanged = composer2.changed(target);
                    Object actionSlot = impl3.rememberedValue();
                    if (actionChanged || actionSlot == ComposerEmpty.EMPTY) {
                        actionSlot = new TextAction(target, 26);
                        impl3.updateRememberedValue(actionSlot);
                    }
                    // Message text comes first, then one inline marker whose id is passed twice to
                    // appendInline. The same id keys the inline map below, which ties the inline
                    // entry to the marker.
                    AnnotatedTextBuilder builder = new AnnotatedTextBuilder(16);
                    builder.append(message);
                    String inlineId = StringTable.get(651);
                    InlineContentHelper.appendInline(builder, inlineId, inlineId);
                    AnnotatedText annotatedText = builder.build();
                    // The placeholder reserves 24 by 24 sp inside the text for the icon.
                    long placeholderWidth = TextUnitKt.getSp(24);
                    long placeholderHeight = TextUnitKt.getSp(24);
                    InlinePlaceholder placeholder = new InlinePlaceholder(placeholderWidth, placeholderHeight, 7);
                    // The inline content is a case 4 instance capturing the remembered TextAction.
                    // Case 4 attaches its captured Function0 as the click handler, so tapping the
                    // icon runs that action.
                    LambdaContent inlineContent = ComposableHelpers.create(create(actionSlot, 4), 140956073, true);
                    InlineEntry entry = new InlineEntry();
                    entry.placeholder = placeholder;
                    entry.content = inlineContent;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // A single-entry map from the marker id to the placeholder and its content. A
                    // marker without a matching key here would have no inline entry.
                    Map inlineMap = MapFactory.mapOf(inlineId, entry);
                    RichText richText = new RichText(annotatedText, inlineMap);
                    RichTextHolder textHolder = new RichTextHolder();
                    textHolder.text = richText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    String buttonLabel = StringResources.getString(composer2, 2132033730);
                    boolean buttonChanged = composer2.changed(target);
                    Object buttonSlot = impl3.rememberedValue();
                    // The button action is taken from the slot unless captured changed or the slot
                    // is empty, in which case rememberAction supplies a new one for the current
                    // target.
                    Function0 onClick = (Function0) (ActionLambda) (buttonChanged || buttonSlot == ComposerEmpty.EMPTY ? ComposeSupport.rememberAction(impl3, target, 15) : buttonSlot);
                    // ErrorContent receives the rich text holder and a button spec made of the
                    // label string and the chosen action.
                    ErrorContent.render(composer2, null, textHolder, new ActionButtonSpec(buttonLabel, onClick, true), 0, 0, 10);
                    break;
                }
            case 4:
                Composer composer3 = (Composer) obj2;
                // Clickable info icon. Captured is the Function0 run on click; for instances made
                // by case 3 it is that case's remembered text action.
                int flags4 = ViewHelpers2.unboxFlags(obj3, obj);
                if (!LayoutHelpers.shouldCompose(composer3, flags4, BrowserHelpers.isNotSkippingFlag(flags4))) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    IconType iconType = IconType.INFO_OUTLINE;
                    long j = WindowInfoHolder.colors(composer3).iconColor;
                    LongCombiner s2 = ImagePlaceholder.DEFAULT;
                    Function0 function02 = (Function0) captured;
                    // The icon uses the theme icon color and the default image placeholder, and
                    // the clickable modifier wraps a wrap-content modifier.
                    IconButtonContent.render(composer3, Clickables.clickable(Modifiers.wrapContent(Modifier.Companion), null, null, function02, true), s2, iconType, null, null, 24582, 40, j);
                    break;
                }
            case 5:
                Composer composer4 = (Composer) obj2;
                int i6 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer4, i6, MessagingHelpers2.notEqual(i6 & 17, 16))) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Header and action button texts come from string resources, and the button
                    // runs the captured Function0.
                    HatchChatComposables.header(composer4, StringResources.getString(composer4, 2132024674), 0, 2, false);
                    HatchChatComposables.actionButton(composer4, StringResources.getString(composer4, 2132024673), (Function0) captured, 0, 2, false);
                    break;
                }
            case 7:
                Composer composer5 = (Composer) obj2;
                int i7 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer5, i7, BrowserHelpers.isNotSkippingFlag(i7))) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Summary of the captured cart: its title and the number of items in it, so an
                    // empty cart shows a count of zero. It is padded by 8.
                    ShoppingCart cart = (ShoppingCart) captured;
                    String str = cart.title;
                    int size = cart.items.size();
                    ShoppingCartSummary.render(composer5, PaddingModifier.padding(Modifier.Companion, 8.0f), str, size, 384, 0);
                    break;
                }
            case 8:
                Composer composer6 = (Composer) obj2;
                int i8 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer6, i8, BrowserHelpers.isNotSkippingFlag(i8))) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Retry button with default padding and a width of 200 that runs the captured
                    // Function0 when pressed.
                    String string = StringResources.getString(composer6, 2132018311);
                    Function0 function03 = (Function0) captured;
                    ButtonRow2.RetryButton(composer6, Modifiers.width(PaddingModifier.defaultPadding(Modifiers.Base), 200.0f), string, function03);
                    break;
                }
            case 10:
                // Link-open handler. The arguments are the uri string, the MIME type and the file
                // name, in that order. The result says whether a screen was opened through the
                // captured ChatNavigator.
                String str2 = (String) obj;
                String str3 = (String) obj2;
                String str4 = (String) obj3;
                MessagingHelpers2.checkAllNotNull(0, str2, str3, str4);
                NavKey hej = null;
                // Images take the media viewer path and everything else the file viewer path. An
                // image that fails the checks below opens nothing; it does not fall back to the
                // file viewer.
                if (StringUtils.startsWith(str3, "image/", true)) {
                    Uri uri = null;
                    // A parse failure leaves uri null. The scheme check below then fails, so no
                    // key is built and false is returned.
                    try {
                        uri = UriParser.parse(str2);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                        // an unparseable uri is treated as not being a content uri
                    }
                    // Only uris with the content scheme open the media viewer. For example, a file
                    // or https uri pointing at an image returns false.
                    if ("content".equals(uri == null ? null : uri.getScheme())) {
                        // A viewer key is first made for one attachment built from the uri, name
                        // and MIME type. Its fields are then copied into a new key whose media
                        // list holds just this uri.
                        HatchMediaViewerKey createMediaViewerKey = MediaViewerSupport.createMediaViewerKey(null, null, Collections.singletonList(new HatchAttachmentFile(null, null, null, str2, str4, str3, null, false)), 0);
                        List list = Collections.singletonList(str2);
                        LazyValue4[] mediaProperties = HatchMediaViewerKey.delegatedProperties;
                        String conversationId = createMediaViewerKey.conversationId;
                        String messageId = createMediaViewerKey.messageId;
                        String title = createMediaViewerKey.title;
                        String subtitle = createMediaViewerKey.subtitle;
                        String surface = createMediaViewerKey.surface;
                        String entryPoint = createMediaViewerKey.entryPoint;
                        // The copied conversation id, message id, surface and entry point are
                        // checked before the new key is built from them, along with the original
                        // key's source, title and subtitle.
                        Preconditions2.checkParameter(conversationId, 0);
                        Preconditions2.checkParameter(messageId, 1);
                        Preconditions2.checkNotNullValue(surface);
                        Preconditions2.checkNotNullField(entryPoint);
                        hej = new HatchMediaViewerKey(createMediaViewerKey.source, conversationId, messageId, title, subtitle, surface, entryPoint, list);
                    }
                } else {
                    // MimeTypeMap maps the MIME type to an extension, or returns null when it
                    // knows none. For example, application/pdf gives pdf.
                    String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(str3);
                    boolean hasName = true;
                    // The name is left as it is only when it has a dot and is already viewable.
                    // Otherwise the extension is appended when there is one, and without one the
                    // name counts as unusable.
                    if (!StringUtils.containsChar(str4, '.') || !FileTypeChecker.isViewableFile(str4)) {
                        if (extensionFromMimeType == null || extensionFromMimeType.length() == 0) {
                            hasName = false;
                        } else {
                            // Example: name report with MIME application/pdf becomes report.pdf. A
                            // name photo.x that has a dot but is not viewable becomes photo.x
                            // followed by a dot and the mapped extension.
                            str4 = StringUtils2.concatThreeStrings(str4, ".", extensionFromMimeType);
                        }
                    }
                    // The possibly extended name must pass isViewableFile. The file viewer key
                    // then uses it as both filename and title, carries the original uri and MIME
                    // type, and sets its three flags to false.
                    if (hasName && FileTypeChecker.isViewableFile(str4)) {
                        HatchFileViewerScreenKey hatchFileViewerScreenKey = new HatchFileViewerScreenKey();
                        hej = hatchFileViewerScreenKey;
                        hatchFileViewerScreenKey.filename = str4;
                        hatchFileViewerScreenKey.title = str4;
                        hatchFileViewerScreenKey.isPreview = false;
                        hatchFileViewerScreenKey.isDownloadable = false;
                        hatchFileViewerScreenKey.isStreamable = false;
                        hatchFileViewerScreenKey.uri = str2;
                        hatchFileViewerScreenKey.mimeType = str3;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                // Navigation happens only when one of the two paths produced a key, and false is
                // passed as the second argument to navigate.
                if (hej != null) {
                    ((ChatNavigator) captured).navigate(hej, false);
                    return true;
                }
                return false;
            case 11:
                // Cases 11 to 14 perform the same measurement and differ only in the tag given to
                // the placement block. The child is measured under the incoming constraints, and
                // its height is combined with the captured animated value.
                MeasureReceiver intrinsic2 = (MeasureReceiver) obj;
                MeasurableItem measurable2 = (MeasurableItem) obj2;
                long j2 = ComposeValues.packed((Constraints) obj3);
                // min is 1 when reserveSpace holds and 0 otherwise, and any height below min
                // becomes 0. A combined height of -5 becomes 0 either way, 0 with min 1 stays 0,
                // and 40 stays 40.
                int min2 = MeasureChecks.reserveSpace(intrinsic2, measurable2) ? 1 : 0;
                PlacedItem placed2 = measurable2.measure(j2);
                int height2 = LayoutHelpers.combine(placed2.height, MutableState.A00((AnimatableValue) captured));
                if (height2 < min2) {
                    height2 = 0;
                }
                // The layout keeps the child's width and uses the adjusted height, which is also
                // handed to the placement block with tag 5.
                return MeasureReceiver.layout(intrinsic2, new OffsetPlacementBlock(placed2, height2, 5), placed2.width, height2);
            case 12:
                // Same measurement and clamp as case 11, with placement tag 6.
                MeasureReceiver intrinsic3 = (MeasureReceiver) obj;
                MeasurableItem measurable3 = (MeasurableItem) obj2;
                long j3 = ComposeValues.packed((Constraints) obj3);
                int min3 = MeasureChecks.reserveSpace(intrinsic3, measurable3) ? 1 : 0;
                PlacedItem placed3 = measurable3.measure(j3);
                int height3 = LayoutHelpers.combine(placed3.height, MutableState.A00((AnimatableValue) captured));
                if (height3 < min3) {
                    height3 = 0;
                }
                return MeasureReceiver.layout(intrinsic3, new OffsetPlacementBlock(placed3, height3, 6), placed3.width, height3);
            case 13:
                // Same measurement and clamp as case 11, with placement tag 8.
                MeasureReceiver intrinsic4 = (MeasureReceiver) obj;
                MeasurableItem measurable4 = (MeasurableItem) obj2;
                long j4 = ComposeValues.packed((Constraints) obj3);
                int min4 = MeasureChecks.reserveSpace(intrinsic4, measurable4) ? 1 : 0;
                PlacedItem placed4 = measurable4.measure(j4);
                int height4 = LayoutHelpers.combine(placed4.height, MutableState.A00((AnimatableValue) captured));
                if (height4 < min4) {
                    height4 = 0;
                }
                return MeasureReceiver.layout(intrinsic4, new OffsetPlacementBlock(placed4, height4, 8), placed4.width, height4);
            case 14:
                // Same measurement and clamp as case 11, with placement tag 9.
                MeasureReceiver intrinsic5 = (MeasureReceiver) obj;
                MeasurableItem measurable5 = (MeasurableItem) obj2;
                long j5 = ComposeValues.packed((Constraints) obj3);
                int min5 = MeasureChecks.reserveSpace(intrinsic5, measurable5) ? 1 : 0;
                PlacedItem placed5 = measurable5.measure(j5);
                int height5 = LayoutHelpers.combine(placed5.height, MutableState.A00((AnimatableValue) captured));
                if (height5 < min5) {
                    height5 = 0;
                }
                return MeasureReceiver.layout(intrinsic5, new OffsetPlacementBlock(placed5, height5, 9), placed5.width, height5);
            case 15:
                // Lowers the reported height by the captured inset's top offset converted to
                // pixels through the receiver, and keeps the child's width.
                MeasureReceiver intrinsic6 = (MeasureReceiver) obj;
                MeasurableItem measurable6 = (MeasurableItem) obj2;
                long j6 = ComposeValues.packed((Constraints) obj3);
                int min6 = MeasureChecks.reserveSpace(intrinsic6, measurable6) ? 1 : 0;
                PlacedItem placed6 = measurable6.measure(j6);
                int width6 = placed6.width;
                // Example: a child 100 px tall with an offset of 24 px reports 76. An offset
                // larger than the child gives a negative result, which the check below turns into
                // 0.
                int height6 = placed6.height - intrinsic6.toPx(((InsetSpec) captured).topOffset);
                if (height6 < min6) {
                    height6 = 0;
                }
                return MeasureReceiver.layout(intrinsic6, PlacementBlockFactory.create(placed6, 61), width6, height6);
            case 16:
                // Row for one content item. The captured RowStyle styles it, and the item's
                // content and timestamp fill it. The item is cast to ContentItemHolder, so other
                // ContentItem types fail with ClassCastException here.
                ContentItem contentItem = (ContentItem) obj;
                Composer composer7 = (Composer) obj2;
                int i9 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkParameter(contentItem, 0);
                if ((i9 & 6) == 0) {
                    i9 |= BrowserHelpers.changedAt0(composer7, contentItem);
                }
                if (!LayoutHelpers.shouldCompose(composer7, i9, ComposeExtras.hasWork(i9))) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    RowStyle style = (RowStyle) captured;
                    ContentItemHolder itemHolder = (ContentItemHolder) contentItem;
                    long j7 = itemHolder.timestamp;
                    ItemRow.render(composer7, null, style, itemHolder.content, 0, 8, j7);
                    break;
                }
            case 17:
                Composer composer8 = (Composer) obj2;
                int i10 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer8, i10, BrowserHelpers.isNotSkippingFlag(i10))) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // Action card for an internal link. It shows a header whose two slot lambdas
                    // are built from the same presentation, then a connector card only for the
                    // four connector link types.
                    InternalLinkActionCardPresentation internalLinkActionCardPresentation = (InternalLinkActionCardPresentation) captured;
                    ActionCardContent.header(composer8, null, internalLinkActionCardPresentation.title, ComposableHelpers.composableLambda(composer8, LambdaDispatcher4.create(internalLinkActionCardPresentation, 49), 94318051), ComposableHelpers.composableLambda(composer8, LambdaDispatcher4.create(internalLinkActionCardPresentation, 50), -463666012), 432, 8);
                    String str6 = internalLinkActionCardPresentation.linkType;
                    // The string switch compares linkType by equals. Any other value takes the
                    // default branch, which opens an empty group and leaves just the header.
                    switch (str6) {
                        case "connector_reconnect":
                        case "connector":
                        case "connector_add_account":
                        case "connector_scope":
                            // The two branches open replace groups with different keys, so a
                            // change of link type swaps the group's contents instead of matching
                            // them to the old slots. Both groups are closed by the endGroup after
                            // the switch.
                            composer8.startReplaceGroup(1683388474);
                            ActionCardContent.ConnectorCard(composer8, null, internalLinkActionCardPresentation, 0, 2);
                            break;
                        default:
                            composer8.startReplaceGroup(645465121);
                            break;
                    }
                    ComposerSlots.endGroup(composer8);
                    break;
                }
            case 18:
                Composer composer9 = (Composer) obj2;
                int i11 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer9, i11, MessagingHelpers2.notEqual(i11 & 17, 16))) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Scheduled task card: a header with fixed leading and trailing slots, an
                    // optional description, then the schedule.
                    ScheduledTaskCreatedPresentation scheduledTaskCreatedPresentation = (ScheduledTaskCreatedPresentation) captured;
                    ActionCardContent.header(composer9, null, scheduledTaskCreatedPresentation.title, ScheduledTaskSlots.LEADING, ScheduledTaskSlots.TRAILING, 432, 8);
                    String str7 = scheduledTaskCreatedPresentation.description;
                    // A null description still opens a replace group with its own key and closes
                    // it below, so both branches give the composer the same group structure.
                    if (str7 == null) {
                        composer9.startReplaceGroup(1598465172);
                    } else {
                        composer9.startReplaceGroup(1598465173);
                        TextContent2.text(composer9, null, str7, 3, 30, 0L);
                    }
                    LayoutHelpers.endGroup(composer9, false);
                    ScheduledTaskComposables.render(composer9, null, scheduledTaskCreatedPresentation.schedule, 0, 2);
                    break;
                }
            case 19:
                // Product row. The first argument is the caller's Modifier, which gets extended,
                // and the captured ShoppingResultProduct supplies the content. Two layout nodes
                // are emitted, one nested inside the other.
                Modifier baseModifier = (Modifier) obj;
                Composer composer10 = (Composer) obj2;
                int i12 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkParameter(baseModifier, 0);
                if ((i12 & 6) == 0) {
                    i12 |= BrowserHelpers.changedAt0(composer10, baseModifier);
                }
                if (!LayoutHelpers.shouldCompose(composer10, i12, MessagingHelpers2.notEqual(i12 & 19, 18))) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    Composer impl19 = (Composer) composer10;
                    Object nextSlot2 = impl19.rememberedValue();
                    // The remembered modifier is read from the slot, or made by
                    // RememberedModifiers.create when the slot is empty, and is then appended to
                    // the caller's modifier.
                    Modifier rowModifier = LayoutHelpers.then(baseModifier, nextSlot2 == ComposerEmpty.EMPTY ? RememberedModifiers.create(impl19, 77) : nextSlot2, true);
                    // The outer node spaces its children by 10 and aligns them to START.
                    SpacedArrangement arrangement = ArrangementTokens.spacedBy(10.0f);
                    Shape2 shape = AlignmentTokens.START;
                    ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) captured;
                    MeasurePolicy rowPolicy = ColumnMeasure.policy(arrangement, composer10, shape);
                    int i13 = LayoutHelpers.hashLong(impl19.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = impl19.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierCompositor.materialize(composer10, rowModifier);
                    Function0 function04 = ColorDefaults.nodeFactory;
                    if (!(impl19.getApplier() != null)) {
                        ConnectorGuard.check();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposeExtras.pushCallback(composer10, impl19, function04);
                    // The outer node's setter blocks are kept in locals because the inner node
                    // below is set up by passing them to LayoutHelper.set and setCompositeKeyHash.
                    ComposableBlock policySetter = LayoutHelper.setMeasurePolicy(composer10, rowPolicy);
                    ComposableBlock localSetter = ColorDefaults.localSetter;
                    ComposableBlock hashSetter = LayoutHelper.setLocals(composer10, rowLocals, localSetter, i13);
                    Function1 function1 = ColorDefaults.modifierSetter;
                    ComposableBlock modifierSetter = NodeUpdater.applyModifier(composer10, rowMaterialized, function1);
                    ColumnContentScope scope = ColumnContentScope.INSTANCE;
                    Modifier.Companion companion19 = Modifier.Companion;
                    // Product image slot sized 80 with the theme background, wrapped in a 0.5
                    // border on a rounded shape in the theme border color.
                    Modifier imageModifier = BackgroundModifier.background(Boxing.size(companion19, 80.0f), ProductStyles.colors(composer10).background);
                    long j8 = ProductStyles.colors(composer10).borderColor;
                    Modifier borderedModifier = BorderModifier.border(imageModifier, DpSizeFactory.roundedShape(), 0.5f, j8);
                    LazyValue4[] lazyValue4Arr = ShoppingResultProduct.delegatedProperties;
                    ShoppingProductCard.image(composer10, borderedModifier, shoppingResultProduct, 0, 4, false);
                    // The inner node gets a weight in the outer node's scope, with true passed as
                    // the second argument, and holds the name, the price and the actions.
                    Modifier columnModifier = scope.weight(companion19, true);
                    MeasurePolicy columnPolicy = ComposeSupport.rememberBoxPolicy(composer10, 0);
                    int i14 = LayoutHelpers.currentHash(impl19);
                    CompositionLocalMap columnLocals = impl19.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierCompositor.materialize(composer10, columnModifier);
                    // Starts the inner node. It stays open until the first of the two closing
                    // endGroup(true) calls at the end of this case.
                    ComposeExtras.pushCallback(composer10, impl19, function04);
                    LayoutHelper.set(composer10, columnPolicy, policySetter);
                    LayoutHelper.set(composer10, columnLocals, localSetter);
                    LayoutHelper.setCompositeKeyHash(composer10, function1, hashSetter, i14);
                    LayoutHelper.set(composer10, columnMaterialized, modifierSetter);
                    String str8 = shoppingResultProduct.name;
                    TextContent2.text(composer10, ProductStyles.typography(composer10).titleStyle, str8, 2, 26, 0L);
                    // Price choice: for the one retailer literal tested here the retailer price is
                    // preferred, falling back to the plain price when it is null. Every other
                    // retailer uses the plain price. Example: retailerPrice 3 and price 4 gives 3;
                    // a null retailerPrice gives 4.
                    String str9 = shoppingResultProduct.price;
                    if ("instacart".equals(shoppingResultProduct.retailer) && (str9 = shoppingResultProduct.retailerPrice) == null) {
                        str9 = shoppingResultProduct.price;
                    }
                    // A null price shows nothing but still opens its own replace group, so the
                    // price and no-price branches keep separate slots.
                    if (str9 == null) {
                        composer10.startReplaceGroup(1129831079);
                    } else {
                        composer10.startReplaceGroup(1129831080);
                        TextContent2.styledText(composer10, ProductStyles.typography(composer10).priceStyle, str9, TimingState.current(composer10));
                    }
                    // Closes the price group. The two endGroup(true) calls after the actions close
                    // the inner node and then the outer one, and removing either would leave a
                    // node open.
                    UiComposerImpl.endGroup(impl19, false);
                    ShoppingProductCard.actions(composer10, null, ProductStyles.typography(composer10).priceStyle, shoppingResultProduct, 0, 4);
                    UiComposerImpl.endGroup(impl19, true);
                    UiComposerImpl.endGroup(impl19, true);
                    break;
                }
            case 20:
                Composer composer11 = (Composer) obj2;
                int i15 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer11, i15, MessagingHelpers2.notEqual(i15 & 17, 16))) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    Modifier boxModifier = PaddingModifier.verticalPadding(Modifiers.Base, 24.0f);
                    Alignment alignment = AlignmentTokens.CENTER;
                    // Avatar for the captured environment's user id, centered in a box with
                    // vertical padding of 24.
                    BrowserEnvironment environment = (BrowserEnvironment) captured;
                    MeasurePolicy boxPolicy = AlignmentSpecs.boxPolicy(alignment, false);
                    Composer impl20 = (Composer) composer11;
                    int i16 = LayoutHelpers.compositeKeyHash(impl20);
                    CompositionLocalMap boxLocals = impl20.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ModifierCompositor.materialize(composer11, boxModifier);
                    Function0 function05 = ColorDefaults.nodeFactory;
                    if (!(impl20.getApplier() != null)) {
                        ConnectorGuard.check();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposeExtras.pushCallback(composer11, impl20, function05);
                    LayoutHelper.layoutNode(composer11, boxPolicy, boxLocals, boxMaterialized, i16);
                    AvatarContent.render(composer11, 0, environment.userId);
                    UiComposerImpl.endGroup(impl20, true);
                    break;
                }
            case 21:
                Composer composer12 = (Composer) obj2;
                int i17 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer12, i17, BrowserHelpers.isNotSkippingFlag(i17))) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // File viewer screen built from the captured HatchFileViewerScreenKey.
                    FileViewerScreen.render(composer12, (HatchFileViewerScreenKey) captured, 0);
                    break;
                }
            case 22:
                Composer composer13 = (Composer) obj2;
                int i18 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer13, i18, BrowserHelpers.isNotSkippingFlag(i18))) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    // Cases 22 and 23 read the same options state and differ only in the boolean
                    // passed fifth to OptionsRow: false here, true there.
                    OptionsState options = (OptionsState) ConnectorStateHolder.unwrapState(captured);
                    boolean z = true;
                    // The last argument is false only when the options are both enabled and
                    // locked. Enabled and unlocked gives true, enabled and locked gives false, and
                    // disabled gives true.
                    if (options.isEnabled && options.isLocked) {
                        z = false;
                    }
                    OptionsRow.render(composer13, null, 6, 4, false, z);
                    break;
                }
            case 23:
                Composer composer14 = (Composer) obj2;
                int i19 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer14, i19, BrowserHelpers.isNotSkippingFlag(i19))) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    OptionsState options2 = (OptionsState) ConnectorStateHolder.unwrapState(captured);
                    boolean z2 = true;
                    if (options2.isEnabled && options2.isLocked) {
                        z2 = false;
                    }
                    OptionsRow.render(composer14, null, 6, 4, true, z2);
                    break;
                }
            case 24:
                Object obj6 = obj;
                Composer composer15 = (Composer) obj2;
                int i20 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(obj6);
                if ((i20 & 6) == 0) {
                    i20 |= BrowserHelpers.changedAt0(composer15, obj6);
                }
                if (!LayoutHelpers.shouldCompose(composer15, i20, MessagingHelpers2.notEqual(i20 & 19, 18))) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Looks for the window of a hosting dialog. The local View's parent is tested
                    // against DialogHost and its window is read; for any other parent, window
                    // stays null.
                    ProvidableCompositionLocal clockHolder2 = AndroidCompositionLocals_androidKt.getLocalView();
                    Composer impl24 = (Composer) composer15;
                    ViewParent parent2 = ((View) BrowserHelpers.getContext(impl24, clockHolder2)).getParent();
                    Window window = null;
                    if ((parent2 instanceof DialogHost) && parent2 != null) {
                        window = ((DialogHost) parent2).getWindow();
                    }
                    // The setup object is rebuilt when the window changes, including to or from
                    // null. It is passed to disposableEffect with the window as the key.
                    boolean windowChanged = composer15.changed(window);
                    Object nextSlot3 = impl24.rememberedValue();
                    if (windowChanged || nextSlot3 == ComposerEmpty.EMPTY) {
                        nextSlot3 = new DialogWindowSetup(window);
                        impl24.updateRememberedValue(nextSlot3);
                    }
                    LayoutHelpers.disposableEffect(composer15, nextSlot3, window);
                    // The content runs inside SecureFlagEffect as a ChatContentLambda that
                    // captures both this case's first argument and captured.
                    SecureFlagEffect.render(composer15, null, ComposableHelpers.composableLambda(composer15, ChatContentLambda.create(obj6, captured, 26), 220733167), 48, 1);
                    break;
                }
            case 25:
                // Renders the captured Effect with no skip check and returns Unit directly.
                Composer composer16 = LayoutHelpers.asComposer(obj2, obj3);
                ((Effect) captured).render(composer16, 0);
                return Unit.INSTANCE;
            case 26:
                // Hands the item's width and height, packed into one long, to LinkedResourceRow
                // together with the captured block.
                LayoutMeasurable layoutMeasurable = (LayoutMeasurable) obj;
                Composer composer17 = (Composer) obj2;
                int i21 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkParameter(layoutMeasurable, 0);
                if ((i21 & 6) == 0) {
                    i21 |= BrowserHelpers.changedAt0(composer17, layoutMeasurable);
                }
                if (!LayoutHelpers.shouldCompose(composer17, i21, ComposeExtras.hasWork(i21))) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    long j9 = ComposeExtras.packInts(layoutMeasurable.getWidth(), layoutMeasurable.getHeight());
                    LinkedResourceRow.render(composer17, (ComposableBlock) captured, 0, j9);
                    break;
                }
            case 27:
                Object obj7 = obj;
                Composer composer18 = (Composer) obj2;
                int i22 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(obj7);
                if ((i22 & 6) == 0) {
                    i22 |= BrowserHelpers.changedAt0(composer18, obj7);
                }
                if (!LayoutHelpers.shouldCompose(composer18, i22, ComposeExtras.hasWork(i22))) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    Object obj8 = captured;
                    Preconditions2.checkNotNull(obj8);
                    // Provides the captured value through TypeConverter's local to content built
                    // around this case's first argument.
                    LayoutHelpers.provide(composer18, TypeConverter.Companion.provides(obj8), LambdaDispatcher4.create(obj7, 64), 801331201);
                    break;
                }
            case 28:
                Effect effect = (Effect) obj;
                Composer composer19 = (Composer) obj2;
                int i23 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(effect);
                if ((i23 & 6) == 0) {
                    i23 |= BrowserHelpers.changedAt0(composer19, effect);
                }
                if (!LayoutHelpers.shouldCompose(composer19, i23, ComposeExtras.hasWork(i23))) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    // The store key is the extras entry under the shared parent content key when
                    // there is one, otherwise the effect's default key.
                    Object obj10 = effect.extras.get("shared_decorator_parent_content_key");
                    if (obj10 == null) {
                        obj10 = effect.defaultKey;
                    }
                    FjViewModel fjViewModel = ViewModelHelper.getFjViewModel((ViewModelStore) captured);
                    Preconditions2.checkNotNull(obj10);
                    Map map = fjViewModel.stores;
                    // A store is created once per key and kept in the view model's map, so two
                    // effects with the same key share one ViewModelStore. Nothing here removes
                    // entries.
                    Object obj11 = map.get(obj10);
                    if (obj11 == null) {
                        obj11 = new ViewModelStore();
                        map.put(obj10, obj11);
                    }
                    ViewModelStore viewModelStore = (ViewModelStore) obj11;
                    ProvidableCompositionLocal clockHolder22 = LocalSavedStateLookup.savedStateLocal;
                    Composer impl28 = (Composer) composer19;
                    LifecycleAnchor lifecycleAnchor = (LifecycleAnchor) BrowserHelpers.getContext(impl28, clockHolder22);
                    // The lifecycle holder is remembered only on the first pass. It keeps the
                    // store and lifecycle anchor found then, even if the key later points at a
                    // different store.
                    Object nextSlot4 = impl28.rememberedValue();
                    if (nextSlot4 == ComposerEmpty.EMPTY) {
                        nextSlot4 = new StoreLifecycleHolder(viewModelStore, lifecycleAnchor);
                        impl28.updateRememberedValue(nextSlot4);
                    }
                    // The remembered holder is provided through ViewModelStoreProvider to content
                    // built around the effect.
                    LayoutHelpers.provide(composer19, ViewModelStoreProvider.Companion.provides(nextSlot4), LambdaDispatcher4.create(effect, 65), 15698783);
                    break;
                }
            case 29:
                ActionCardHolder holder2 = (ActionCardHolder) obj;
                Composer composer20 = (Composer) obj2;
                int i24 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(holder2);
                if ((i24 & 6) == 0) {
                    i24 |= BrowserHelpers.changedAt0(composer20, holder2);
                }
                if (!LayoutHelpers.shouldCompose(composer20, i24, MessagingHelpers2.notEqual(i24 & 19, 18))) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    // The link holder, with a fresh progress holder, is rebuilt when isDirty
                    // reports the flags as changed or the slot is empty. It is then provided
                    // through messageHostLocal to the captured content.
                    boolean dirty = ComposeSupport.isDirty(i24);
                    Composer impl29 = (Composer) composer20;
                    Object nextSlot6 = impl29.rememberedValue();
                    if (dirty || nextSlot6 == ComposerEmpty.EMPTY) {
                        ProgressHolder progressHolder = new ProgressHolder();
                        LinkHolder linkHolder = new LinkHolder();
                        nextSlot6 = linkHolder;
                        linkHolder.holder = holder2;
                        linkHolder.progress = progressHolder;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        impl29.updateRememberedValue(nextSlot6);
                    }
                    CompositionChildEffect.provide(composer20, MessageComposables.messageHostLocal.provides(nextSlot6), (ComposableBlock) captured, 8);
                    break;
                }
            case 30:
                Composer composer21 = (Composer) obj2;
                int i25 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer21, i25, BrowserHelpers.isNotSkippingFlag(i25))) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    // Modal wrapper with the captured Function0 passed as its callback.
                    ModalWrapper.render(composer21, null, null, (Function0) captured, 0, 6);
                    break;
                }
            case 31:
                Composer composer22 = (Composer) obj2;
                int i26 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer22, i26, BrowserHelpers.isNotSkippingFlag(i26))) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    ProvidableCompositionLocal originLocal = LocalHatchSkillOAuthOrigin.LOCAL;
                    List origins = HatchSkillOAuthOrigin.VALUES;
                    HatchConnectorConnectSheetKey hatchConnectorConnectSheetKey = (HatchConnectorConnectSheetKey) captured;
                    Iterator iterator = origins.iterator();
                    // first origin whose name matches the key, else SETTINGS
                    Object origin = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        // Matching compares each origin's name() with the key's originName. A null
                        // originName never matches, so that case also ends at SETTINGS.
                        if (((HatchSkillOAuthOrigin) candidate).name().equals(hatchConnectorConnectSheetKey.originName)) {
                            origin = candidate;
                            break;
                        }
                    }
                    if (origin == null) {
                        origin = HatchSkillOAuthOrigin.SETTINGS;
                    }
                    ProvidedLocal provides = originLocal.provides(origin);
                    // The provided values combine the default converter table, the chosen origin
                    // and the key's own provided value. All of them are provided together to
                    // content built from the key.
                    ProvidedLocal[] providedValueArr = ComposeSupport.providedValues(ConverterTable.DEFAULT, provides, hatchConnectorConnectSheetKey.providedValue);
                    LayoutHelpers.provideAll(composer22, LambdaDispatcher4.create(hatchConnectorConnectSheetKey, 70), providedValueArr, -1000883535);
                    break;
                }
            case 32:
                ContentItem item32 = (ContentItem) obj;
                Composer composer23 = (Composer) obj2;
                int i27 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(item32);
                if ((i27 & 6) == 0) {
                    i27 |= BrowserHelpers.changedAt0(composer23, item32);
                }
                if (!LayoutHelpers.shouldCompose(composer23, i27, MessagingHelpers2.notEqual(i27 & 19, 18))) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    // Cases 32 and 47 are identical: a product row from the captured collector's
                    // items and the item's content, with spacing 10.
                    ProductRowHolder.render(composer23, null, null, ((ItemCollector) captured).items, ((ContentItemHolder) item32).content, 10.0f, 3072, 18);
                    break;
                }
            case 33:
                Composer composer24 = (Composer) obj2;
                int i28 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer24, i28, BrowserHelpers.isNotSkippingFlag(i28))) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    BrowserContent.toolbar(composer24, null, 6);
                    // Toolbar followed by a toggle that shows the captured boolean state.
                    MutableState mutableState = (MutableState) captured;
                    boolean checked = MutableStates.A0Z(mutableState);
                    // changedInstance compares by identity, so the setter is rebuilt only when a
                    // different MutableState object is captured or the slot is empty.
                    boolean stateChanged = composer24.changedInstance(mutableState);
                    Composer impl33 = (Composer) composer24;
                    Object nextSlot7 = impl33.rememberedValue();
                    BrowserContent.toggle(composer24, (Function1) (stateChanged || nextSlot7 == ComposerEmpty.EMPTY ? StateSetters.create(impl33, mutableState, 13) : nextSlot7), 0, checked);
                    break;
                }
            case 34:
                Composer composer25 = (Composer) obj2;
                int i29 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer25, i29, BrowserHelpers.isNotSkippingFlag(i29))) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    // Retry button whose action is rebuilt when captured changes. Case 36 shows
                    // the same string but calls a captured Function0 directly.
                    String string2 = StringResources.getString(composer25, 2132024900);
                    Object obj14 = captured;
                    boolean targetChanged = composer25.changed(obj14);
                    Composer impl34 = (Composer) composer25;
                    Object nextSlot8 = impl34.rememberedValue();
                    Function0 function07 = (Function0) (ActionLambda) (targetChanged || nextSlot8 == ComposerEmpty.EMPTY ? ComposeSupport.rememberAction(impl34, obj14, 62) : nextSlot8);
                    ButtonRow2.RetryButton(composer25, PaddingModifier.defaultPadding(Modifier.Companion), string2, function07);
                    break;
                }
            case 35:
                Composer composer26 = (Composer) obj2;
                int i30 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer26, i30, BrowserHelpers.isNotSkippingFlag(i30))) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    MutableState mutableState2 = (MutableState) captured;
                    ImmutableList2 immutableList2 = BrowserContent.DEFAULT_ITEMS;
                    // Progress display that reads the captured state, with the remaining arguments
                    // at their defaults.
                    BrowserContent.progress(composer26, null, MutableStates.A0K(mutableState2), 0, 2);
                    break;
                }
            case 36:
                Composer composer27 = (Composer) obj2;
                int i31 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer27, i31, BrowserHelpers.isNotSkippingFlag(i31))) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    // Retry button with the same string as case 34, running the captured Function0
                    // without remembering it.
                    String string3 = StringResources.getString(composer27, 2132024900);
                    Function0 function08 = (Function0) captured;
                    ButtonRow2.RetryButton(composer27, PaddingModifier.defaultPadding(Modifier.Companion), string3, function08);
                    break;
                }
            case 37:
                ContentItem item37 = (ContentItem) obj;
                Composer composer28 = (Composer) obj2;
                int i32 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkParameter(item37, 0);
                if ((i32 & 6) == 0) {
                    i32 |= BrowserHelpers.changedAt0(composer28, item37);
                }
                if (!LayoutHelpers.shouldCompose(composer28, i32, ComposeExtras.hasWork(i32))) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    // The icon checks pending first, then local, then the file type. For example,
                    // a file that is both pending and local gets FOLDER.
                    FileInfoHolder fileInfo = (FileInfoHolder) captured;
                    IconKind icon;
                    if (fileInfo.isPending()) {
                        icon = IconKind.FOLDER;
                    } else if (fileInfo.isLocal()) {
                        // Local files get SPREADSHEET when the id text starts with the literal
                        // prefix here, otherwise DOCUMENT.
                        icon = TextConversions.asString(fileInfo.fileId).startsWith("3Z") ? IconKind.SPREADSHEET : IconKind.DOCUMENT;
                    } else {
                        // For other files the lowercased type is searched for four platform words.
                        // Any match gives IMAGE and no match gives UNKNOWN, so iPhone matches
                        // after lowercasing.
                        String platform = MessagingHelpers2.lowercase(fileInfo.fileType);
                        icon = !StringUtils.contains(platform, "ios", false) && !StringUtils.contains(platform, "iphone", false)
                                && !StringUtils.contains(platform, "ipad", false) && !StringUtils.contains(platform, "android", false) ? IconKind.UNKNOWN
                                : IconKind.IMAGE;
                    }
                    // Only the item's own change bits, i32 & 14, are passed to deviceRow along
                    // with the chosen icon.
                    DeviceSettingsSections.deviceRow(composer28, icon, item37, i32 & 14);
                    break;
                }
            case 38:
                Composer composer29 = (Composer) obj2;
                int i33 = CollectionFactory.unboxInt(obj3);
                // Settings row with a fixed title string and the captured subtitle, or a fallback
                // string resource when the subtitle is null.
                if (!LayoutHelpers.shouldCompose(composer29, i33, ComposeExtras.shouldRunWith(i33, obj))) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    String string4 = StringResources.getString(composer29, 2132021401);
                    String str12 = ((SubtitleHolder) ((SubtitleSource) captured)).subtitle;
                    // The fallback is read inside its own replace group, so the two branches keep
                    // separate slots. The endGroup below closes whichever group was opened.
                    if (str12 == null) {
                        composer29.startReplaceGroup(1951612553);
                        str12 = StringResources.getString(composer29, 2132036763);
                    } else {
                        composer29.startReplaceGroup(1951611220);
                    }
                    LayoutHelpers.endGroup(composer29, false);
                    SettingsRow.render(composer29, null, string4, str12, null, null, 0, 4090, false);
                    break;
                }
            case 39:
                Composer composer30 = (Composer) obj2;
                int i34 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer30, i34, MessagingHelpers2.notEqual(i34 & 17, 16))) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    // Toggle indicator that reads the captured boolean state on each pass it is
                    // not skipped.
                    ToggleIndicator.render(composer30, null, 0, 2, MutableStates.A0Z((MutableState) captured));
                    break;
                }
            case 40:
                ContentItem item40 = (ContentItem) obj;
                Composer composer31 = (Composer) obj2;
                int i35 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkParameter(item40, 0);
                if ((i35 & 6) == 0) {
                    i35 |= BrowserHelpers.changedAt0(composer31, item40);
                }
                if (!LayoutHelpers.shouldCompose(composer31, i35, ComposeExtras.hasWork(i35))) {
                    composer31.skipToGroupEnd();
                    break;
                } else {
                    // Label with the captured text and a height taken from the item's content
                    // value.
                    String str13 = ((LabelHolder) captured).label;
                    LabelText.render(composer31, Modifiers.height(Modifier.Companion, ((ContentItemHolder) item40).content), null, str13, 0.0f, 0.0f, 0, 0, 56);
                    break;
                }
            case 41:
                Composer composer32 = (Composer) obj2;
                int i36 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer32, i36, MessagingHelpers2.notEqual(i36 & 17, 16))) {
                    composer32.skipToGroupEnd();
                    break;
                } else {
                    // Badge from the captured boxed boolean. Case 44 draws the same badge from a
                    // MutableState instead.
                    boolean active = CollectionFactory.unboxBoolean(captured);
                    StatusBadge.render(composer32, null, 0, 2, active);
                    break;
                }
            case 42:
                Composer composer33 = (Composer) obj2;
                int i37 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer33, i37, MessagingHelpers2.notEqual(i37 & 17, 16))) {
                    composer33.skipToGroupEnd();
                    break;
                } else {
                    // Opt-out row whose callback is the captured Function0.
                    PrivacySettingsKt.optOutRow(composer33, null, (Function0) captured, 0, 2);
                    break;
                }
            case 43:
                Composer composer34 = (Composer) obj2;
                int i38 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer34, i38, MessagingHelpers2.notEqual(i38 & 17, 16))) {
                    composer34.skipToGroupEnd();
                    break;
                } else {
                    // Training row driven by the captured HatchAiTrainingApi.
                    PrivacySettingsKt.trainingRow(composer34, null, (HatchAiTrainingApi) captured, 0, 2);
                    break;
                }
            case 44:
                Composer composer35 = (Composer) obj2;
                int i39 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer35, i39, MessagingHelpers2.notEqual(i39 & 17, 16))) {
                    composer35.skipToGroupEnd();
                    break;
                } else {
                    // Same badge as case 41, with the value read from the captured boolean state.
                    boolean stateValue = MutableStates.A0Z((MutableState) captured);
                    StatusBadge.render(composer35, null, 0, 2, stateValue);
                    break;
                }
            case 45:
                Composer composer36 = (Composer) obj2;
                int i40 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer36, i40, MessagingHelpers2.notEqual(i40 & 17, 16))) {
                    composer36.skipToGroupEnd();
                    break;
                } else {
                    String string5 = StringResources.getString(composer36, 2132025510);
                    // Spinner size is 64 when the form has a selected id and 240 when it has none.
                    Modifier sizedModifier = Modifiers.size(Modifiers.Base, ((FormSnapshot) ConnectorStateHolder.unwrapState(captured)).selectedId != null ? 64 : 240);
                    boolean textChanged = composer36.changedInstance(string5);
                    Composer impl45 = (Composer) composer36;
                    Object nextSlot9 = impl45.rememberedValue();
                    // The text slot is reused unless the string instance changed or the slot is
                    // empty, in which case TextSlots.create supplies a new one.
                    ButtonRow2.spinner(composer36, sizedModifier, textChanged || nextSlot9 == ComposerEmpty.EMPTY ? TextSlots.create(impl45, string5, 109) : nextSlot9);
                    break;
                }
            case 46:
                Composer composer37 = (Composer) obj2;
                int i41 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer37, i41, BrowserHelpers.isNotSkippingFlag(i41))) {
                    composer37.skipToGroupEnd();
                    break;
                } else {
                    // Retry button with a test tag, vertical padding of 32 and an action
                    // remembered against captured.
                    String string6 = StringResources.getString(composer37, 2132025509);
                    Object obj17 = captured;
                    boolean retryChanged = composer37.changed(obj17);
                    Composer impl46 = (Composer) composer37;
                    Object nextSlot10 = impl46.rememberedValue();
                    Function0 function010 = (Function0) (ActionLambda) (retryChanged || nextSlot10 == ComposerEmpty.EMPTY ? ComposeSupport.rememberAction(impl46, obj17, 88) : nextSlot10);
                    ButtonRow2.RetryButton(composer37, TestTagModifier.testTag(PaddingModifier.verticalPadding(Modifiers.Base, 32.0f), "hatch-wallet-catalog-error"), string6, function010);
                    break;
                }
            case 47:
                ContentItem item47 = (ContentItem) obj;
                Composer composer38 = (Composer) obj2;
                int i42 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(item47);
                if ((i42 & 6) == 0) {
                    i42 |= BrowserHelpers.changedAt0(composer38, item47);
                }
                if (!LayoutHelpers.shouldCompose(composer38, i42, MessagingHelpers2.notEqual(i42 & 19, 18))) {
                    composer38.skipToGroupEnd();
                    break;
                } else {
                    // Same product row as case 32.
                    ProductRowHolder.render(composer38, null, null, ((ItemCollector) captured).items, ((ContentItemHolder) item47).content, 10.0f, 3072, 18);
                    break;
                }
            case 48:
                Composer composer39 = (Composer) obj2;
                int i43 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer39, i43, BrowserHelpers.isNotSkippingFlag(i43))) {
                    composer39.skipToGroupEnd();
                    break;
                } else {
                    // Loading indicator. This is also what the no-argument constructor builds.
                    LoadingIndicator.render(composer39, null, 0, 2);
                    break;
                }
            case 49:
                Composer composer40 = (Composer) obj2;
                int i44 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer40, i44, BrowserHelpers.isNotSkippingFlag(i44))) {
                    composer40.skipToGroupEnd();
                    break;
                } else {
                    // Card details built from the captured collector's items.
                    CardDetailsContent.render(composer40, null, ((ItemCollector) captured).items, 0, 0, 6);
                    break;
                }
            default:
                // Handles every index that has no case of its own, rendering the captured block
                // inside ContentHost.
                Composer composer41 = (Composer) obj2;
                int i45 = CollectionFactory.unboxInt(obj3);
                if (!LayoutHelpers.shouldCompose(composer41, i45, MessagingHelpers2.notEqual(i45 & 17, 16))) {
                    composer41.skipToGroupEnd();
                    break;
                } else {
                    ContentHost.render(composer41, (ComposableBlock) captured, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the index and captured value without checking them. An index with no case only shows
     * up as default behaviour when invoke runs.
     */
    public HatchComposeLambda4(Object obj, int i) {
        super(3);
        this.switchIndex = i;
        this.captured = obj;
    }
}
