/*
 * Builds a quiz card tree from quizData and the quiz state in config, either as a question screen
 * or, once the state is marked revealed, as a results screen. render first cleans the stored
 * indices, then gets cached state holders for highlight, hints, recap selection and reveal from
 * the component context, and rebuilds the state from their current values. It then finds a
 * listener in itemList that the click actions report to, and fills in either the results list or
 * the current question with its options, hints, explanation and footer. The static helpers build
 * the footer, the option descriptions and the score, and are usable without an instance.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.text.TextUtils;
import android.view.ViewOutlineProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Renders quiz content in one of two modes.
 *
 * <ol>
 *   <li><b>Question view</b>: the progress line, the current question, its options, a hint toggle
 *       with the hints, the explanation once answered, and the navigation footer.</li>
 *   <li><b>Results view</b>: the score, a recap row per question that expands to the explanation
 *       and the correct answer, and a retry button.</li>
 * </ol>
 */
public final class StudyQuizComponent extends BaseComponent {
    /**
     * Shared transition spec that createAnimation applies to every animation it builds.
     */
    public static final ThreadRenderFlags TRANSITION_SPEC = new AnimationConfig2(
            AnimationFactory.DEFAULT_INTERPOLATOR, 300);
    /**
     * Passed to every rich content block built by buildOptionContent as its first argument.
     */
    public TitleProvider titleProvider;
    public TimedEventListener timedListener;
    /**
     * Supplies the stored quiz state, the streaming flag and the surfaceKey used to resolve every
     * color and text style.
     */
    public RichResponseContainerConfig config;
    public QuizData quizData;
    /**
     * Searched by render for the listener that click actions report to, and passed into each rich
     * content block.
     */
    public ClassIterables itemList;

    @Override
    public Component2 render(ComponentContext3 c) {
        QuizData quiz = quizData;
        List items = quiz.items;
        RichResponseContainerConfig cfg = config;
        QuizState rawState = cfg.quizState;
        // A missing stored state starts an empty quiz: no index, highlight or selection, no
        // answers, and both flags false.
        QuizState state = rawState != null ? rawState
                : new QuizState(null, null, null, MapHelpers.emptyMap(), false, false);
        int total = items.size();

        Integer index;
        if (state.index != null) {
            int i = state.index;
            // The stored index is kept only when it lies in [0, total). With 5 questions, index 5
            // or -1 becomes null and the advancer picks the index.
            index = i >= 0 && i < total ? state.index : null;
        } else {
            index = null;
        }
        QuizAdvancer advancer = QuizAdvancer.INSTANCE;
        Map answers = state.answers;
        Integer highlightIndex = state.highlightIndex;
        Integer selectedIndex = state.selectedIndex;
        boolean submitted = state.submitted;
        boolean revealed = state.revealed;
        // Looks up the question the advancer would show for the raw state, so its option count can
        // bound the highlight below; getOrNull gives null when that index is outside the list.
        QuizItem qRecap = (QuizItem) ListUtils2.getOrNull(quiz.items,
                advancer.nextIndex(new QuizState(index, highlightIndex, selectedIndex, answers, submitted, revealed), total));
        int recapOptionCount = qRecap != null && qRecap.options != null ? qRecap.options.size() : 0;

        // Drop indices that point outside the question list or the option list
        Integer validSelected = null;
        if (selectedIndex != null) {
            int i = selectedIndex.intValue();
            if (i >= 0 && i < total) {
                validSelected = selectedIndex;
            }
        }
        Integer validHighlight = null;
        if (highlightIndex != null) {
            int i = highlightIndex.intValue();
            // The highlight indexes an option and is bounded by the option count. With 4 options,
            // a highlight of 4 is dropped.
            if (i >= 0 && i < recapOptionCount) {
                validHighlight = highlightIndex;
            }
        }
        // From here on, state holds only the checked indices; each cached holder below is created
        // with this object as its key.
        state = new QuizState(index, validHighlight, validSelected, answers, submitted, revealed);

        c.startSlot(206113583, 0);
        MutableStateHolder2 highlightState;
        try {
            Object[] keys0 = {state};
            highlightState = UiFactory.runInCache(c, LambdaDispatcher3.create(state, 55), keys0);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        c.startSlot(206113584, 0);
        MutableStateHolder2 hintsState;
        try {
            Object[] keys1 = {state};
            hintsState = UiFactory.runInCache(c, LambdaDispatcher3.create(state, 53), keys1);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        c.startSlot(206113585, 0);
        MutableStateHolder2 selectedState;
        try {
            Object[] keys2 = {state};
            selectedState = UiFactory.runInCache(c, LambdaDispatcher3.create(state, 51), keys2);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        // Index of the question on screen, taken from the checked state; it is the key into the
        // answers map and the key of the reveal holder.
        int currentIndex = advancer.nextIndex(state, items.size());
        Map stateAnswers = state.answers;
        Integer currentKey = currentIndex;
        Integer currentAnswer = (Integer) stateAnswers.get(currentKey);
        c.startSlot(206113586, 0);
        MutableStateHolder2 revealState;
        try {
            Object[] keys3 = {currentKey};
            // The reveal holder starts from the stored answer for this question and is keyed on
            // the question index, so moving to another question gives it a new holder.
            revealState = ResultWrapper.wrap(c, LambdaDispatcher3.create(currentAnswer, 52), keys3);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        c.startSlot(206113587, 0);
        try {
            Object[] keys4 = {currentKey, currentAnswer};
            // Runs with the reveal holder whenever the question index or its stored answer
            // changes.
            EffectRunner.run(c, EffectFactory.create(currentAnswer, revealState, 39), keys4);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        Integer resolvedHighlight = (Integer) ViewHelpers.getStateValue(c, highlightState);
        boolean hintsShown = StateUtils.asBoolean(hintsState);
        Integer resolvedSelected = (Integer) selectedState.getValue();
        Integer stateIndex = state.index;
        boolean stateRevealed = state.revealed;
        // Rebuilds the state from the holders' current values. The hints flag is stored in the
        // submitted slot, which is where the hint section below reads its visibility from.
        state = new QuizState(stateIndex, resolvedHighlight, resolvedSelected, stateAnswers, hintsShown, stateRevealed);
        c.startSlot(206113588, 0);
        try {
            Object[] keys = {hintsState.getValue(), currentAnswer, selectedState.getValue()};
            // Logs with the items and this component, keyed on the hint flag, the current answer
            // and the recap selection, so a change in any of them makes a new key set.
            EventLogger13.logWithArgs(c, ActionRunner.create(items, this, 34), keys);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        c.endSlot();
        c.startSlot(206113589, 0);
        ViewOutlineProvider surfaceModifier;
        try {
            // Outline provider used for the card background in buildHeader.
            surfaceModifier = (ViewOutlineProvider) LambdaDispatcher3.runWithContext(c, new Object[0], 54);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        c.endSlot();
        c.startSlot(206113590, 0);
        AnimatorController headerDelegate;
        try {
            headerDelegate = ConstantLambda.obtainDelegate(c, 70);
        } catch (Throwable t) {
            c.endSlot();
            throw t;
        }
        // Click action for the whole card, built from the obtained delegate, the items and this
        // component.
        SwitchedLambda headerAction = SwitchedLambda.newInstance(headerDelegate, items, this, 149);
        // Both returns come after every cached holder and effect above, so each render reaches
        // those calls in the same order whether or not content is shown.
        if (cfg.isStreaming) return null;
        if (items.isEmpty()) return null;

        // The first entry registered for the listener class supplies the handler, if it has that type
        Iterator iter = ClassIterables.filterByClass(IntegerListener2.class, itemList);
        Object handler = null;
        while (iter.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iter);
            StableKeyed entryKey = DrawableFactory.keyOf(entry);
            Object candidate = entry.getValue();
            // Stops at the first entry whose key matches the listener class. If that entry's value
            // is not an IntegerListener2, handler stays null and the actions below get null.
            if (ViewHelpers.isAssignableFromType(IntegerListener2.class, entryKey)) {
                if (candidate instanceof IntegerListener2) {
                    handler = candidate;
                }
                break;
            }
        }

        if (state.revealed) {
            // Results view
            DispatchFunction2 toggleRecap = DispatchFunction2.create(selectedState, handler, state, 41);
            int correctCount = countCorrectAnswers(state, items);
            // Integer percentage that rounds down: 3 of 4 correct gives 75, and 2 of 3 gives 66.
            // The empty branch protects against division by zero, though an empty list has already
            // returned above.
            int correctPct = items.isEmpty() ? 0 : (correctCount * 100) / items.size();
            ComponentBox rootStyle = buildHeader(surfaceModifier, c, headerAction);
            ArrayList arrayList = CollectionFactory.newArrayList();
            String headerText = quiz.headerText;
            if (headerText != null && !StringUtils.isNotBlank(headerText)) {
                arrayList.add(buildTextItem(headerText));
            }
            // Score line formatted from the correct count and the question count.
            String scoreLabel = UiFactory.formatCachedPair(c, correctCount, SizeUtils.sizeOf(items), 2132037833);
            ContentAlignment contentAlignment = ContentAlignment.START_WRAPPED;
            ColorToken caption = ColorToken.TEXT_SECONDARY;
            String cardStyle = cfg.surfaceKey;
            BaseStyle base = ComponentBox.EMPTY_STYLE;
            long headerGap = Clock4.dimensionHeader();
            ComponentBox hPadding = SpacingFactory.withMargin(base, Dimension2.of(headerGap));
            TextAlignment textStart = TextAlignment.TEXT_START;
            VerticalAlignment valignTop = VerticalAlignment.TOP;
            DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
            arrayList.add(new TextComponent2(null, hPadding, textStart, null, valignTop, caption, contentAlignment, defaultConfig, scoreLabel, null, null, null, cardStyle, 0, 0, 0, false, false, false, false));
            Integer pct = correctPct;
            String scoreTitle = StringResolver.getStringFormat(c, pct, 2132037834);
            ContentAlignment contentAlignment2 = ContentAlignment.CONTENT_CENTER;
            TextAlignment center = TextAlignment.CENTER;
            ComponentBox fullWidth = SpacingFactory.fromStyle(base);
            long gap = Clock4.dimensionGap();
            // Title spacing and style also depend on the percentage, which is passed in again as a
            // format argument.
            ComponentBox useTitleStyle = BundleReader.withStringArgs(Spacing.withSpacing(fullWidth, gap), c, pct, 2132037835);
            arrayList.add(new TextComponent2(null, useTitleStyle, center, null, valignTop, caption, contentAlignment2, defaultConfig, scoreTitle, null, null, null, cardStyle, 0, 0, 0, false, false, false, false));
            ComponentBox recapSectionStyle = Spacing.withSpacing(base, gap);
            ArrayList arrayList2 = CollectionFactory.newArrayList();
            int itemIdx = 0;
            // One recap row per question, in list order; itemIdx is the question index used to
            // look up answers and the selection.
            for (Object obj : items) {
                int nextItemIdx = itemIdx + 1;
                // itemIdx can only be negative after int overflow, so the loop fails rather than
                // using a wrapped index.
                if (itemIdx < 0) {
                    Assertions2.failOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                QuizItem recapQ = (QuizItem) obj;
                Object answerForRecap = CollectionFactory.mapValueAt(state.answers, itemIdx);
                Number selectedForRecap = state.selectedIndex;
                // A row is expanded when the recap selection equals its index; at most one row is
                // expanded, since selection is a single index.
                boolean isSelected = selectedForRecap != null && selectedForRecap.intValue() == itemIdx;
                boolean even = CollectionFactory.isEvenIndex(itemIdx);
                SwitchLambda2 lambda = new SwitchLambda2(toggleRecap, itemIdx, 41);
                boolean isCorrectAnswer;
                ColorToken stateToken;
                // A question counts as correct only when an answer is stored and the correct list
                // contains it; an unanswered question uses the neutral color like a wrong one.
                if (answerForRecap != null && recapQ.correctAnswers.contains(answerForRecap)) {
                    isCorrectAnswer = true;
                    stateToken = ColorToken.ACCENT;
                } else {
                    isCorrectAnswer = false;
                    stateToken = ColorToken.NEUTRAL;
                }
                // Index badge box of fixed size whose leading spacing is picked by
                // CollectionFactory.isEvenIndex on the row index.
                ComponentBox indextone = AnimationFinisher.applyDimensions(Spacing.withSpacing(SpacingFactory.withSize(SpacingFactory.fromStyle(base), Clock4.fromDp(52.0F)), even ? Spacing.defaultSpacing() : Clock4.dimensionStart()), Clock4.fromDp(16.0F), headerGap);
                ComponentScope scope = c.androidContext;
                BorderDrawableBuilder borderDrawableBuilder = BorderDrawable.forContext(scope);
                BorderPosition edgeMode = BorderPosition.ALL;
                String itemStyle = cfg.surfaceKey;
                borderDrawableBuilder.setBorderColor(edgeMode, ColorResolver3.resolveColor(c, stateToken, itemStyle));
                // Recap borders always use twice the small spacing as width, unlike option
                // borders, which thicken only when highlighted or graded.
                borderDrawableBuilder.setBorderWidth(edgeMode, ColorResolver3.resolveSpacing(c, SpacingToken.SMALL) * 2.0F);
                ComponentBox indexBorder = DrawableFactory.finishDrawable(UiHelpers.applyFloatTransform(borderDrawableBuilder, indextone, 16.0F));
                int indexLabelRes = isCorrectAnswer ? 2132037823 : 2132037824;
                String indexLabel = StringResolver.getString(c, indexLabelRes);
                // The badge is clickable and toggles this row. Its text combines the formatted
                // question with a correct or incorrect label, and the format depends on whether
                // the row is expanded.
                ComponentBox dotBox = ClickModifiers.wrapWithFlow(LayoutSize.withContent(indexBorder, UiFactory.formatCachedPair(c, QuizTextFormatter.format(recapQ.question), indexLabel, isSelected ? 2132037829 : 2132037828)), lambda, 107);
                ComponentBox contentPadding = SpacingFactory.withMargin(base, DimensionUtils.dimensionLabel());
                ArrayList colContent = CollectionFactory.newArrayList();
                Alignment3 topVertical = Alignment3.CENTER;
                ArrayList rowChildren = CollectionFactory.newArrayList();
                IconType2 markType = isCorrectAnswer ? IconType2.FILLED : IconType2.OUTLINE;
                Integer iconColor = ColorResolver3.resolveIntColor(c, stateToken, itemStyle);
                Float zero = 0.0F;
                ViewHelpers.addIndexedItem(LayoutSize.wrap(Spacing.withInset(UiFactory.applyLongPair(BoxBuilder.buildBox(base, null, null, zero, null), gap), headerGap)), markType, iconColor, rowChildren);
                // Row caption numbers questions from one: index 0 shows as 1 before the question
                // text.
                String qtext = UiFactory.formatCachedPair(c, itemIdx + 1, recapQ.question.text, 2132037830);
                ContentAlignment textAlign = ContentAlignment.START;
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Float qMinHeightPx = ProviderFactory.defaultFloat();
                ComponentBox qTextStyle = BoxBuilder.buildBox(base, null, qMinHeightPx, qMinHeightPx, null);
                // The caption is limited to one line and truncated at the end.
                rowChildren.add(new TextComponent2(truncateAt, qTextStyle, textStart, null, valignTop, caption, textAlign, defaultConfig, qtext, null, null, null, itemStyle, 1, 0, 0, false, false, false, false));
                IconType2 selType;
                if (isSelected) {
                    selType = IconType2.SELECTED;
                } else {
                    selType = IconType2.DEFAULT;
                }
                Integer selectedItemColor = ColorResolver3.resolveIntColor(c, ColorToken.TEXT_PRIMARY, itemStyle);
                ViewHelpers.addIndexedItem(LayoutSize.wrap(UiFactory.applyLongPair(BoxBuilder.buildBox(base, null, null, zero, null), gap)), selType, selectedItemColor, rowChildren);
                colContent.add(new ColumnComponent(dotBox, null, null, null, null, topVertical, null, null, null, rowChildren, false));
                if (isSelected) {
                    // Expanded recap: explanation and the first correct option
                    long back = Clock4.dimensionBack();
                    ComponentBox bodyStyle = ContainerUtils.wrapWithKey(scope, UiHelpers.withOffset(Spacing.withPadding(base, back), headerGap),
                            StringUtils2.concatStringInt("study_quiz_recap_body_", itemIdx));
                    ArrayList bodyChildren = CollectionFactory.newArrayList();
                    QuizBlock explanation = recapQ.explanation;
                    if (explanation != null) {
                        bodyChildren.add(buildOptionContent(explanation, isCorrectAnswer ? ColorToken.ACCENT : ColorToken.NEUTRAL));
                    }
                    // Only the first listed correct answer is shown. getOrNull skips the answer
                    // block when that index is outside the options.
                    Number firstCorrect = (Number) ListUtils2.firstOrNull(recapQ.correctAnswers);
                    if (firstCorrect != null) {
                        QuizBlock correctOption = (QuizBlock) ListUtils2.getOrNull(recapQ.options, firstCorrect.intValue());
                        if (correctOption != null) {
                            ComponentBox answerStyle = Spacing.withSpacing(base, back);
                            ArrayList answerChildren = CollectionFactory.newArrayList();
                            String answerLabel = StringResolver.getString(c, 2132037831);
                            String answerStyleKey = cfg.surfaceKey;
                            ComponentBox answerLabelStyle = Spacing.withInset(BoxBuilder.buildBox(base, null, null, zero, null), headerGap);
                            answerChildren.add(new TextComponent2(null, answerLabelStyle, textStart, null, valignTop, caption, contentAlignment, defaultConfig, answerLabel, null, null, null, answerStyleKey, 1, 0, 0, false, false, false, false));
                            ComponentBox answerBoxStyle = BoxBuilder.buildBox(base, null, qMinHeightPx, qMinHeightPx, null);
                            ArrayList answerContent = CollectionFactory.newArrayList();
                            answerContent.add(buildOptionContent(correctOption, null));
                            answerChildren.add(new Section(answerBoxStyle, null, null, null, null, null, null, null, answerContent, false));
                            bodyChildren.add(new ColumnComponent(answerStyle, null, null, null, null, null, null, null, null, answerChildren, false));
                        }
                    }
                    colContent.add(new Section(bodyStyle, null, null, null, null, null, null, null, bodyChildren, false));
                }
                arrayList2.add(new Section(contentPadding, null, null, null, null, null, null, null, colContent, false));
                itemIdx = nextItemIdx;
            }
            arrayList.add(new Section(recapSectionStyle, null, null, null, null, null, null, null, arrayList2, false));
            // The retry footer has no back button and is always enabled; its action is built from
            // the handler and this component.
            arrayList.add(buildFooter(c, QuizButtonType.RETRY, EffectFactory.create(handler, this, 40), null, true));
            return new Section(rootStyle, null, null, null, null, null, null, null, arrayList, false);
        }

        // Question view
        QuizItem currentQuestion = (QuizItem) items.get(currentIndex);
        // A stored answer for this question marks it as submitted: options lock and hints are
        // hidden.
        boolean isSubmitted = CollectionFactory.isNotNull(currentAnswer);
        Number highlighted = state.highlightIndex;
        // True when an option is highlighted and this question has no stored answer yet; it
        // enables the submit button.
        boolean isJustAnswered = highlighted != null && !state.answers.containsKey(currentKey);
        ThrowableEventRunnable selectOption = new ThrowableEventRunnable(16, state, handler, highlightState, isSubmitted);
        boolean isLastQuestion = CollectionFactory.isLastItem(currentIndex, CoroutineUtils.lastIndex(items));
        QuizButtonType buttonType;
        // The forward button changes from submit only once the question is answered and the reveal
        // holder is set. On the last question it opens the stats instead of moving on.
        if (isSubmitted && StateUtils.asBoolean(revealState)) {
            buttonType = isLastQuestion ? QuizButtonType.SEE_STATS : QuizButtonType.NEXT;
        } else {
            buttonType = QuizButtonType.SUBMIT;
        }
        SwitchTask navigateAction = SwitchTask.create(state, handler, items, this, 49);
        QuizAnswerAction quizAnswerAction = new QuizAnswerAction(currentIndex, 1, currentQuestion, buttonType, items, state, highlightState, this, handler, navigateAction);
        // No back action on the first question, which hides the back button in the footer.
        QuizNavigator backAction = currentIndex == 0 ? null : new QuizNavigator(currentIndex, 6, highlightState, handler, state);
        ComponentBox rootStyle2 = buildHeader(surfaceModifier, c, headerAction);
        ArrayList arrayList3 = CollectionFactory.newArrayList();
        String shownHeader = null;
        String headerText2 = quiz.headerText;
        // The header text is shown only when StringUtils.isNotBlank returns false for it. Whether
        // it was shown also picks the spacing above the progress line.
        if (headerText2 != null && !StringUtils.isNotBlank(headerText2)) {
            shownHeader = headerText2;
            arrayList3.add(buildTextItem(headerText2));
        }
        int itemCount = items.size();
        boolean hasSubtitle = CollectionFactory.isNotNull(shownHeader);
        String titleText = quiz.footerName;
        int progressSubtitleRes;
        Integer questionNumber;
        Object[] progressSubtitleArgs;
        // With a footer name the progress text has three arguments (formatted name, question
        // number, question count), otherwise two. For index 0 of 5 questions, the number is 1 and
        // the count is 5.
        if (titleText != null && !StringUtils.isNotBlank(titleText)) {
            progressSubtitleRes = 2132037825;
            progressSubtitleArgs = new Object[3];
            progressSubtitleArgs[0] = LocalizationManager.getInstance().formatName(titleText);
            questionNumber = currentIndex + 1;
            progressSubtitleArgs[1] = questionNumber;
            progressSubtitleArgs[2] = itemCount;
        } else {
            progressSubtitleRes = 2132037826;
            questionNumber = currentIndex + 1;
            progressSubtitleArgs = CollectionFactory.arrayOf2(questionNumber, itemCount);
        }
        String progressSubtitle = StringResolver.getStringArgs(c, progressSubtitleArgs, progressSubtitleRes);
        ContentAlignment contentAlignment4 = ContentAlignment.START_WRAPPED;
        ColorToken caption2 = ColorToken.TEXT_SECONDARY;
        String cardStyle2 = cfg.surfaceKey;
        BaseStyle base2 = ComponentBox.EMPTY_STYLE;
        ComponentBox spacerLarge = Spacing.withSpacing(base2, hasSubtitle ? Clock4.dimensionHeader() : Spacing.defaultSpacing());
        TextAlignment textStart2 = TextAlignment.TEXT_START;
        VerticalAlignment valignTop2 = VerticalAlignment.TOP;
        DefaultConfig defaultConfig2 = DefaultConfig.INSTANCE;
        arrayList3.add(new TextComponent2(null, spacerLarge, textStart2, null, valignTop2, caption2, contentAlignment4, defaultConfig2, progressSubtitle, null, null, null, cardStyle2, 0, 0, 0, false, false, false, false));
        QuizBlock question = currentQuestion.question;
        long gap2 = Clock4.dimensionGap();
        ComponentBox questionSectionStyle = Spacing.withSpacing(base2, gap2);
        ArrayList qBoxContent = CollectionFactory.newArrayList();
        String questionLabel = StringResolver.getStringFormat(c, questionNumber, 2132037827);
        String itemStyle2 = cfg.surfaceKey;
        Float zero2 = 0.0F;
        ComponentBox questionLabelStyle = BoxBuilder.buildBox(base2, null, null, zero2, null);
        long headerGap2 = Clock4.dimensionHeader();
        ComponentBox questionLabelInset = Spacing.withInset(questionLabelStyle, headerGap2);
        // Adds the question label to qBoxContent and returns a Float that is reused as a size
        // value for the question box and for each option's content box.
        Float questionHeight = ListUtils2.addAndReturnOne(new TextComponent2(null, questionLabelInset, textStart2, null, valignTop2, caption2, contentAlignment4, defaultConfig2, questionLabel, null, null, null, itemStyle2, 1, 0, 0, false, false, false, false), qBoxContent);
        ComponentBox questionBoxStyle = BoxBuilder.buildBox(base2, null, null, questionHeight, null);
        ArrayList questionContent = CollectionFactory.newArrayList();
        questionContent.add(buildOptionContent(question, null));
        qBoxContent.add(new Section(questionBoxStyle, null, null, null, null, null, null, null, questionContent, false));
        // Adds the question column to the card before building the options margin, so the question
        // appears above the options.
        ComponentBox optionsStyle = SpacingFactory.withMargin(base2,
                UiFactory.addAndCreate(new ColumnComponent(questionSectionStyle, null, null, null, null, null, null, null, null, qBoxContent, false), arrayList3, gap2));
        ArrayList optionRows = CollectionFactory.newArrayList();
        List options = currentQuestion.options;
        Iterator optionIterator = options.iterator();
        int idx = 0;
        while (optionIterator.hasNext()) {
            Object obj2 = optionIterator.next();
            int nextIdx = idx + 1;
            if (idx < 0) {
                Assertions2.failOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            QuizBlock option = (QuizBlock) obj2;
            Integer optionState;
            boolean locked;
            boolean isHighlighted;
            // Grading of an answered question: every correct option is marked correct, the chosen
            // option is marked incorrect when it is wrong, and the others stay neutral but locked.
            // Before an answer, only the highlighted option is flagged.
            if (currentAnswer != null && currentQuestion.correctAnswers.contains(idx) && idx < options.size()) {
                optionState = LazyMode.CORRECT;
                locked = true;
                isHighlighted = false;
            } else if (currentAnswer != null && currentAnswer.intValue() == idx) {
                optionState = LazyMode.INCORRECT;
                locked = true;
                isHighlighted = false;
            } else {
                optionState = LazyMode.FIRST;
                if (currentAnswer == null) {
                    locked = false;
                    isHighlighted = highlighted != null && highlighted.intValue() == idx;
                } else {
                    locked = true;
                    isHighlighted = false;
                }
            }
            SwitchLambda2 switchLambda = new SwitchLambda2(selectOption, idx, 40);
            Integer correctState = LazyMode.CORRECT;
            ColorToken optionToken;
            if (optionState == correctState) {
                optionToken = ColorToken.ACCENT;
            } else if (optionState == LazyMode.INCORRECT) {
                optionToken = ColorToken.NEUTRAL;
            } else {
                // Neutral options use the highlight color when highlighted and the plain border
                // color otherwise.
                optionToken = isHighlighted ? ColorToken.HIGHLIGHT : ColorToken.BORDER;
            }
            // Borders are doubled when the option is highlighted or graded, otherwise the small
            // spacing is used as is.
            boolean thickBorder = isHighlighted || optionState != LazyMode.FIRST;
            // The first option has no leading spacing, and later options get the start spacing
            // that separates them.
            ComponentBox recapOptionBorder = AnimationFinisher.applyDimensions(Spacing.withSpacing(SpacingFactory.withSize(SpacingFactory.fromStyle(base2), Clock4.fromDp(52.0F)), idx == 0 ? Spacing.defaultSpacing() : Clock4.dimensionStart()), Clock4.fromDp(16.0F), headerGap2);
            BorderDrawableBuilder borderDrawableBuilder2 = BorderDrawable.forContext(c.androidContext);
            BorderPosition edgeMode2 = BorderPosition.ALL;
            String cardStyle3 = cfg.surfaceKey;
            borderDrawableBuilder2.setBorderColor(edgeMode2, ColorResolver3.resolveColor(c, optionToken, cardStyle3));
            float borderWidth = ColorResolver3.resolveSpacing(c, SpacingToken.SMALL);
            float widthFactor = 1.0F;
            if (thickBorder) {
                widthFactor = 2.0F;
            }
            borderDrawableBuilder2.setBorderWidth(edgeMode2, borderWidth * widthFactor);
            ComponentBox optionBorder = UiHelpers.applyFloatTransform(borderDrawableBuilder2, recapOptionBorder, 16.0F);
            // Options stay clickable until the question is answered
            ComponentBox optionBox = !locked
                    ? ClickModifiers.wrapWithFlow(LayoutSize.withContent(BackgroundBuilder.selectable(DrawableFactory.finishDrawable(optionBorder), isHighlighted), describeOption(c, option, optionState, idx)), switchLambda, 106)
                    : LayoutSize.withContent(optionBorder, describeOption(c, option, optionState, idx));
            Alignment3 alignCenter = Alignment3.CENTER;
            ArrayList optionChildren = CollectionFactory.newArrayList();
            // Options are lettered A to Z for the first 26; after that the one-based number is
            // used, so index 2 shows C and index 30 shows 31.
            String letterStr = StringResolver.getStringFormat(c,
                    idx < 26 ? String.valueOf((char) (idx + 65)) : String.valueOf(idx + 1), 2132037822);
            ContentAlignment contentAlignment6 = ContentAlignment.START;
            ComponentBox optionLeftStyle = Spacing.withInset(BoxBuilder.buildBox(base2, null, null, zero2, null), headerGap2);
            optionChildren.add(new TextComponent2(null, optionLeftStyle, textStart2, null, valignTop2, caption2, contentAlignment6, defaultConfig2, letterStr, null, null, null, cardStyle3, 1, 0, 0, false, false, false, false));
            ComponentBox questionOptionBoxStyle = BoxBuilder.buildBox(base2, null, questionHeight, questionHeight, null);
            ArrayList optionQuestionContent = CollectionFactory.newArrayList();
            optionQuestionContent.add(buildOptionContent(option, null));
            optionChildren.add(new Section(questionOptionBoxStyle, null, null, null, null, null, null, null, optionQuestionContent, false));
            // Only options graded as correct get the filled accent icon after their content.
            if (optionState == correctState) {
                IconType2 optSelectedIcon = IconType2.FILLED;
                Integer selectedIconColor = ColorResolver3.resolveIntColor(c, ColorToken.ACCENT, cardStyle3);
                ViewHelpers.addIndexedItem(LayoutSize.wrap(UiFactory.applyLongPair(base2, gap2)), optSelectedIcon, selectedIconColor, optionChildren);
            }
            optionRows.add(new ColumnComponent(optionBox, null, null, null, null, alignCenter, null, null, null, optionChildren, false));
            idx = nextIdx;
        }
        arrayList3.add(new Section(optionsStyle, null, null, null, null, null, null, null, optionRows, false));
        // The hint section appears only while the question is unanswered.
        if (!isSubmitted) {
            boolean hintsVisible = state.submitted;
            HintToggleAction toggleHint = new HintToggleAction(currentIndex, 2, this, hintsState, handler, state);
            // The toggle is shown only when the question has hints; its label switches with the
            // current visibility.
            if (!currentQuestion.hints.isEmpty()) {
                String labelRes = StringResolver.getString(c, hintsVisible ? 2132037817 : 2132037837);
                ContentAlignment contentAlignment7 = ContentAlignment.START;
                ColorToken caption3 = ColorToken.LINK;
                String whichBlock = cfg.surfaceKey;
                ComponentBox hintButtonStyle = ClickModifiers.wrapWithFlow(Spacing.withSpacing(base2, gap2), toggleHint, 105);
                arrayList3.add(new TextComponent2(null, hintButtonStyle, textStart2, null, valignTop2, caption3, contentAlignment7, defaultConfig2, labelRes, null, null, null, whichBlock, 0, 0, 0, false, false, false, false));
            }
            // The hint list follows the flag stored in the state's submitted slot, which carries
            // the hints holder value.
            if (hintsVisible) {
                long back = Clock4.dimensionBack();
                ComponentBox hRecap = Spacing.withPadding(base2, back);
                ComponentBox hintsStyle = ContainerUtils.wrapWithKey(c.androidContext, hRecap, "study_quiz_hints");
                ArrayList hintRows = CollectionFactory.newArrayList();
                int hintIdx = 0;
                for (Object obj3 : currentQuestion.hints) {
                    int nextHintIdx = hintIdx + 1;
                    if (hintIdx < 0) {
                        Assertions2.failOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    QuizBlock hint = (QuizBlock) obj3;
                    // The first hint gets the default spacing and later hints are separated by the
                    // back spacing.
                    ComponentBox hintStyle = Spacing.withSpacing(base2, hintIdx == 0 ? Spacing.defaultSpacing() : back);
                    ArrayList hintContent = CollectionFactory.newArrayList();
                    hintContent.add(buildOptionContent(hint, ColorToken.TEXT_PRIMARY));
                    hintRows.add(new Section(hintStyle, null, null, null, null, null, null, null, hintContent, false));
                    hintIdx = nextHintIdx;
                }
                arrayList3.add(new Section(hintsStyle, null, null, null, null, null, null, null, hintRows, false));
            }
        }
        // After an answer, the explanation is shown in the accent color if the answer is correct
        // and neutral otherwise.
        if (currentAnswer != null) {
            boolean correctAns = currentQuestion.correctAnswers.contains(currentAnswer);
            QuizBlock explanation = currentQuestion.explanation;
            if (explanation != null) {
                ComponentBox explanationStyle = Spacing.withPadding(base2, gap2);
                ComponentBox explanationContainer = ContainerUtils.wrapWithKey(c.androidContext, explanationStyle, "study_quiz_explanation");
                ArrayList explanationChildren = CollectionFactory.newArrayList();
                explanationChildren.add(buildOptionContent(explanation, correctAns ? ColorToken.ACCENT : ColorToken.NEUTRAL));
                arrayList3.add(new Section(explanationContainer, null, null, null, null, null, null, null, explanationChildren, false));
            }
        }
        // Submit is only enabled once an unanswered option is highlighted
        boolean primaryEnabled;
        if (buttonType == QuizButtonType.SUBMIT) {
            // Next and stats buttons are always enabled, so the submit button is the only primary
            // button that can be disabled.
            primaryEnabled = isJustAnswered;
        } else {
            primaryEnabled = true;
        }
        arrayList3.add(buildFooter(c, buttonType, quizAnswerAction, backAction, primaryEnabled));
        return new Section(rootStyle2, null, null, null, null, null, null, null, arrayList3, false);
    }

    /**
     * Builds the navigation footer: an optional back button followed by the primary button.
     *
     * @param c          component context
     * @param buttonType label of the primary button
     * @param onPrimary  action for the primary button
     * @param onBack     action for the back button; null hides it
     * @param enabled    whether the primary button is enabled; also picks its variant
     */
    public static ColumnComponent buildFooter(ComponentScope c, QuizButtonType buttonType, Function0 onPrimary, Function0 onBack, boolean enabled) {
        Integer idx;
        if (enabled) {
            idx = LazyMode.FIRST;
        } else {
            idx = LazyMode.SECOND;
        }
        BaseStyle base = ComponentBox.EMPTY_STYLE;
        ComponentBox withSize = SpacingFactory.withMargin(SpacingFactory.fromStyle(base), Dimension2.of(Clock4.dimensionGap()));
        ComponentBox rootStyle2 = ContainerUtils.wrapWithKey(c.getScope(), withSize, "study_quiz_footer");
        ArrayList arrayList = CollectionFactory.newArrayList();

        boolean showBack;
        if (onBack != null) {
            String sectionKey = StringUtils2.concatStrings("study_quiz_back_", QuizIdFormatter.format(idx));
            Float weight = 1.0F;
            ComponentBox leftStyle2 = Spacing.withInset(BoxBuilder.buildBox(base, DimensionUtils.dimensionLabel(), weight, null, null), Clock4.dimensionBack());
            ArrayList section2Children = CollectionFactory.newArrayList();
            String string = StringResolver.getString(c, 2132037811);
            Integer fillVariant = LazyMode.FIRST;
            Integer containedVariant = LazyMode.SECOND;
            Integer four = ViewHelpers.getDefaultFour();
            // The back button is always enabled and uses fixed variants, whatever the primary
            // button's state.
            section2Children.add(new ButtonRow(null, null, null, null, null, null, null, null, string, fillVariant, containedVariant, fillVariant, four, four, onBack, true, false));
            Section backSection = new Section(leftStyle2, null, null, null, null, null, null, null, section2Children, false);
            // Each section is registered under its key before it is added to the footer row.
            CardRenderer3.register(backSection, sectionKey);
            arrayList.add(backSection);
            showBack = true;
        } else {
            showBack = false;
        }

        String primaryName = StringUtils2.concatStringIntStringBoolean("study_quiz_forward_", QuizIdFormatter.format(idx), "_", showBack);
        Float primaryWeight = 1.0F;
        ComponentBox primaryLeftStyle = BoxBuilder.buildBox(base, DimensionUtils.dimensionLabel(), primaryWeight, null, null);
        ArrayList primaryChildren = CollectionFactory.newArrayList();
        String primaryString = StringResolver.getString(c, buttonType.labelRes);
        Integer fillVariant = LazyMode.FIRST;
        Integer four = ViewHelpers.getDefaultFour();
        // The primary button's second variant follows the enabled flag.
        primaryChildren.add(new ButtonRow(null, null, null, null, null, null, null, null, primaryString, fillVariant, idx, fillVariant, four, four, onPrimary, enabled, false));
        Section primarySection = new Section(primaryLeftStyle, null, null, null, null, null, null, null, primaryChildren, false);
        CardRenderer3.register(primarySection, primaryName);
        arrayList.add(primarySection);

        return new ColumnComponent(rootStyle2, null, null, null, null, null, null, null, null, arrayList, false);
    }

    /**
     * Card root: the outline provider, a default shape background, the surface color from the
     * config's surfaceKey, and the card-wide click action.
     */
    private ComponentBox buildHeader(ViewOutlineProvider extra, ComponentScope c, Function0 clickAction) {
        ComponentBox style = ColorResolver3.resolveModifier(c,
                UiHelpers.addNonNullItem(
                        DrawableFactory.wrapDrawable(BackgroundBuilder.withBackground(extra, BoxBuilder.fromStyle(DrawableFactory.defaultShape()))),
                        Clock4.dimensionStart()),
                ColorToken.SURFACE, config.surfaceKey);
        return ClickModifiers.wrapModifier(style, clickAction, 104);
    }

    /**
     * Headline text in the primary text color, with no style box of its own.
     */
    private TextComponent2 buildTextItem(String value) {
        ContentAlignment contentAlignment = ContentAlignment.HEADLINE;
        ColorToken color = ColorToken.TEXT_PRIMARY;
        String cardStyle = config.surfaceKey;
        TextAlignment textStart = TextAlignment.TEXT_START;
        VerticalAlignment valignTop = VerticalAlignment.TOP;
        DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
        return new TextComponent2(null, null, textStart, null, valignTop, color, contentAlignment, defaultConfig, value, null, null, null, cardStyle, 0, 0, 0, false, false, false, false);
    }

    /**
     * Wraps a block's text and item list in a rich content component using this component's
     * providers, config and itemList. A null fallbackColor is passed through as is.
     */
    private RichResponseComponent buildOptionContent(QuizBlock block, ColorToken fallbackColor) {
        String value1 = block.text;
        List value2 = block.items;
        RichResponseContainerConfig config2 = config;
        TitleProvider imageProvider = titleProvider;
        ClassIterables listRenderer = itemList;
        ContentAlignment alignment = ContentAlignment.START;
        TimedEventListener linkListener = timedListener;
        return new RichResponseComponent(imageProvider, linkListener, config2, fallbackColor, alignment, null, value1, value2, listRenderer, true, false, false);
    }

    /** Builds the accessibility text of an option: its letter, its text and its answer state. */
    public static String describeOption(ComponentScope c, QuizBlock option, Integer optionState, int index) {
        String letter = index < 26 ? String.valueOf((char) (index + 65)) : String.valueOf(index + 1);
        String text = QuizTextFormatter.format(option);
        int stateValue = optionState.intValue();
        int labelRes;
        // Only the three grading values have a label; any other value throws.
        if (stateValue == 1) {
            labelRes = 2132037820;
        } else if (stateValue == 2) {
            labelRes = 2132037821;
        } else if (stateValue == 0) {
            labelRes = 2132037819;
        } else {
            throw CoroutineUtils.unexpectedState();
        }
        return UiFactory.formatCachedPair(c, letter, text, labelRes);
    }

    /** Counts the questions whose stored answer is one of their correct answers. */
    public static int countCorrectAnswers(QuizState state, List questions) {
        IntRange range = Assertions2.indicesOf(questions);
        int count = 0;
        // An empty index range skips the loop and returns 0.
        if (!(range instanceof Collection) || !range.isEmpty()) {
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int questionIndex = CoroutineUtils.nextIndex(iterator);
                Object existing = CollectionFactory.mapValueAt(state.answers, questionIndex);
                if (existing != null) {
                    QuizItem item = (QuizItem) questions.get(questionIndex);
                    // The guard trips only if the count wraps past the int maximum.
                    if (item.correctAnswers.contains(existing) && ++count < 0) {
                        Assertions2.failCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Builds an animation from the given keys and sets both its start and end values to the
     * duration computed for the default action type. The shared transition spec is set before and
     * again after setupAnimation.
     */
    public static PressAnimation createAnimation(String... names) {
        PressAnimation animation = AnimationFactory.fromKeys(Arrays.copyOf(names, names.length));
        float duration = AnimationFinisher.computeDuration(animation, ActionType2.DEFAULT);
        ThreadRenderFlags spec = TRANSITION_SPEC;
        animation.setTransition(spec);
        DrawableFactory.setupAnimation(animation);
        animation.setStartValue(duration);
        animation.setEndValue(duration);
        animation.setTransition(spec);
        return animation;
    }

}
