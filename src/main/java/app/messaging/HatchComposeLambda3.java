/*
 * Packs three untyped operand slots, two ints and a tag into one two-argument lambda whose invoke
 * branches on the tag. Tags 5 to 8 work without a Composer: one mounts a sticker view into a
 * ViewGroup, one tracks a drag gesture toward dismissal, and two build a list-item object from a
 * ContainerHolder2. Every other tag casts both arguments to a Composer and calls one helper with
 * the operands in a tag-specific order, followed by getChangedFlags and mask. Constructors pick
 * slots per tag, so the slot a constructor writes must be the slot invoke reads for that tag.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function5;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material3.SnackbarHostState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.widget.PillFrameLayout;
import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

/**
 * Passes 2 to LambdaBase as the argument count and implements SuspendFunction2 through the
 * two-argument invoke. Each instance serves only the tag it was built with, because tag is final
 * and every six-argument constructor sets it before any operand.
 */
public final class HatchComposeLambda3 extends LambdaBase implements SuspendFunction2 {

    /**
     * The three slots hold whatever the tag's branch in invoke casts them to. For example, the
     * Modifier sits in operandFirst for tag 62, in operandSecond for tag 2 and in operandThird for
     * tag 0. A value stored in the wrong slot fails the cast in invoke when the types differ.
     */
    public final Object operandFirst;
    public final Object operandSecond;
    public final Object operandThird;
    /**
     * Besides feeding getChangedFlags, flags is reused by the tags that do not compose. It is the
     * pill height in tag 5, the amount subtracted from the drag range in tag 6, the index that
     * receives the edit callbacks in tag 7 and the divisor for the corner values in tag 8.
     */
    public final int flags;
    /**
     * Passed unchanged as the last argument of every composing call. Tag 5 uses it as the pill
     * width, tag 6 as the upward distance a reversed drag must exceed, and tags 7 and 8 copy it
     * into the objects they build.
     */
    public final int mask;
    /**
     * Fixed at construction and never changed. invoke routes on it, and values not listed there,
     * such as 27 to 32, fall to the default branch.
     */
    public final int tag;

    /**
     * Always builds a tag-62 instance. The call resolves to the Modifier, Function0, Function0
     * constructor with a null second function, whose default branch puts the modifier in
     * operandFirst and the Function0 in operandSecond, which is exactly what case 62 reads.
     */
    public HatchComposeLambda3(Modifier operandFirst, Function0 operandSecond, int flags, int mask) {
        this(operandFirst, operandSecond, null, flags, mask, 62);
    }

    /**
     * Tag 49 keeps the list in operandSecond and the function in operandThird. Every other tag
     * swaps them, giving the layout tag 55 reads: Modifier first, Function1 second, ImmutableList
     * third.
     */
    public HatchComposeLambda3(Modifier modifier, Function1 function, ImmutableList itemState, int flags, int mask, int tag) {
        super(2);
        this.tag = tag;
        switch (tag) {
            case 49:
                this.operandFirst = modifier;
                this.operandSecond = itemState;
                this.operandThird = function;
                break;
            default:
                this.operandFirst = modifier;
                this.operandThird = itemState;
                this.operandSecond = function;
                break;
        }
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Both branches store the same layout: function in operandFirst, modifier in operandSecond and
     * function1 in operandThird. This is the layout tags 3 and 36 read.
     */
    public HatchComposeLambda3(Modifier modifier, Function1 function, Function1 function1, int flags, int mask, int tag) {
        super(2);
        this.tag = tag;
        switch (tag) {
            case 3:
                this.operandFirst = function;
                this.operandThird = function1;
                this.operandSecond = modifier;
                break;
            default:
                this.operandFirst = function;
                this.operandSecond = modifier;
                this.operandThird = function1;
                break;
        }
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * For tag 35 the two functions are stored crossed, and case 35 passes operandThird first, so
     * showSheet receives them in constructor order. Every other tag stores them in order, as tags
     * 50, 58 and the tag-62 delegation expect.
     */
    public HatchComposeLambda3(Modifier modifier, Function0 function, Function0 function1, int flags, int mask, int tag) {
        super(2);
        this.tag = tag;
        switch (tag) {
            case 35:
                this.operandThird = function;
                this.operandSecond = function1;
                this.operandFirst = modifier;
                this.flags = flags;
                this.mask = mask;
                break;
            default:
                this.operandSecond = function;
                this.operandThird = function1;
                this.operandFirst = modifier;
                this.flags = flags;
                this.mask = mask;
                break;
        }
    }

    /**
     * Parameter order differs from slot order: the first argument goes to operandThird, the second
     * to operandFirst and the third to operandSecond. A caller must pass values in this rotated
     * order for the tag's casts in invoke to hold.
     */
    public HatchComposeLambda3(Object operandThird, Object operandFirst, Object operandSecond, int flags, int mask, int tag) {
        super(2);
        this.tag = tag;
        switch (tag) {
            default:
                this.operandThird = operandThird;
                this.operandSecond = operandSecond;
                this.operandFirst = operandFirst;
                this.flags = flags;
                this.mask = mask;
                break;
        }
    }

    // Changed flags handed to the composable when it is invoked again
    public static int getChangedFlags(HatchComposeLambda3 lambda) {
        // The lowest bit is set before the update whatever the stored value is, so stored flags of
        // 6 are handed over as 7. The final field itself is never altered.
        return ChangeFlags.updateChangedFlags(lambda.flags | 1);
    }

    /**
     * The result type depends on the tag. Composing tags return Unit.INSTANCE, tag 5 returns a
     * MountResult, tag 6 returns the boxed Boolean true on every path that returns, and tags 7 and
     * 8 return the object they build.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Tags 5 to 8 return from inside their own blocks. Every other branch breaks to the shared
        // Unit return at the end.
        switch (this.tag) {
            case 0:
                // Like tag 1 and tag 25, this tag passes a state object ahead of the Composer.
                // castToComposer receives both invoke arguments, not just the first.
                Composer castToComposer = LayoutHelpers.castToComposer(obj, obj2);
                ChatRowContent.renderContent((ChatState) this.operandSecond, castToComposer, (Modifier) this.operandThird, (Function3) this.operandFirst, getChangedFlags(this), this.mask);
                break;
            case 1:
                Composer castToComposer2 = LayoutHelpers.castToComposer(obj, obj2);
                // Here the state object comes from operandFirst and the Modifier from
                // operandSecond, the opposite of tag 0, so the two tags need their values placed
                // in different slots.
                ChatRowContent.renderSnackbarContent((SnackbarHostState) this.operandFirst, castToComposer2, (Modifier) this.operandSecond, (Function3) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 2:
                Composer castToComposer3 = LayoutHelpers.castToComposer(obj, obj2);
                // Tag 2 keeps the Modifier in operandSecond, the SlotContent in operandThird and a
                // SuspendFunction2 in operandFirst.
                Modifier modifier2 = (Modifier) this.operandSecond;
                SlotContent slotContent = (SlotContent) this.operandThird;
                ChatSectionContent.showSection(castToComposer3, modifier2, slotContent, (SuspendFunction2) this.operandFirst, getChangedFlags(this), this.mask);
                break;
            case 3:
                Composer castToComposer4 = LayoutHelpers.castToComposer(obj, obj2);
                // Tag 3 reads the layout both branches of the Function1 constructor produce. The
                // Function1 from operandFirst goes ahead of the one from operandThird, which is
                // constructor order.
                Modifier modifier22 = (Modifier) this.operandSecond;
                Function1 function1 = (Function1) this.operandFirst;
                TextBlock.showText(castToComposer4, modifier22, function1, (Function1) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 4:
                Composer castToComposer5 = LayoutHelpers.castToComposer(obj, obj2);
                Function0 function0 = (Function0) this.operandSecond;
                // The ActionState from operandThird precedes the Function0 from operandSecond, the
                // reverse of slot order.
                ActionRow.showActions(castToComposer5, (ActionState) this.operandThird, function0, (SuspendFunction2) this.operandFirst, getChangedFlags(this), this.mask);
                break;
            case 5: {
                // Tag 5 treats obj2 as the parent ViewGroup and replaces its children with one
                // sticker component, wrapped in a view inside a PillFrameLayout. When the story
                // card has text, it then wires the holder's session and click handling.
                ViewGroup parent = (ViewGroup) obj2;
                // This 0-or-1 result feeds isUserOwned, the ChildList constructor and the
                // ActionHandler constructor, so one check steers all three.
                int checked = ArgChecks.checkArgs(obj, parent) ? 1 : 0;
                ContributionHolder contributionHolder = (ContributionHolder) this.operandFirst;
                ContributionArgs contributionArgs = (ContributionArgs) this.operandThird;
                StoryCardBase storyCard = contributionArgs.storyCard;
                Preconditions2.requireNonNullAt(storyCard, 0);
                // The holder keeps the card from the latest mount, overwriting any card stored by
                // an earlier one.
                contributionHolder.graphQLStoryCard = storyCard;
                ComponentSpec[] componentSpecArr = new ComponentSpec[1];
                StickerBuilder stickerBuilder = (StickerBuilder) this.operandSecond;
                // The builder is written in place, so a StickerBuilder reused across mounts keeps
                // whatever label, tag, URL and ownership were written last.
                stickerBuilder.label = "contribution_sticker";
                stickerBuilder.uiTag = "ContributionSticker";
                stickerBuilder.assetURL = "https://cdn.example/assets/400755604113787/";
                stickerBuilder.isUserOwned = checked != 0;
                KeyframesController keyframesController = stickerBuilder.build();
                // The component builder is fetched from the service locator by numeric key. Its
                // caller context, children, dependency tree and interaction handler are all set
                // before create is called.
                ComponentBuilder componentBuilder = (ComponentBuilder) ServiceLocator8.getInstance(213221);
                ((ComponentBuilderBase) componentBuilder).callerContext = CallerContext.fromName("StoryViewerContributionStickerComponentSpec");
                // The single StickerSpec wraps the same built controller whose buildTree result
                // becomes the dependency tree, so both use one controller.
                componentSpecArr[0] = new StickerSpec(keyframesController);
                ChildList childList = new ChildList(checked);
                Collections.addAll(childList, componentSpecArr);
                componentBuilder.mChildren = childList;
                FbUserSession fbUserSession = contributionArgs.fbUserSession;
                ((ComponentBuilderBase) componentBuilder).dependencyTree = keyframesController.buildTree(fbUserSession);
                ((ComponentBuilderBase) componentBuilder).interactionTargetsHandler = new ActionHandler(checked);
                Component component = componentBuilder.create();
                Preconditions2.verifyNotNull(component);
                CallerContext callerContext = FbLegacyVitoView.A02;
                Context context = parent.getContext();
                // A new view is built on each mount from the parent's Context. It always gets the
                // same fixed id, so every mounted sticker view carries that id.
                FbLegacyVitoView vitoView = new FbLegacyVitoView(context);
                vitoView.setId(R.id.id_0x7f0b1240);
                LayoutParamsHelpers.applySize(vitoView, -1);
                vitoView.A06(component);
                PillFrameLayout pillLayout = new PillFrameLayout(context);
                // Width comes from mask and height from flags, following the
                // ViewGroup.LayoutParams argument order, so for this tag those ints are pixel
                // sizes or layout constants rather than change flags.
                pillLayout.setLayoutParams(new ViewGroup.LayoutParams(this.mask, this.flags));
                pillLayout.addView(vitoView);
                // Clearing first leaves the pill as the parent's only child, so mounting again
                // into the same parent does not stack sticker views.
                parent.removeAllViews();
                parent.addView(pillLayout);
                // layoutView and the text model are set together and at most once: only while
                // layoutView is null and getModel returns non-null. Later mounts keep the first
                // pill, while a null model leaves both unset so the next mount tries again.
                if (contributionHolder.layoutView == null) {
                    GraphQlTreeType model = contributionArgs.modelProvider.getModel();
                    if (model != null) {
                        contributionHolder.layoutView = pillLayout;
                        contributionHolder.graphQLTextWithEntities = model;
                    }
                }
                // Session binding, notifier registration and the click listener happen only when
                // the story card's text model yields text. Otherwise nothing here touches the
                // holder's session fields, so values from earlier mounts stay.
                if (TextModelHelpers.getText((GraphQlTreeType) ((StoryCardImpl) storyCard).textModelSupplier.get()) != null) {
                    contributionHolder.bindSession(fbUserSession);
                    contributionHolder.sessionRunnable = new SessionRunnable(fbUserSession, contributionHolder);
                    ContributionNotifier contributionNotifier = (ContributionNotifier) ServiceLocator4.getService(fbUserSession, 149194);
                    SessionCallback sessionCallback = contributionHolder.sessionRunnable;
                    if (sessionCallback == null) {
                        throw CollectionFactory.nullValueException();
                    }
                    // The notifier is looked up per session, and the callback it registers is the
                    // SessionRunnable built just above for that same session and holder.
                    contributionNotifier.register(context, sessionCallback);
                    ClickDispatcher7 clickListener = new ClickDispatcher7(contributionArgs, 52);
                    // The listener goes on the view the holder kept, which can be a pill from an
                    // earlier mount. When the holder kept none, no listener is set.
                    View view = contributionHolder.layoutView;
                    if (view != null) {
                        view.setOnClickListener(clickListener);
                    }
                }
                // The returned MountResult carries a runnable factory holding the component,
                // holder and args from this mount.
                TypefaceRunnableFactory runnableFactory = new TypefaceRunnableFactory(28, component, contributionHolder, contributionArgs);
                return new MountResult(runnableFactory);
            }
            case 6: {
                // Tag 6 handles touch: obj is the MotionEvent and obj2 an int that sets the upper
                // end of the drag range. The AnimatorController in operandSecond stores the raw Y
                // where the press began.
                MotionEvent event = (MotionEvent) obj;
                int anyValue = CollectionFactory.toInt(obj2);
                Preconditions2.requireNonNullAt(event, 0);
                AnimatorController y = (AnimatorController) this.operandSecond;
                CoroutineUtils.ensureInitialized();
                // The start value is read before any branch runs. A null value makes move events
                // do nothing and gives a release offset of 0.
                Number startValue = (Number) y.value;
                int action = event.getActionMasked();
                // Action codes follow MotionEvent: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE
                // and 3 ACTION_CANCEL. Every path returns true, so the handler reports every event
                // it sees as consumed.
                if (action == 0) {
                    y.setValue(event.getRawY());
                    return true;
                }
                if (action != 1 && action != 3) {
                    // Moves update the shown offset only in the non-reversed mode. A reversed
                    // config changes nothing until release.
                    if (action == 2 && startValue != null && !((DismissConfig) this.operandThird).reversed) {
                        float y2 = event.getRawY() - startValue.floatValue();
                        // The offset is clamped between 0 and max(obj2 - flags, 0). With obj2 1000
                        // and flags 200, a drag of 900 shows 800 and an upward drag of -50 shows
                        // 0. If flags exceeds obj2, the bound is 0.
                        ViewHelpers.setFloatValue((AnimatedAlpha) this.operandFirst, RangeHelpers.coerceIn(y2, 0.0f, Math.max(anyValue - this.flags, 0)));
                    }
                    return true;
                }
                // The offset is measured before operandFirst is reset and the controller finished,
                // so the release decision uses the full drag even though the shown value returns
                // to 0.
                float y3 = startValue != null ? event.getRawY() - startValue.floatValue() : 0.0f;
                ViewHelpers.setFloatValue((AnimatedAlpha) this.operandFirst, 0.0f);
                y.finish();
                // Only ACTION_UP can dismiss. ACTION_CANCEL just resets and finishes.
                if (event.getActionMasked() == 1) {
                    DismissConfig dismissConfig = (DismissConfig) this.operandThird;
                    if (!dismissConfig.reversed) {
                        // A downward dismissal needs more than 80% of the range. With obj2 1000
                        // and flags 200 the threshold is 640, so a 700 drag calls onDismiss(true)
                        // and a 600 drag does not.
                        if (y3 > ((float) (anyValue - this.flags)) * 0.8f) {
                            dismissConfig.onDismiss.invoke(true);
                        }
                    } else if (-y3 > ((float) this.mask)) {
                        dismissConfig.onDismiss.invoke(false);
                    }
                }
                return true;
            }
            case 7: {
                // Tag 7 builds one list item from the ContainerHolder2 in obj2: a group header
                // when the item is flagged as one, otherwise a suggestion row.
                ContainerHolder2 containerHolder2 = (ContainerHolder2) obj2;
                Preconditions2.checkNotNull(containerHolder2);
                int adapterPosition = containerHolder2.index;
                SuggestionItem suggestionItem = (SuggestionItem) containerHolder2.item;
                String str = suggestionItem.id;
                SuggestionsComponent suggestionsComponent = (SuggestionsComponent) this.operandThird;
                int mask = this.mask;
                int flags = this.flags;
                // The edit callbacks come from operandSecond and operandFirst, while the shared
                // action and primary handlers come from the SuggestionsComponent in operandThird.
                Function1 onValueChange = (Function1) this.operandSecond;
                Function0 onLostFocus = (Function0) this.operandFirst;
                BaseComponent baseComponent;
                if (suggestionItem.isGroupHeader) {
                    Function1 onPrimary = suggestionsComponent.onPrimary;
                    Preconditions2.checkNotNull(onPrimary);
                    GroupHeaderComponent header = new GroupHeaderComponent();
                    baseComponent = header;
                    header.item = suggestionItem;
                    header.onPrimary = onPrimary;
                    // Positions are 1-based, so adapter index 0 is stored as 1. Rows below do the
                    // same.
                    header.position = adapterPosition + 1;
                    header.mask = mask;
                } else {
                    Function1 onAction = suggestionsComponent.onAction;
                    Function1 onPrimary = suggestionsComponent.onPrimary;
                    int position = adapterPosition + 1;
                    // flags marks the one index whose row gets the edit callbacks. With flags 2,
                    // only the row at index 2 receives onValueChange and onLostFocus, every other
                    // row gets null, and group headers never get them.
                    Function1 selectedValueChange = adapterPosition == flags ? onValueChange : null;
                    Function0 selectedLostFocus = adapterPosition == flags ? onLostFocus : null;
                    Integer badge = suggestionsComponent.badge;
                    Preconditions2.checkNotNull(onAction);
                    Preconditions2.ensureNotNull(onPrimary);
                    SuggestionRowComponent row = new SuggestionRowComponent();
                    baseComponent = row;
                    row.item = suggestionItem;
                    row.onAction = onAction;
                    row.onPrimary = onPrimary;
                    row.position = position;
                    row.mask = mask;
                    row.onValueChange = selectedValueChange;
                    row.onLostFocus = selectedLostFocus;
                    row.badge = badge;
                }
                // Store fence so the filled-in component is published safely
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Keys come from the item id, not the adapter index, so two items with the same id
                // give their components the same key.
                ComponentKeys.assign(baseComponent, str);
                return baseComponent;
            }
            case 8: {
                // Tag 8 builds the layout state for the item at the holder's index, choosing a
                // height, four corner values and an overflow flag from its position.
                ContainerHolder2 containerHolder22 = (ContainerHolder2) obj2;
                // Unlike in tag 7, this check's 0-or-1 result also enters the corner arithmetic
                // and the item's non-null check, so it changes layout, not only validation.
                int i = ArgChecks.checkItemArgs(obj, containerHolder22) ? 1 : 0;
                ItemsState itemsState = (ItemsState) this.operandThird;
                // Height is 204 for lists of up to two items and for the first item of a
                // three-item list, and 100 otherwise. For example, size 3 at index 1 gives 100,
                // and size 5 at index 0 gives 100.
                int height = itemsState.items.size() > 2 && (itemsState.items.size() != 3 || containerHolder22.index != 0) ? 100 : 204;
                int adapterPosition2 = containerHolder22.index;
                // The corner values count entries with sizeOf(operandSecond) and flags, while
                // height and overflow read itemsState.items. flags must be non-zero, since the
                // count % flags step throws ArithmeticException on zero.
                int iSize = DrawableFactory.sizeOf(this.operandSecond);
                int i2 = this.flags;
                // Each value is 30 at its edge and 6 otherwise. The first is 30 at index 0, the
                // second at index flags - 1, the third at the count minus the check result, and
                // the fourth as chosen by the remainder test.
                float first = adapterPosition2 == 0 ? 30.0f : 6.0f;
                float f = adapterPosition2 == i2 - 1 ? 30.0f : 6.0f;
                int remainder = iSize % i2;
                // With a count of 5, flags 2 and a check result of 1, the remainder 1 matches, so
                // the fourth value is 30 only at index 0. That gives (30, 6, 6, 30) at index 0 and
                // (6, 6, 30, 6) at index 4. With a count of 4, the remainder 0 sends the fourth 30
                // to index 2.
                CacheStrategy cacheStrategy = CacheStrategy.create(first, f, adapterPosition2 == iSize - i ? 30.0f : 6.0f,
                        (remainder == i ? adapterPosition2 == 0 : remainder == 0 && adapterPosition2 == iSize - i2) ? 30.0f : 6.0f);
                // Only the fourth item, at index 3, of a list longer than four sets the overflow
                // flag. A list of exactly four sets none.
                boolean showOverflow = adapterPosition2 == 3 && itemsState.items.size() > 4;
                MigColorScheme colorScheme = itemsState.colorScheme;
                ItemData itemData = (ItemData) containerHolder22.item;
                int mask = this.mask;
                Function4 content = (Function4) this.operandFirst;
                Preconditions2.assertNotNull(colorScheme);
                Preconditions2.requireNonNullAt(itemData, i);
                Preconditions2.requireNotNull(content);
                ItemLayoutState layoutState = new ItemLayoutState();
                layoutState.colorScheme = colorScheme;
                layoutState.item = itemData;
                layoutState.position = adapterPosition2;
                layoutState.height = height;
                layoutState.showOverflow = showOverflow;
                layoutState.mask = mask;
                layoutState.cacheStrategy = cacheStrategy;
                layoutState.content = content;
                // Store fence so the filled-in state is published safely
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return layoutState;
            }
            case 9:
                Composer castToComposer6 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier24 = (Modifier) this.operandThird;
                TextFieldContext textFieldContext = (TextFieldContext) this.operandFirst;
                // Tag 9 reads the Modifier from operandThird and passes the AvatarShareHandler
                // from operandSecond ahead of the TextFieldContext from operandFirst.
                AvatarShareSection.renderShare(castToComposer6, modifier24, (AvatarShareHandler) this.operandSecond, textFieldContext, getChangedFlags(this), this.mask);
                break;
            case 10:
                Composer castToComposer7 = LayoutHelpers.castToComposer(obj, obj2);
                // The BrowserTaskPresentation from operandThird goes before the Function0 from
                // operandSecond.
                HatchBrowserDestinationKt.showDestination(castToComposer7, (Modifier) this.operandFirst, (BrowserTaskPresentation) this.operandThird, (Function0) this.operandSecond, getChangedFlags(this), this.mask);
                break;
            case 11:
                Composer castToComposer8 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier25 = (Modifier) this.operandThird;
                HatchBrowserScreenKey hatchBrowserScreenKey = (HatchBrowserScreenKey) this.operandSecond;
                BrowserScreen.showScreen(castToComposer8, modifier25, hatchBrowserScreenKey, (Function3) this.operandFirst, getChangedFlags(this), this.mask);
                break;
            case 12:
                Composer castToComposer9 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier26 = (Modifier) this.operandSecond;
                ConnectorInfo connectorInfo = (ConnectorInfo) this.operandFirst;
                HatchConnectorUi.showInfoSections(castToComposer9, modifier26, connectorInfo, (Function1) this.operandThird, getChangedFlags(this), this.mask);
                break;
            // Tags 13 to 15 share one slot layout (DetailsState first, Modifier second, Function0
            // third) and differ only in which DetailsScreenKt helper they call.
            case 13:
                Composer castToComposer10 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier27 = (Modifier) this.operandSecond;
                DetailsState detailsState = (DetailsState) this.operandFirst;
                DetailsScreenKt.showDetailsHeader(castToComposer10, modifier27, detailsState, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 14:
                Composer castToComposer11 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier28 = (Modifier) this.operandSecond;
                DetailsState detailsState2 = (DetailsState) this.operandFirst;
                DetailsScreenKt.showDetailsBody(castToComposer11, modifier28, detailsState2, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 15:
                Composer castToComposer12 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier29 = (Modifier) this.operandSecond;
                DetailsState detailsState3 = (DetailsState) this.operandFirst;
                DetailsScreenKt.showDetailsFooter(castToComposer12, modifier29, detailsState3, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 16:
                Composer castToComposer13 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier210 = (Modifier) this.operandSecond;
                SectionState sectionState = (SectionState) this.operandFirst;
                SectionHost.renderSection(castToComposer13, modifier210, sectionState, (Function1) this.operandThird, getChangedFlags(this), this.mask);
                break;
            // Tags 17 and 18 run the same body, so either tag gives the same call for the same
            // operands.
            case 17:
            case 18:
                Composer castToComposer14 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier211 = (Modifier) this.operandSecond;
                SectionStateAlt sectionStateAlt = (SectionStateAlt) this.operandFirst;
                SectionHost.renderSectionAlt(castToComposer14, modifier211, sectionStateAlt, (Function1) this.operandThird, getChangedFlags(this), this.mask);
                break;
            // Tags 19 and 20 share one slot layout, with the Modifier first and the view model
            // third, and differ only in the editor helper they call.
            case 19:
                Composer castToComposer15 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier212 = (Modifier) this.operandFirst;
                Config2 config2 = (Config2) this.operandSecond;
                HatchPermissionMessageEditorViewModel hatchPermissionMessageEditorViewModel = (HatchPermissionMessageEditorViewModel) this.operandThird;
                PermissionMessageEditor.showEditor(castToComposer15, modifier212, config2, hatchPermissionMessageEditorViewModel, getChangedFlags(this), this.mask);
                break;
            case 20:
                Composer castToComposer16 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier213 = (Modifier) this.operandFirst;
                Config2 config22 = (Config2) this.operandSecond;
                HatchPermissionMessageEditorViewModel hatchPermissionMessageEditorViewModel2 = (HatchPermissionMessageEditorViewModel) this.operandThird;
                PermissionMessageEditor.showEditorAlt(castToComposer16, modifier213, config22, hatchPermissionMessageEditorViewModel2, getChangedFlags(this), this.mask);
                break;
            // Tags 21 and 22 run the same body.
            case 21:
            case 22:
                Composer castToComposer17 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier214 = (Modifier) this.operandSecond;
                SizeConfig sizeConfig = (SizeConfig) this.operandFirst;
                SizeSection.renderSize(castToComposer17, modifier214, sizeConfig, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            // Tags 23 and 24 call render on the ItemRenderer in operandThird instead of a static
            // helper.
            case 23:
            case 24:
                Composer castToComposer18 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier215 = (Modifier) this.operandSecond;
                ItemPayload itemPayload = (ItemPayload) this.operandFirst;
                ((ItemRenderer) this.operandThird).render(castToComposer18, modifier215, itemPayload, getChangedFlags(this), this.mask);
                break;
            case 25:
                Composer castToComposer19 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier216 = (Modifier) this.operandFirst;
                RenderTarget renderTarget = (RenderTarget) this.operandSecond;
                // Like tags 0 and 1, tag 25 passes an object ahead of the Composer: here the
                // RenderContext from operandThird.
                RenderDispatcher.dispatch((RenderContext) this.operandThird, castToComposer19, modifier216, renderTarget, getChangedFlags(this), this.mask);
                break;
            case 26:
                Composer castToComposer20 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier217 = (Modifier) this.operandSecond;
                AnimationEvent animationEvent = (AnimationEvent) this.operandFirst;
                AnimationScreen.showAnimation(castToComposer20, modifier217, animationEvent, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 33:
                Composer castToComposer21 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier218 = (Modifier) this.operandFirst;
                Function1 function12 = (Function1) this.operandThird;
                ToolbarContent.showToolbar(castToComposer21, modifier218, (Function0) this.operandSecond, function12, getChangedFlags(this), this.mask);
                break;
            case 34:
                Composer castToComposer22 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier219 = (Modifier) this.operandSecond;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.operandFirst;
                BottomBarContent.showBottomBar(castToComposer22, modifier219, suspendFunction2, (SuspendFunction2) this.operandThird, getChangedFlags(this), this.mask);
                break;
            // Passing operandThird before operandSecond restores the order in which the tag-35
            // constructor received its two functions.
            case 35:
                Composer castToComposer23 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier220 = (Modifier) this.operandFirst;
                Function0 function02 = (Function0) this.operandSecond;
                SheetContent.showSheet(castToComposer23, modifier220, (Function0) this.operandThird, function02, getChangedFlags(this), this.mask);
                break;
            case 36:
                Composer castToComposer24 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier221 = (Modifier) this.operandSecond;
                Function1 function13 = (Function1) this.operandFirst;
                Function1 function14 = (Function1) this.operandThird;
                CallbackRow.showRow(castToComposer24, modifier221, function13, function14, getChangedFlags(this), this.mask);
                break;
            case 37:
                Composer castToComposer25 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier222 = (Modifier) this.operandSecond;
                ImmutableList itemState = (ImmutableList) this.operandFirst;
                // The Function0 from operandThird goes ahead of the list from operandFirst.
                ItemScreen.showItem(castToComposer25, modifier222, (Function0) this.operandThird, itemState, getChangedFlags(this), this.mask);
                break;
            case 38:
                Composer castToComposer26 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier223 = (Modifier) this.operandSecond;
                AvatarSharePresentationData avatarSharePresentationData = (AvatarSharePresentationData) this.operandFirst;
                AvatarShareCard.showAvatarShare(castToComposer26, modifier223, avatarSharePresentationData, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 39:
                Composer castToComposer27 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier224 = (Modifier) this.operandSecond;
                ItemListSection.showList(castToComposer27, modifier224, (List) this.operandFirst, (Function5) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 40:
                Composer castToComposer28 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier225 = (Modifier) this.operandFirst;
                FrameBinder frameBinder = (FrameBinder) this.operandSecond;
                FrameContent.showContent(castToComposer28, modifier225, frameBinder, (FrameConfig) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 41:
                Composer castToComposer29 = LayoutHelpers.castToComposer(obj, obj2);
                IconModel iconModel = (IconModel) this.operandThird;
                ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) this.operandSecond;
                ProductCard.showProduct(castToComposer29, (Modifier) this.operandFirst, iconModel, shoppingResultProduct, getChangedFlags(this), this.mask);
                break;
            case 42:
                Composer castToComposer30 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier226 = (Modifier) this.operandSecond;
                ImmutableList itemState2 = (ImmutableList) this.operandThird;
                AttachmentRow.showAttachments(castToComposer30, modifier226, (AttachmentActions) this.operandFirst, itemState2, getChangedFlags(this), this.mask);
                break;
            case 43:
                Composer castToComposer31 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier227 = (Modifier) this.operandSecond;
                HatchAttachmentFile attachmentFile = (HatchAttachmentFile) this.operandFirst;
                HeadlineText.showHeadline(castToComposer31, modifier227, attachmentFile, (AttachmentActions) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 44:
                Composer castToComposer32 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier228 = (Modifier) this.operandSecond;
                HatchAttachmentFile attachmentFile2 = (HatchAttachmentFile) this.operandFirst;
                HeadlineText.showHeadlineAlt(castToComposer32, modifier228, attachmentFile2, (AttachmentActions) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 45:
            // Tags 45 and 46 run the same body.
            case 46:
                Composer castToComposer33 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier229 = (Modifier) this.operandSecond;
                ShareEvent shareEvent = (ShareEvent) this.operandFirst;
                LibraryScreenKt.FilePreview(castToComposer33, modifier229, shareEvent, (HatchLibraryRepository) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 47:
                Composer castToComposer34 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier230 = (Modifier) this.operandSecond;
                CountHolder3 countHolder3 = (CountHolder3) this.operandFirst;
                LibraryScreenKt.FileStatusIndicator(castToComposer34, modifier230, countHolder3, (HatchLibraryRepository) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 48:
                Composer castToComposer35 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier231 = (Modifier) this.operandSecond;
                IconModel iconModel2 = (IconModel) this.operandFirst;
                ModalWrapper.showModal(castToComposer35, modifier231, iconModel2, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 49:
                Composer castToComposer36 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier232 = (Modifier) this.operandFirst;
                Function1 function15 = (Function1) this.operandThird;
                // Reads the tag-49 branch of the ImmutableList constructor: list in operandSecond,
                // function in operandThird.
                FlowLayout2.layoutItems(castToComposer36, modifier232, (ImmutableList) this.operandSecond, function15, getChangedFlags(this), this.mask);
                break;
            case 50:
                Composer castToComposer37 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier233 = (Modifier) this.operandFirst;
                Function0 function03 = (Function0) this.operandSecond;
                BitmapPreviewKt.ActionButtonRow(castToComposer37, modifier233, function03, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 51:
                Composer castToComposer38 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier234 = (Modifier) this.operandFirst;
                Function0 function04 = (Function0) this.operandSecond;
                ClickableIconRow.ClickableIconRow(castToComposer38, modifier234, (SelectionAnchor) this.operandThird, function04, getChangedFlags(this), this.mask);
                break;
            case 52:
                Composer castToComposer39 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier235 = (Modifier) this.operandFirst;
                DraftScreen.showDraft(castToComposer39, modifier235, (DraftViewModel) this.operandThird, (Function0) this.operandSecond, getChangedFlags(this), this.mask);
                break;
            case 53:
                Composer castToComposer40 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier236 = (Modifier) this.operandSecond;
                ItemSpec itemSpec = (ItemSpec) this.operandFirst;
                ItemSection.showItemSection(castToComposer40, modifier236, itemSpec, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 54:
                Composer castToComposer41 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier237 = (Modifier) this.operandSecond;
                ItemSpec itemSpec2 = (ItemSpec) this.operandFirst;
                MenuSection.showMenu(castToComposer41, modifier237, itemSpec2, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 55:
                Composer castToComposer42 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier238 = (Modifier) this.operandFirst;
                Function1 function16 = (Function1) this.operandSecond;
                // Relies on that constructor's default branch, which puts the function in
                // operandSecond and the list in operandThird.
                MenuSection.showMenuPicker(castToComposer42, modifier238, function16, (ImmutableList) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 56:
                Composer castToComposer43 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier239 = (Modifier) this.operandSecond;
                ItemSpec itemSpec3 = (ItemSpec) this.operandFirst;
                MenuSection.showMenuItems(castToComposer43, modifier239, itemSpec3, (Function1) this.operandThird, getChangedFlags(this), this.mask);
                break;
            case 57:
                Composer castToComposer44 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier240 = (Modifier) this.operandFirst;
                Function0 function05 = (Function0) this.operandSecond;
                DividerSection.showDivider(castToComposer44, modifier240, (DividerState) this.operandThird, function05, getChangedFlags(this), this.mask);
                break;
            case 58:
                Composer castToComposer45 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier241 = (Modifier) this.operandFirst;
                Function0 function06 = (Function0) this.operandSecond;
                ListContent.showListContent(castToComposer45, modifier241, function06, (Function0) this.operandThird, getChangedFlags(this), this.mask);
                break;
            // Tags 59 to 61 run the same body.
            case 59:
            case 60:
            case 61:
                Composer castToComposer46 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier242 = (Modifier) this.operandFirst;
                Function1 function17 = (Function1) this.operandSecond;
                ActionSheet.showActionSheet(castToComposer46, modifier242, (ActionSheetItem) this.operandThird, function17, getChangedFlags(this), this.mask);
                break;
            case 62:
                Composer castToComposer47 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier243 = (Modifier) this.operandFirst;
                Function0 function07 = (Function0) this.operandSecond;
                // Tag 62, which the four-argument constructor always sets, reads no third operand
                // and passes one argument fewer than the other composing calls.
                LoadingSection.showLoading(castToComposer47, modifier243, function07, getChangedFlags(this), this.mask);
                break;
            // Any tag not matched above, including 27 to 32, values above 62 and negatives, lands
            // here and reads the attachment file from operandFirst.
            default:
                Composer castToComposer48 = LayoutHelpers.castToComposer(obj, obj2);
                Modifier modifier244 = (Modifier) this.operandSecond;
                HatchAttachmentFile attachmentFile3 = (HatchAttachmentFile) this.operandFirst;
                AttachmentPreviews.renderAttachmentContent(castToComposer48, modifier244, attachmentFile3, (Function1) this.operandThird, getChangedFlags(this), this.mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
