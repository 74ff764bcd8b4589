/*
 * Packs many small one-argument callbacks into a single Function1 class, and invoke() picks one by
 * $id. The behaviours include building UI components (text, reaction rows, sticker rows, a title
 * row, a numbered label), forwarding a tap with its position to an index handler or action sink,
 * logging, and updating view-model state. Each instance carries three captured values, item, index
 * and owner, whose types depend on $id; the constructors fill them and each branch casts them
 * back. The static helpers take the lambda itself first and invoke's argument second, then return
 * a component or Unit. buildReactionsSection creates nested instances with ids 24 and 25 for its
 * cells' clicks, and these fall to invoke's default branch.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.montage.inboxunit.activenow.InboxTrayActiveNowListBottomsheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.facebook.xapp.messaging.reactions.model.Reaction;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Arity 1 is passed to LambdaBase. invoke returns Unit.INSTANCE unless a branch returns its own
 * value: a component, a Boolean for key events, a reducer result, or an empty value for id 21.
 */
public final class MultiStepLambda extends LambdaBase implements Function1 {
    // Selects which of the merged behaviours invoke() runs.
    public final int $id;
    /**
     * First captured value. Its type is fixed by $id: a CharSequence for id 0, a PillType for id
     * 2, a MutableIntStateHolder for the reaction ids, a text field array for id 10, a reducer
     * Function1 for id 15, and so on.
     */
    public final Object item;
    /**
     * For most ids this is a list position passed on to a handler, sink or logger. Some
     * constructors fix it to a constant instead, which the branch then uses as a spacing argument,
     * a width or a string resource.
     */
    public final int index;
    /**
     * Second captured value, usually the host or state object that holds the handler, session,
     * view model or listener the branch works on.
     */
    public final Object owner;

    /**
     * The argument order (index, id, item, owner) differs from the field order, so callers must
     * pass the position first and the branch id second.
     */
    @NeverInline
    public MultiStepLambda(int i, int i2, Object obj, Object obj2) {
        super(1);
        this.$id = i2;
        this.item = obj;
        this.index = i;
        this.owner = obj2;
    }

    /**
     * Fixes index at 5. The sticker section builders pass it as the second argument of
     * StickerRowContext.spacingFor, together with the entry's own position, to size the row's
     * height.
     */
    public MultiStepLambda(StickerHolderBase stickerHolderBase, StickerRowContext stickerRowContext, int i) {
        super(1);
        this.$id = i;
        this.owner = stickerRowContext;
        this.item = stickerHolderBase;
        this.index = 5;
    }

    /**
     * Always id 0. The index of 12 becomes the fixed width that case 0 applies to the text
     * component it builds from item.
     */
    public MultiStepLambda(SchemeHolder schemeHolder, CharSequence charSequence) {
        super(1);
        this.$id = 0;
        this.item = charSequence;
        this.owner = schemeHolder;
        this.index = 12;
    }

    /**
     * Captures a sticker and a position with the comparator as owner. Case 22 dispatches the
     * position through the comparator's indexHandler, and case 21 ignores the captured values.
     */
    public MultiStepLambda(Sticker sticker, StickerItemComparatorLegacy stickerItemComparatorLegacy, int i, int i2) {
        super(1);
        this.$id = i2;
        this.owner = stickerItemComparatorLegacy;
        if (i2 == 21) {
            this.index = i;
            this.item = sticker;
        } else {
            this.item = sticker;
            this.index = i;
        }
    }

    /**
     * Used by buildReactionsSection for the per-cell click lambdas (ids 24 and 25) and for the
     * section builder itself (id 26). In each, owner is the shared ReactionsState and item is the
     * selection holder the default branch writes to.
     */
    public MultiStepLambda(MutableIntStateHolder stateHolder, ReactionsState reactionsState, int i, int i2) {
        super(1);
        this.$id = i2;
        this.owner = reactionsState;
        if (i2 == 24 || i2 == 25) {
            this.item = stateHolder;
            this.index = i;
        } else {
            this.index = i;
            this.item = stateHolder;
        }
    }

    /**
     * Always id 27. index is a string resource that case 27 resolves through item and sets as the
     * view's accessibility content description.
     */
    public MultiStepLambda(BubbleWrapper wrapper, AccessibilityOwner accessibilityOwner) {
        super(1);
        this.$id = 27;
        this.owner = accessibilityOwner;
        this.item = wrapper;
        this.index = 2132024399;
    }

    /**
     * Logs a tap on the suggested-reply button of a notes viewer. item is the key ServiceLocator7
     * resolves to the controller, owner is the NotesCard supplying model and stats, and index is
     * passed to the logger as the final int argument after the surfaces, the reply list and the
     * controller. Reached from case 12.
     */
    public static Object bindSuggestedReply(Object obj) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        ConsumptionViewController consumptionViewController = (ConsumptionViewController) ServiceLocator7.get(multiStepLambda.item);
        NotesCard notesCard = (NotesCard) multiStepLambda.owner;
        ConsumptionViewModel consumptionViewModel = notesCard.model;
        EntryOrigin entryOrigin = consumptionViewModel.origin;
        NoteMessage noteMessage = consumptionViewModel.message;
        boolean z = consumptionViewModel.isChained;
        long j = notesCard.stats.createdAt;
        long packFlags = AtomicFlags.packFlags(consumptionViewModel.flags);
        long j2 = notesCard.stats.updatedAt;
        ConsumptionViewModel consumptionViewModel2 = notesCard.model;
        OverflowMode overflowMode = consumptionViewModel2.overflowMode();
        boolean isReadOnly = consumptionViewModel2.isReadOnly;
        int i = multiStepLambda.index;
        // Fails here when the entry origin is null, before any logging call is built.
        NullChecks.checkNotNullAt(entryOrigin, 0);
        ImpressionType impressionType = ImpressionType.ONE_PX_IMPRESSION;
        // The surface follows the model: a chained note logs CHAINED_VIEWER and any other note
        // logs NOTE_VIEWER. The action surface, source and impression type are fixed for this
        // button.
        ImpressionSurface impressionSurface = z ? ImpressionSurface.CHAINED_VIEWER : ImpressionSurface.NOTE_VIEWER;
        ActionSurface actionSurface = ActionSurface.COMBINED_VIEWER_FOOTER;
        ActionSource actionSource = ActionSource.BUTTON;
        // The reply list is rebuilt from the current overflow mode at log time, and the call
        // passes null in place of the argument after the controller.
        ConsumptionViewController.logSuggestedReply(ButtonKind.SUGGESTED_REPLY_BUTTON, entryOrigin, impressionSurface, actionSurface, noteMessage, consumptionViewController.buildReplyList(overflowMode, false), actionSource, impressionType, consumptionViewController, null, i, j, packFlags, j2, isReadOnly);
        return Unit.INSTANCE;
    }

    /**
     * Builds a column with one tappable cell per reaction in ReactionsState. Cell index equal to
     * the captured index is drawn at alpha 255 and all others at 125. For example, with three
     * reactions and index 1, the middle cell is opaque and the outer two are at roughly half
     * opacity. useProvider chooses between drawable-based cells and ReactionCell components.
     */
    public static Object buildReactionsSection(Object obj, Object obj2) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        BubbleWrapper wrapper = (BubbleWrapper) obj2;
        Alignment2 alignment = ComponentHelpers.mainAlignmentOf(wrapper, 0);
        Alignment3 center = Alignment3.CENTER;
        ModifierCompanion base = StyleModifier.BASE;
        StyleModifier withChild = ModifierOps.withMargin(ModifierOps.withPadding(base, ResourceHelpers.defaultPadding(wrapper)), SpacingFactory.titleSpacing(wrapper));
        ReactionsState reactionsState = (ReactionsState) multiStepLambda.owner;
        int i = multiStepLambda.index;
        MutableIntStateHolder stateHolder = (MutableIntStateHolder) multiStepLambda.item;
        ArrayList list = CollectionFactory.newArrayList();
        int size = reactionsState.reactions.size();
        // The list size is read once before the loop, so reactions must not change length while
        // the column is built.
        for (int i2 = 0; i2 < size; i2++) {
            float f = 125.0F;
            if (i2 == i) {
                f = 255.0F;
            }
            List reactions = reactionsState.reactions;
            String str = ((Reaction) reactions.get(i2)).unicode;
            if (reactionsState.useProvider) {
                FbUserSession session = reactionsState.session;
                NullChecks.checkNotNull(session);
                // The drawable provider is looked up from the session, which is null-checked just
                // above. The provider may return null, and that case falls back to a placeholder
                // drawn from the reaction's unicode text at the same dimension.
                Drawable reactionDrawable = ((ReactionDrawableProvider) ContextServiceLocator.get(session, 65964)).getReactionDrawable(ComponentHelpers.contextOf(wrapper), (Reaction) ListAccessor.get(reactions, i2));
                if (reactionDrawable == null) {
                    int placeholderSize = wrapper.getPixelSize(ResourceHelpers.dimenRes(wrapper, 2132410379));
                    reactionDrawable = new ReactionPlaceholderDrawable(str, placeholderSize);
                }
                // mutate() comes before setAlpha so the alpha applies to this drawable instance
                // only and does not leak into other users of the same drawable state.
                reactionDrawable.mutate().setAlpha((int) f);
                // The same pixel size is used for the bounds and for the item's width and height,
                // so each cell is square.
                int pixelSize = wrapper.getPixelSize(ResourceHelpers.dimenRes(wrapper, 2132410379));
                reactionDrawable.setBounds(0, 0, pixelSize, pixelSize);
                StyleModifier weighted = ModifierFactory.weighted(base, null, 1.0F, null, null);
                long defaultSpacing = SpacingFactory.defaultSpacing();
                // The click lambda captures this cell's loop index i2 with id 24, so tapping the
                // cell selects that reaction through invoke's default branch rather than the
                // section's captured index.
                StyleModifier modifier = ClickModifiers.clickable(LabelHelpers.withContentDescription(ModifierOps.withSize(weighted, Dimension2.of(defaultSpacing), Dimension2.of(defaultSpacing)), wrapper, str, 2132028385), true)
                        .then(ClickModifiers.onClick(base, new MultiStepLambda(stateHolder, reactionsState, i2, 24)));
                ReactionDrawableItem reactionItem = new ReactionDrawableItem();
                reactionItem.width = pixelSize;
                reactionItem.height = pixelSize;
                reactionItem.drawable = reactionDrawable;
                reactionItem.modifier = modifier;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(reactionItem);
            } else {
                FbUserSession session = reactionsState.session;
                Reaction reaction = (Reaction) ListAccessor.get(reactions, i2);
                StyleModifier padded = ModifierFactory.withMinWidth(ModifierFactory.withAlignment(UiFactory.paddingHorizontal(UiFactory.paddingVertical(ModifierFactory.weighted(base, null, 1.0F, null, null), wrapper, 2132410430),
                        wrapper, 2132410430), alignment), DimensionDefaults.zeroDimension());
                long spacing = SpacingDefaults.defaultGap();
                StyleModifier modifier = ClickModifiers.onClick(ClickModifiers.clickable(LabelHelpers.withContentDescription(SpacingFactory.applySpacing(padded, MessagingHelpers.dp(2.0), spacing), wrapper, str, 2132028385), true),
                        new MultiStepLambda(stateHolder, reactionsState, i2, 25));
                list.add(new ReactionCell(session, modifier, reaction, f));
            }
        }
        // The column uses the outer container's main alignment for its children and centers them
        // on the cross axis.
        return new ColumnComponent(withChild, null, null, null, null, alignment, center, null, null, list, false);
    }

    /**
     * Handles a chip tap while creating an AI bot; reached from case 2. item tells roles from
     * traits (PillType.ROLE is compared by identity, anything else is a trait) and index is the
     * maximum list size. A chip already in the list is removed from it and pushed to the front of
     * the order list. A new chip is added only while the list is below the maximum: with index 3
     * and three roles already chosen, a fourth is ignored.
     */
    public static Object toggleRoleOrTrait(Object obj, Object obj2) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        ChipClick chipClick = (ChipClick) obj2;
        NullChecks.checkNotNullAt(chipClick, 0);
        ContentViewManager contentViewManager = ((ActionHolder) multiStepLambda.owner).contentManager;
        Object obj3 = multiStepLambda.item;
        String str = chipClick.text;
        int i = multiStepLambda.index;
        DialogHelper dialogHelper = (DialogHelper) contentViewManager;
        NullChecks.checkNotNullAt(obj3, 0);
        NullChecks.checkNotNull(str);
        AiBotCreationViewModel aiBotCreationViewModel = dialogHelper.viewModel;
        // With no view model attached the tap does nothing.
        if (aiBotCreationViewModel != null) {
            PersonalityData personalityData = (PersonalityData) aiBotCreationViewModel.personalityState.getValue();
            PillType pillType = PillType.ROLE;
            if (obj3 == pillType) {
                List roles = personalityData.roles;
                if (roles.contains(str)) {
                    // Blank or empty chip text is never removed, even if the list contains it.
                    if (str.length() != 0 && !StringUtils.isBlank(str)) {
                        // The state is read again instead of reusing the snapshot above, and
                        // membership is rechecked against that fresh value before the copies are
                        // made.
                        PersonalityData personalityData2 = (PersonalityData) aiBotCreationViewModel.personalityState.getValue();
                        List currentRoles = personalityData2.roles;
                        if (currentRoles.contains(str)) {
                            ArrayList copy = CollectionFactory.newArrayListFrom(currentRoles);
                            AbstractList order = ListCopies.mutableCopy(personalityData2.roleOrder);
                            ArrayList meta = ListCopies.mutableCopy(personalityData2.roleMeta);
                            copy.remove(str);
                            // Insertion at position 0 makes the removed entry the first element of
                            // the order list passed to updateRoleLists.
                            order.add(0, str);
                            AiBotCreationViewModel.updateRoleLists(aiBotCreationViewModel, copy, order, meta);
                        }
                    }
                } else if (roles.size() < i) {
                    aiBotCreationViewModel.addRoleOrTrait(pillType, str);
                }
            } else {
                List traits = personalityData.traits;
                if (traits.contains(str)) {
                    if (str.length() != 0 && !StringUtils.isBlank(str)) {
                        PersonalityData personalityData2 = (PersonalityData) aiBotCreationViewModel.personalityState.getValue();
                        List currentTraits = personalityData2.traits;
                        if (currentTraits.contains(str)) {
                            ArrayList copy = CollectionFactory.newArrayListFrom(currentTraits);
                            AbstractList order = ListCopies.mutableCopy(personalityData2.traitOrder);
                            ArrayList meta = ListCopies.mutableCopy(personalityData2.traitMeta);
                            copy.remove(str);
                            order.add(0, str);
                            AiBotCreationViewModel.updateTraitLists(aiBotCreationViewModel, copy, order, meta);
                        }
                    }
                } else if (traits.size() < i) {
                    // pillType still holds ROLE from above, so it must be switched to TRAIT before
                    // adding to the trait list.
                    pillType = PillType.TRAIT;
                    aiBotCreationViewModel.addRoleOrTrait(pillType, str);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the title row: a column holding an 18 by 18 refresh icon followed by a wrap-width
     * inner column with the centered title text. index goes to the icon builder's setIndex, item
     * supplies the icon set, and owner supplies the text and color scheme. Reached from case 9.
     */
    public static Object buildTitleSection(Object obj, Object obj2) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        BubbleWrapper wrapper = (BubbleWrapper) obj2;
        ModifierCompanion base = ComponentHelpers.baseModifierOf(wrapper, 0);
        StyleModifier withPadding = ModifierOps.fillWidth(ModifierOps.withHeight(base, DimensionDefaults.mediumDimension()));
        Alignment2 alignment = Alignment2.FLEX_START;
        Alignment3 crossAlignment = Alignment3.CENTER;
        int i = multiStepLambda.index;
        ServiceLocator7 lazyProvider = (ServiceLocator7) multiStepLambda.item;
        TitleModel titleModel = (TitleModel) multiStepLambda.owner;
        ArrayList list = CollectionFactory.newArrayList();
        IconComponentBuilder iconBuilder = IconComponents.create(wrapper.getComponentContext());
        iconBuilder.setIndex(i);
        iconBuilder.setIcon(MessagingHelpers.iconsFrom(lazyProvider).getIcon(IconType.REFRESH, IconSize.SIZE_24));
        iconBuilder.setWidth(18.0F);
        iconBuilder.setHeight(18.0F);
        // The icon is built into the list first, so it precedes the text column among the outer
        // column's children.
        ComponentUtils.buildInto(iconBuilder, list);
        StyleModifier sized = StateHelpers.sizedModifier(base, 242);
        Alignment2 centerAlignment = Alignment2.CENTER;
        WidthMode widthMode = WidthMode.WRAP;
        ArrayList children = CollectionFactory.newArrayList();
        CharSequence charSequence = titleModel.text;
        TextStyle textStyle = TextStyle.BODY_2;
        TextColor textColor = TextColor.SECONDARY;
        MigColorScheme migColorScheme = titleModel.scheme;
        TextAlignment textAlignment = TextAlignment.CENTER;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // Secondary BODY_2 text, centered and truncated at the end. The numeric limits leave line
        // count and width effectively unbounded.
        children.add(new TextComponent(layoutAlignment, truncateAt, fontStyle, null, null, textAlignment, verticalAlignment, textColor, null, textStyle, migColorScheme, null, null, charSequence, null,
                null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, true, true, false, false, false,
                false));
        list.add(new ColumnComponent(sized, null, null, null, null, centerAlignment, crossAlignment, widthMode, null, children, false));
        return new ColumnComponent(withPadding, null, null, null, null, alignment, crossAlignment, null, null, list, false);
    }

    /**
     * Builds one sticker row for a search result; reached from case 20. The external media
     * resource is converted to a Giphy sticker. When that fails, an empty column is returned
     * instead of a row. Row height comes from spacingFor with the entry position and the captured
     * index.
     */
    public static Object buildStickerSection(Object obj, Object obj2) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        ActionContext actionContext = (ActionContext) obj2;
        NullChecks.checkNotNullAt(actionContext, 0);
        StickerRowContext stickerRowContext = (StickerRowContext) multiStepLambda.owner;
        StickerEntry stickerEntry = (StickerEntry) multiStepLambda.item;
        MessengerExternalMediaResource resource = stickerEntry.mediaRef.resource;
        int i = stickerEntry.position;
        int i2 = multiStepLambda.index;
        Sticker sticker = GiphyStickerMapper.toGiphySticker(resource);
        ModifierCompanion base = StyleModifier.BASE;
        if (sticker == null) {
            return UiFactory.emptyColumn(base, CollectionFactory.newArrayList(), false);
        }
        StyleModifier modifier = ModifierOps.withHeight(ModifierFactory.wrapContent(ComponentUtils.matchParent(base)), UiHelpers.toDimension(StickerRowContext.spacingFor(stickerRowContext, i, i2)));
        Alignment2 alignment = Alignment2.CENTER;
        Alignment3 crossAlignment = Alignment3.CENTER;
        ArrayList list = CollectionFactory.newArrayList();
        RenderContext renderContext = actionContext.renderContext;
        StickerKind stickerKind = StickerKind.NEW_STAR_TAB;
        FbUserSession session = stickerRowContext.session;
        Capabilities capabilities = stickerRowContext.capabilities;
        StickerEventSink eventSink = stickerRowContext.eventSink;
        ColorResolver colorResolver = stickerRowContext.colorResolver;
        View view = stickerRowContext.view;
        Fragment fragment = stickerRowContext.fragment;
        StickerViewFactory stickerViewFactory = stickerRowContext.stickerViewFactory;
        // When the row context carries no sticker view factory, one is resolved from the render
        // context's app context.
        StickerViewFactory viewFactory = stickerViewFactory == null ? (StickerViewFactory) ServiceResolver.resolveWithDefault(renderContext.appContext, 1, 83475) : stickerViewFactory;
        // The flag here is true, while buildMediaSection passes false for the same slot.
        StickerFactoryParams params = new StickerFactoryParams(viewFactory, 4, true);
        // The kind is fixed to NEW_STAR_TAB here, and the flag after the position is always false.
        RowComponent row = StickerRowFactory.createRow(view, fragment, session, null, renderContext, actionContext, sticker, colorResolver, capabilities, eventSink, stickerRowContext.sourceFlags, stickerKind, params, stickerRowContext.selectedPack,
                i, false, stickerRowContext.showLabel, false, false).build();
        // A null build result is skipped, so the result can have no children.
        if (row != null) {
            list.add(row);
        }
        return new ComponentResult(modifier, null, null, null, alignment, crossAlignment, null, null, list, false);
    }

    /**
     * Builds one sticker row from an entry that already holds a Sticker; reached from case 19.
     * Unlike buildStickerSection, the kind comes from the entry and the flag after the position is
     * computed from the sticker's URI.
     */
    public static Object buildMediaSection(Object obj, Object obj2) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        ActionContext actionContext = (ActionContext) obj2;
        NullChecks.checkNotNullAt(actionContext, 0);
        StickerRowContext stickerRowContext = (StickerRowContext) multiStepLambda.owner;
        StickerMediaEntry stickerMediaEntry = (StickerMediaEntry) multiStepLambda.item;
        Sticker sticker = stickerMediaEntry.mediaRef.sticker;
        int i = stickerMediaEntry.position;
        int i2 = multiStepLambda.index;
        StickerKind stickerKind = stickerMediaEntry.kind;
        boolean z;
        // The flag is true only when hasUri() reports a URI and the uri field is also non-null.
        // Either check failing makes it false.
        if (sticker.hasUri()) {
            Uri uri = sticker.uri;
            z = true;
            if (uri == null) {
                z = false;
            }
        } else {
            z = false;
        }
        StyleModifier modifier = ModifierOps.withHeight(ModifierFactory.wrapContent(ComponentUtils.matchParent(StyleModifier.BASE)), UiHelpers.toDimension(StickerRowContext.spacingFor(stickerRowContext, i, i2)));
        Alignment2 alignment = Alignment2.CENTER;
        Alignment3 crossAlignment = Alignment3.CENTER;
        ArrayList list = CollectionFactory.newArrayList();
        RenderContext renderContext = actionContext.renderContext;
        FbUserSession session = stickerRowContext.session;
        Capabilities capabilities = stickerRowContext.capabilities;
        StickerEventSink eventSink = stickerRowContext.eventSink;
        ColorResolver colorResolver = stickerRowContext.colorResolver;
        View view = stickerRowContext.view;
        Fragment fragment = stickerRowContext.fragment;
        StickerViewFactory stickerViewFactory = stickerRowContext.stickerViewFactory;
        // The fallback factory is resolved through ComponentLocator2 rather than ServiceResolver
        // as in the sticker section.
        StickerViewFactory viewFactory = stickerViewFactory == null ? (StickerViewFactory) ComponentLocator2.resolve(renderContext.appContext, 83475) : stickerViewFactory;
        StickerFactoryParams params = new StickerFactoryParams(viewFactory, 4, false);
        RowComponent row = StickerRowFactory.createRow(view, fragment, session, null, renderContext, actionContext, sticker, colorResolver, capabilities, eventSink, stickerRowContext.sourceFlags, stickerKind, params, stickerRowContext.selectedPack,
                i, z, stickerRowContext.showLabel, false, false).build();
        if (row != null) {
            list.add(row);
        }
        return new ComponentResult(modifier, null, null, null, alignment, crossAlignment, null, null, list, false);
    }

    /**
     * Builds the "n of total" label for a paged item; reached from case 4. index is zero-based and
     * is shown one-based: index 0 with total 5 passes 1 and 5 to the string resource. A second
     * resource with the same two numbers gives the content description. item becomes the
     * modifier's tag.
     */
    public static Object buildNumberedItems(Object obj, Object obj2) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        LayoutScope layoutScope = (LayoutScope) obj2;
        StyleModifier modifier = ModifierOps.withPaddingPair(ComponentHelpers.withTag(ComponentHelpers.baseModifierOf(layoutScope, 0), multiStepLambda.item), SpacingFactory.startSpacing(), SpacingFactory.endSpacing());
        Alignment2 alignment = Alignment2.CENTER;
        int i = multiStepLambda.index;
        NumberedItem numberedItem = (NumberedItem) multiStepLambda.owner;
        ArrayList list = CollectionFactory.newArrayList();
        // Adding 1 here is what turns the zero-based position into the displayed number.
        Integer number = i + 1;
        int total = numberedItem.total;
        String label = UiFactory.formatString(layoutScope, number, total, 2132020843);
        TextStyle textStyle = TextStyle.BODY_2_EMPHASIZED;
        TextColor textColor = TextColor.PRIMARY_ON_MEDIA;
        MigColorScheme migColorScheme = numberedItem.scheme;
        String contentDescription = UiFactory.formatString(layoutScope, number, total, 2132020844);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        list.add(new TextComponent(layoutAlignment, truncateAt, fontStyle, null, null, null, verticalAlignment, textColor, null, textStyle, migColorScheme, null, null, label, null, contentDescription, 1.0F,
                0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new ColumnComponent(modifier, null, null, null, null, alignment, null, null, null, list, false);
    }

    /**
     * Binds a pages contextual card when the thread info is a ContentSubtype; any other thread
     * info leaves the view untouched. A failed custom render is reported as a soft error, and
     * template binding still proceeds with the card's slots and the captured index. Reached from
     * case 28.
     */
    public static Object bindPagesCardTemplate(Object obj, Object obj2) {
        MultiStepLambda multiStepLambda = (MultiStepLambda) obj;
        ViewEvent viewEvent = ComponentHelpers.asViewEvent(obj2);
        PagesCardState pagesCardState = (PagesCardState) multiStepLambda.owner;
        View view = viewEvent.getView();
        XmaBinding binding = ((BindingHolder) multiStepLambda.item).binding;
        int i = multiStepLambda.index;
        MessageThreadInfo messageThreadInfo = pagesCardState.thread;
        if (messageThreadInfo instanceof ContentSubtype) {
            ContentSubtype contentSubtype = (ContentSubtype) messageThreadInfo;
            if (contentSubtype != null) {
                if (!pagesCardState.renderer.renderCustom(view, binding, contentSubtype)) {
                    ErrorReporter.softError("PagesContextualCardCustomTemplateXmaComponent", LabelHelpers.describe(binding));
                }
                // Runs whether or not renderCustom succeeded, so slots are bound even after the
                // soft error.
                ComponentUtils.bindTemplate(binding, pagesCardState.slots, contentSubtype, i);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on $id. Branches that break fall through to the final Unit.INSTANCE, and the rest
     * return their own value.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        IndexHandler handler;
        Object target;
        ActionSink sink;
        Object action;
        switch (this.$id) {
            case 0: {
                // Builds a fixed-width PRIMARY BODY_2 text component from item, with the width
                // taken from index.
                NullChecks.checkNotNullAt(obj, 0);
                CharSequence charSequence = (CharSequence) this.item;
                TextStyle textStyle = TextStyle.BODY_2;
                TextColor textColor = TextColor.PRIMARY;
                SchemeHolder schemeHolder = (SchemeHolder) this.owner;
                SchemeHolderCompanion companion = SchemeHolder.COMPANION;
                MigColorScheme migColorScheme = schemeHolder.colorScheme;
                StyleModifier modifier = ModifierOps.withWidth(ComponentHelpers.baseModifier(), UiHelpers.toDimension(this.index));
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
                ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                return new TextComponent(layoutAlignment, truncateAt, fontStyle, null, modifier, null, verticalAlignment, textColor, null, textStyle, migColorScheme, null, null, charSequence,
                        null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false,
                        false, false, false);
            }
            case 1: {
                TextChangeEvent textChangeEvent = (TextChangeEvent) obj;
                // Blank input is stored as an empty string, so a field of spaces is saved as "".
                String text = StringUtils.isBlank(textChangeEvent.getText()) ? "" : textChangeEvent.getText();
                // The list held in item's state is changed in place at index, and the same list
                // object is then placed into the draft.
                List list = (List) ComponentHelpers.currentValue(this.item);
                list.set(this.index, text);
                AiBotCreationViewModel model = ((DialogHelper) ((BotFieldsController) this.owner).controller).viewModel;
                if (model != null) {
                    AtomicStateFlow draftState = model.draftState;
                    Object current;
                    BotDraft draft;
                    // Compare-and-set loop: if another update replaces the draft between the read
                    // and the set, it retries with the newer draft. Only the list field is
                    // replaced, and every other field is copied from the latest value.
                    do {
                        current = draftState.getValue();
                        draft = (BotDraft) current;
                    } while (!draftState.compareAndSet(current, BotDraft.copy(draft.name, draft.description, list, draft.persona, draft.greeting, draft.avatar)));
                }
                break;
            }
            case 2:
                return toggleRoleOrTrait(this, obj);
            case 3:
                // Dispatches only when a handler was captured; a null handler makes the tap a
                // no-op.
                handler = (IndexHandler) this.item;
                if (handler != null) {
                    target = this.owner;
                    StateHelpers.dispatchIndex(target, handler, this.index);
                }
                break;
            case 4:
                return buildNumberedItems(this, obj);
            case 5: {
                InboxTrayActiveNowListBottomsheetFragment fragment = (InboxTrayActiveNowListBottomsheetFragment) this.owner;
                int i = this.index;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                ActiveNowLogger logger = fragment.logger;
                // Logging is skipped without a logger. The count is the fragment's item list size,
                // or 0 when that list is null.
                if (logger != null) {
                    FbUserSession fbUserSession = fragment.fbUserSession;
                    Integer eventType = IntegerEnums.THIRD;
                    Integer position = i;
                    Integer first = IntegerEnums.SECOND;
                    Integer second = IntegerEnums.FIRST;
                    List items = fragment.items;
                    Integer count = items != null ? items.size() : 0;
                    ActiveNowLogger.logEvent(fbUserSession, new LogExtras(first, second, count, null), logger, eventType, position);
                }
                break;
            }
            case 6: {
                InboxTrayActiveNowListBottomsheetFragment fragment = (InboxTrayActiveNowListBottomsheetFragment) this.owner;
                ActiveNowItem activeNowItem = (ActiveNowItem) this.item;
                int i = this.index;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                // A null item skips opening and logging, but A1M below still runs in every case.
                if (activeNowItem != null) {
                    InboxTrayActiveNowListBottomsheetFragment.openItem(activeNowItem, fragment);
                    ActiveNowLogger logger = fragment.logger;
                    if (logger != null) {
                        FbUserSession fbUserSession = fragment.fbUserSession;
                        Integer eventType = IntegerEnums.THIRTY_FIFTH;
                        Integer position = i;
                        Integer first = IntegerEnums.SECOND;
                        Integer second = IntegerEnums.FIRST;
                        List items = fragment.items;
                        Integer count = items != null ? items.size() : 0;
                        ActiveNowLogger.logEvent(fbUserSession, new LogExtras(first, second, count, null), logger, eventType,
                                position);
                    }
                }
                fragment.A1M();
                break;
            }
            case 7: {
                ViewEvent viewEvent = ComponentHelpers.asViewEvent(obj);
                ChipBinder chipBinder = (ChipBinder) this.owner;
                ChipBinder.onChipClicked(viewEvent.getView(), chipBinder, ((BindingHolder) this.item).binding, this.index);
                break;
            }
            case 8:
                // The handler comes from the host, the target from the wrapped item's payload, and
                // index is the position dispatched.
                handler = ((ListHost) this.owner).indexHandler;
                target = ((ItemWrapper) this.item).payload;
                StateHelpers.dispatchIndex(target, handler, this.index);
                break;
            case 9:
                return buildTitleSection(this, obj);
            case 10: {
                KeyPressEvent keyPressEvent = (KeyPressEvent) obj;
                // A null event fails here before the key code is read.
                NullChecks.checkNotNullAt(keyPressEvent, 0);
                // Backspace (key code 67) in an empty field moves focus to the previous field.
                if (keyPressEvent.keyCode == 67) {
                    int i = this.index;
                    // Index 0 is the first field and has no earlier field to move to, so the key
                    // is not consumed there.
                    if (i > 0) {
                        BubbleWrapper wrapper = (BubbleWrapper) this.owner;
                        RenderContext renderContext = wrapper.getComponentContext();
                        TextFieldHandle[] fields = (TextFieldHandle[]) this.item;
                        CharSequence fieldText = TextFieldHelpers.getText(renderContext, fields[i]);
                        if (fieldText == null || fieldText.length() == 0) {
                            TextFieldHelpers.focus(wrapper.getComponentContext(), fields[i - 1]);
                            // Returning true consumes the key press, and every other path returns
                            // false so normal handling continues.
                            return true;
                        }
                    }
                }
                return false;
            }
            case 11: {
                ViewEvent viewEvent = ComponentHelpers.asViewEvent(obj);
                // The haptic effect fires before the callback, which receives the item at index
                // and the tapped view. An index outside the list throws from List.get.
                Haptics.perform(viewEvent.getView(), 1);
                ((NotesTrayItem) this.owner).callback.invoke(((List) this.item).get(this.index), viewEvent.getView());
                break;
            }
            case 12:
                return bindSuggestedReply(this);
            // Ids 13 and 14 share this branch: owner is the handler and item the target.
            case 13:
            case 14:
                handler = (IndexHandler) this.owner;
                target = this.item;
                StateHelpers.dispatchIndex(target, handler, this.index);
                break;
            case 15: {
                NullChecks.checkNotNullAt(obj, 0);
                // Wraps the reducer held in item with start and end marker points keyed by index.
                // With no logger module, the reducer runs without markers. If the reducer throws,
                // the end marker is not emitted.
                MarkerLoggerModule markerLoggerModule = (MarkerLoggerModule) this.owner;
                if (markerLoggerModule != null) {
                    int i = this.index;
                    markerLoggerModule.performanceLogger.markerPoint(16267571, i, "reducer_chain_start");
                }
                Object result = ((Function1) this.item).invoke(obj);
                if (markerLoggerModule != null) {
                    int i = this.index;
                    markerLoggerModule.performanceLogger.markerPoint(16267571, i, "reducer_chain_end");
                    return result;
                }
                return result;
            }
            case 16: {
                NullChecks.requireNonNull(obj);
                // Builds an emoji grid cell. Its stable id is derived from index, and its click
                // handler is a GridLambda bound to the same grid state.
                EmojiGridState gridState = (EmojiGridState) this.owner;
                Emoji emoji = ((EmojiEntry) this.item).emoji;
                int i = this.index;
                FbUserSession session = gridState.session;
                int spanCount = gridState.spanCount;
                StickerEventSink eventSink = gridState.eventSink;
                boolean enabled = gridState.enabled;
                int cellSize = gridState.sizeResolver.resolveSize(IntegerEnums.SECOND);
                EmojiSurface surface = EmojiSurface.COMPOSER_EMOJI_TAB;
                GridLambda clickHandler = GridLambda.create(gridState, 158);
                long id = ComponentHelpers.toLongId(i);
                return new EmojiCell(session, emoji, surface, eventSink, clickHandler, spanCount, cellSize, id, enabled);
            }
            case 17: {
                MediaPickerState pickerState = (MediaPickerState) this.owner;
                int i = this.index;
                sink = pickerState.actionSink;
                // With no action sink the selection is dropped, and no action object is created.
                if (sink != null) {
                    IndexSelectedAction selectedAction = new IndexSelectedAction(0);
                    action = selectedAction;
                    selectedAction.index = i;
                    sink.dispatch(action);
                }
                break;
            }
            case 18:
                sink = ((GalleryState) this.owner).actionSink;
                if (sink != null) {
                    GalleryMediaItem mediaItem = (GalleryMediaItem) this.item;
                    int i = this.index;
                    GalleryItemAction itemAction = new GalleryItemAction(0);
                    action = itemAction;
                    // The captured media item must be non-null before it is attached to the
                    // action.
                    NullChecks.requireNonNull(mediaItem);
                    itemAction.item = mediaItem;
                    itemAction.index = i;
                    sink.dispatch(action);
                }
                break;
            case 19:
                return buildMediaSection(this, obj);
            case 20:
                return buildStickerSection(this, obj);
            case 21: {
                // Returns the factory's empty value instead of Unit, and the captured sticker and
                // index are not read.
                long defaultId = StickerItemComparatorLegacy.DEFAULT_ID;
                return CollectionFactory.emptyValue();
            }
            case 22: {
                StickerItemComparatorLegacy comparator = (StickerItemComparatorLegacy) this.owner;
                long defaultId = StickerItemComparatorLegacy.DEFAULT_ID;
                // The comparator's handler receives the captured sticker as target and index as
                // position.
                handler = comparator.indexHandler;
                target = this.item;
                StateHelpers.dispatchIndex(target, handler, this.index);
                break;
            }
            case 23: {
                // Updates the thread header avatar at most once per powerup type per source. The
                // update needs a non-blank source label and a type marked as an avatar type, and
                // the seen set records each type already sent.
                AvatarRequest avatarRequest = (AvatarRequest) this.owner;
                ThreadHeaderSource source = avatarRequest.source;
                FbUserSession session = avatarRequest.session;
                PowerupType type = ((AvatarPayload) this.item).holder.getType();
                int i = this.index;
                NullChecks.requireNonNull(session);
                NullChecks.checkNotNull(type);
                if (!StringUtils.isBlank(source.label)) {
                    java.util.Set seen = source.seen;
                    if (!seen.contains(type) && type.isAvatarType) {
                        AvatarUpdater avatarUpdater = (AvatarUpdater) ServiceLocator7.getValue(source.serviceLocator);
                        String label = source.label;
                        avatarUpdater.updateAvatar(session, source.surface, type, label, i);
                        // The type is recorded only after the update call, so a call that throws
                        // leaves it unrecorded and a later tap tries again.
                        seen.add(type);
                    }
                }
                break;
            }
            case 26:
                return buildReactionsSection(this, obj);
            case 27: {
                // The delegate's default initialization runs first, so the label and role set
                // afterwards are not overwritten by it.
                AccessibilityInitEvent initEvent = (AccessibilityInitEvent) obj;
                NullChecks.requireNonNull(initEvent);
                String label = ResourceHelpers.getString((ResourceContext) this.item, this.index);
                View view = initEvent.getView();
                AccessibilityNodeInfoCompat info = initEvent.getInfo();
                initEvent.getDelegate().onInitializeAccessibilityNodeInfo(view, info);
                ComponentUtils.setContentDescription(info, label);
                AccessibilityRoles.apply(info, null);
                break;
            }
            case 28:
                return bindPagesCardTemplate(this, obj);
            case 29:
                handler = ((ScrollHost) this.owner).indexHandler;
                target = this.item;
                StateHelpers.dispatchIndex(target, handler, this.index);
                break;
            case 30: {
                // Forwards a suggestion tap to the list's callback. The event id is the position
                // as text, so index 4 becomes "4". Null text or subtitle fails before the callback
                // runs.
                SuggestionListState listState = (SuggestionListState) this.owner;
                long defaultId = SuggestionListState.DEFAULT_ID;
                Function1 callback = listState.onSuggestionClick;
                Suggestion suggestion = (Suggestion) this.item;
                String text = suggestion.text;
                String subtitle = suggestion.subtitle;
                String id = String.valueOf(this.index);
                NullChecks.requireNonNull(text);
                NullChecks.checkNotNull(subtitle);
                SuggestionEvent suggestionEvent = new SuggestionEvent();
                suggestionEvent.text = text;
                suggestionEvent.subtitle = subtitle;
                suggestionEvent.id = id;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(suggestionEvent);
                break;
            }
            case 31:
                // Same dispatch as cases 13 and 14, but here item is the handler and owner the
                // target.
                handler = (IndexHandler) this.item;
                target = this.owner;
                StateHelpers.dispatchIndex(target, handler, this.index);
                break;
            // Reached by every id not listed above, which includes the reaction cell clicks built
            // with ids 24 and 25. The selection holder is written only while nothing is pending,
            // and the listener is told of the selection in both cases.
            default: {
                ReactionsState reactionsState = (ReactionsState) this.owner;
                if (reactionsState.pending == null) {
                    StateHelpers.setIntState((MutableIntStateHolder) this.item, this.index);
                }
                reactionsState.listener.onSelected(this.index);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
