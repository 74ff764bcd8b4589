/*
 * Builds an assistant response card as one vertical Section whose children are added in a fixed
 * order: an optional icon with a source caption, a status header row, up to two templated text
 * sections, and a trailing button row. The ResponseState in this.state drives every choice. Its
 * card type decides whether an icon drawable exists. Its error, answer and partial predicates pick
 * the header text and which sections appear. Its shared-session flag, combined with mobile-config
 * booleans, selects which SectionModel2 of labelled pairs fills the second section. Label pairs
 * become tappable spans by binding one EventDispatchCallback per pair and expanding a template
 * string with them.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AssistantCardRenderer extends BaseComponent {
    public ExecutorContext theme;
    public ResponseLabels strings;
    public ResponseState state;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Drawable componentBuildIcon;
        Preconditions2.checkNotNullAt(componentContext, 0);
        ResponseState responseState = this.state;
        Integer colorResource = null;
        // Only TYPE_TIME cards get an icon. For any other type componentBuildIcon stays null, so a
        // card of another type that is neither in error nor in answer state throws at the null
        // check in the icon branch below.
        if (responseState.cardType == IntConstants.TYPE_TIME) {
            ColorRequest colorRequest = responseState.getColorRequest();
            ResponseSource responseSource = responseState.source;
            // For the four listed sources colorResource stays null and buildIcon gets no tint
            // override; every other source resolves the ICON color token first.
            if (responseSource != ResponseSource.MUSIC_ASSISTANT && responseSource != ResponseSource.VOICE && responseSource != ResponseSource.BIZ_VOICE_AGENT && responseSource != ResponseSource.RESPONSE_CARD) {
                colorResource = ItemBuilder.resolveColorToken(componentContext, ItemKind.ICON, null);
            }
            componentBuildIcon = ItemBuilder.buildIcon(componentContext, colorRequest, colorResource);
        } else {
            componentBuildIcon = null;
        }
        BaseStyle colorToken = ComponentBox.EMPTY;
        long defaultSpacing = DimensionUtils.getDefaultSpacing();
        // The outer container uses the empty base style sized by default spacing; colorToken, the
        // same empty style, is reused as the base modifier for the inner pieces.
        ComponentBox builderSized = ModifierFactory2.sized(colorToken, Dimension2.of(defaultSpacing));
        ArrayList arrayListNewArrayList = CollectionUtils2.newArrayList();
        // The icon and the source caption are added only while the response is neither an error
        // nor an answer. The icon is wrapped as a CENTER_CROP drawable whose modifier is sized by
        // item spacing.
        if (!ResponseState.isErrorState(responseState) && !ResponseState.isAnswerState(responseState)) {
            ComponentBox builderWithSize = SpacingFactory.withSize(BoundsReader.wrapModifier(ResponseState.buildIconModifier(colorToken, responseState)), DimensionUtils.getItemSpacing());
            if (componentBuildIcon == null) {
                throw CollectionUtils2.nullValueException();
            }
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            IteratorUtil.requireLeading(componentBuildIcon, builderWithSize, scaleType);
            arrayListNewArrayList.add(new CenterCropDrawable(componentBuildIcon, scaleType, builderWithSize, true));
            String sourceText = responseState.getSourceText();
            // The same 4-unit spacing feeds both the caption's TextStyle and its padding modifier,
            // with defaultSpacing as the style's second value.
            long textSpacing = DimensionUtils.rawIntBits(4);
            TextStyle textStyle = new TextStyle(textSpacing, defaultSpacing);
            ComponentBox textModifier = SpacingFactory.withTextStyle(colorToken, SpacingFactory.defaultPadding(), textSpacing);
            arrayListNewArrayList.add(new TextComponent2(null, textModifier, TextAlignment.CENTER, null, VerticalAlignment.TOP, ItemKind.SUBTITLE, ModifierSet.TOP, textStyle, sourceText, null, null, null, null, 0, 0, 0, false, false, false, false));
        }
        // Header choice is tested in priority order: error, answer, partial, then default. Error,
        // answer and partial share STATUS_ICON with different strings, and only the default case
        // uses DEFAULT_ICON, so a state that is both error and answer shows the error header.
        HeaderRow headerRow = ResponseState.isErrorState(responseState) ? new HeaderRow(ColorRequest.STATUS_ICON, responseState.context.getString(2132029411), null) : ResponseState.isAnswerState(responseState) ? new HeaderRow(ColorRequest.STATUS_ICON, responseState.context.getString(2132029423), null) : ResponseState.isPartialState(responseState) ? new HeaderRow(ColorRequest.STATUS_ICON, responseState.context.getString(2132029420), null) : new HeaderRow(ColorRequest.DEFAULT_ICON, responseState.context.getString(2132029384), null);
        arrayListNewArrayList.add(headerRow);
        // This string is the template for the first text section; it is expanded later with spans
        // built from the four source, date, time and day pairs in listAsList.
        String string = responseState.context.getString(2132029410);
        ResponseLabels responseLabels = responseState.labels;
        List listAsList = Arrays.asList(Pair2.create(responseState.context.getString(2132029375), responseLabels.sourceLabel), Pair2.create(responseState.context.getString(2132029372), responseLabels.dateLabel), Pair2.create(responseState.context.getString(2132029374), responseLabels.timeLabel), Pair2.create(responseState.context.getString(2132029371), responseLabels.dayLabel));
        SectionModel2 sectionModel2;
        boolean detailSection = false;
        // detailSection can become true only with a shared session. It reads a boolean from the
        // global MobileConfig rather than from the user session's config, and the session must be
        // non-null first.
        if (ResponseState.hasSharedSession(responseState)) {
            Preconditions2.checkNotNullAt(responseState.userSession, 0);
            SessionConfig sessionConfig = SessionConfig.INSTANCE;
            detailSection = AlphaMath.getBoolean(MobileConfig.getConfig(), 72340993160453562L);
        }
        // Section model choice runs in priority order: the detail flag gives two pairs, then the
        // first per-session flag gives five, then the second gives three, and otherwise a
        // single-pair fallback. A later flag is consulted only when every earlier one is false.
        if (detailSection) {
            String string2 = responseState.context.getString(2132029382);
            Pair2 detailPair = Pair2.create(responseState.context.getString(2132029378), responseLabels.detailLabel);
            Pair2[] sectionPairs = TwoPairs.of(responseState.context.getString(2132029370), responseLabels.actionLabel, detailPair);
            sectionModel2 = new SectionModel2(null, null, string2, Arrays.asList(sectionPairs));
        } else {
            ResponseSource responseSource2 = ResponseSource.RESPONSE_CARD;
            // For RESPONSE_CARD sources the user session is checked non-null at each step of the
            // chain, even when no shared session exists and no per-session config will be read.
            if (responseState.source == responseSource2) {
                Preconditions2.checkNotNull(responseState.userSession);
            }
            // The per-session flag is read only when a shared session exists, because &&
            // short-circuits before SharedUtils.getMobileConfig is called.
            if (ResponseState.hasSharedSession(responseState) && AlphaMath.getBoolean(SharedUtils.getMobileConfig(responseState.userSession), 72340993160322488L)) {
                String string2 = responseState.context.getString(2132029376);
                List listAsList2 = Arrays.asList(Pair2.create(responseState.context.getString(2132029378), responseLabels.firstLabel), Pair2.create(responseState.context.getString(2132029370), responseLabels.actionLabel), Pair2.create(responseState.context.getString(2132029372), responseLabels.dateLabel), Pair2.create(responseState.context.getString(2132029374), responseLabels.timeLabel), Pair2.create(responseState.context.getString(2132029371), responseLabels.dayLabel));
                sectionModel2 = new SectionModel2(null, null, string2, listAsList2);
            } else {
                if (responseState.source == responseSource2) {
                    Preconditions2.checkNotNull(responseState.userSession);
                }
                if (ResponseState.hasSharedSession(responseState) && AlphaMath.getBoolean(SharedUtils.getMobileConfig(responseState.userSession), 72340993160388025L)) {
                    String string2 = responseState.context.getString(2132029377);
                    Pair2 thirdPair = Pair2.create(responseState.context.getString(2132029378), responseLabels.thirdLabel);
                    Pair2 actionPair = Pair2.create(responseState.context.getString(2132029370), responseLabels.actionLabel);
                    Pair2[] sectionPairs = ThreePairs.of(responseState.context.getString(2132029373), responseLabels.timeLabel, thirdPair, actionPair);
                    sectionModel2 = new SectionModel2(null, null, string2, Arrays.asList(sectionPairs));
                } else {
                    if (responseState.source == responseSource2) {
                        Preconditions2.checkNotNull(responseState.userSession);
                    }
                    String string2 = responseState.context.getString(2132029408);
                    List listAsList2 = Collections.singletonList(Pair2.create(responseState.context.getString(2132029381), responseLabels.secondLabel));
                    // The fallback always has exactly one pair, so the second section then expands
                    // its template with a single span.
                    sectionModel2 = new SectionModel2(null, null, string2, listAsList2);
                }
            }
        }
        // The first templated section appears only when there is no shared session and the
        // response is not in answer state.
        if (!ResponseState.hasSharedSession(responseState)) {
            if (responseState.source == ResponseSource.RESPONSE_CARD) {
                Preconditions2.checkNotNull(responseState.userSession);
            }
            if (!ResponseState.isAnswerState(responseState)) {
                long sectionSpacing = DimensionUtils.rawIntBits(4);
                ComponentBox component = BoundsReader.wrapModifier(SpacingFactory.withSpacingValue(colorToken, Dimension2.of(15), sectionSpacing));
                ArrayList arrayListNewArrayList2 = CollectionUtils2.newArrayList();
                // Spans are appended after whatever ListCopier.copyOf returns, in the same order
                // as the pairs, and that combined list is what expandTemplateText receives.
                ArrayList listCopyOf = ListCopier.copyOf(listAsList);
                Iterator iterator = listAsList.iterator();
                while (iterator.hasNext()) {
                    Pair2 pair2 = CollectionFactory.nextOf(iterator);
                    Context context2 = componentContext.scopedContext.androidContext;
                    // Each pair's second element is cast to String and passed as the callback's
                    // text, so a non-String label value throws a ClassCastException here.
                    String second = (String) pair2.second;
                    // Each pair gets its own DispatchFunction5 built over that pair, so tapping a
                    // span dispatches for that pair alone; the first section uses code 86 and the
                    // second uses 87.
                    DispatchFunction5 dispatchFunction = DispatchFunction5.create(pair2, 86);
                    listCopyOf.add(ButtonBinder.bind(componentContext, new EventDispatchCallback(context2, dispatchFunction, this, second, 5)));
                }
                CharSequence strExpandTemplateText = MetaAiUtils.expandTemplateText(string, listCopyOf);
                // When template expansion yields null, the title of the chosen section model is
                // shown instead, so the section never gets null text.
                if (strExpandTemplateText == null) {
                    strExpandTemplateText = sectionModel2.title;
                }
                arrayListNewArrayList2.add(new TextComponent2(null, null, TextAlignment.CENTER, null, VerticalAlignment.TOP, ItemKind.TITLE, ModifierSet.CENTER, TextStyle.create(sectionSpacing), strExpandTemplateText, null, null, null, null, 0, 0, 0, false, false, false, false));
                arrayListNewArrayList.add(new Section(component, null, null, null, null, null, null, null, arrayListNewArrayList2, false));
            }
        }
        // The second section is skipped only in answer state; otherwise it is shown whether or not
        // a shared session exists.
        if (!ResponseState.isAnswerState(responseState)) {
            long defaultSpacing3 = DimensionUtils.getSectionSpacing();
            ComponentBox builderWrapModifier = BoundsReader.wrapModifier(SpacingFactory.withSpacingValueB(colorToken, Dimension2.of(15), defaultSpacing3));
            ArrayList arrayListNewArrayList3 = CollectionUtils2.newArrayList();
            List list = sectionModel2.items;
            CharSequence strExpandTemplateText2;
            // A model with null items skips span binding and shows its title as plain text; all
            // four models built above pass a non-null list.
            if (list != null) {
                String str = sectionModel2.title;
                ArrayList listCopyOf2 = ListCopier.copyOf(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Pair2 pair22 = CollectionFactory.nextOf(iterator);
                    Context context2 = componentContext.scopedContext.androidContext;
                    String second = (String) pair22.second;
                    DispatchFunction5 dispatchFunction = DispatchFunction5.create(pair22, 87);
                    listCopyOf2.add(ButtonBinder.bind(componentContext, new EventDispatchCallback(context2, dispatchFunction, this, second, 5)));
                }
                CharSequence strExpandTemplateText3 = MetaAiUtils.expandTemplateText(str, listCopyOf2);
                strExpandTemplateText2 = strExpandTemplateText3 == null ? sectionModel2.title : strExpandTemplateText3;
            } else {
                strExpandTemplateText2 = sectionModel2.title;
            }
            arrayListNewArrayList3.add(new TextComponent2(null, null, TextAlignment.CENTER, null, VerticalAlignment.TOP, ItemKind.TITLE, ModifierSet.CENTER, TextStyle.create(DimensionUtils.rawIntBits(4)), strExpandTemplateText2, null, null, null, null, 0, 0, 0, false, false, false, false));
            arrayListNewArrayList.add(new Section(builderWrapModifier, null, null, null, null, null, null, null, arrayListNewArrayList3, false));
        }
        // The button row is added in every state and is always the last child, after whichever
        // sections were included.
        long defaultSpacing4 = DimensionUtils.getSectionSpacing();
        ComponentBox buttonModifier = PaddingFactory.padding(null, Dimension2.of(defaultSpacing4), Dimension2.of(defaultSpacing4), null, null, null, null);
        String string3 = StringResources2.getString(componentContext, 2132029385);
        Integer typeAction = IntConstants.TYPE_ACTION;
        // The click action is created over this renderer, so a tap dispatches back to this
        // component.
        ActionInvoker2 clickAction = ActionInvoker2.create(this, 45);
        Integer num = 4;
        arrayListNewArrayList.add(new ButtonRow(buttonModifier, null, null, null, null, null, null, null, string3, IntConstants.TYPE_TIME, typeAction, IntConstants.TYPE_TIME, num, num, clickAction, true, false));
        return new Section(builderSized, null, null, null, null, null, null, null, arrayListNewArrayList, false);
    }
}
