/*
 * Renders a card for a thread AI summary. A feedback prompt row always comes first. After it comes
 * either the summary text with a show more/less toggle or, while no summary exists, three
 * placeholder rows. The summary is read from the view model's response flow, and the enabled flag
 * of dispatcher5 decides both the line cap and the toggle label. Each render also dispatches an
 * action that carries whether the summary has non-empty content. viewModel, viewerContext and
 * clickHandler must be set before render.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ThreadAiPromptComponent extends BaseComponent {
    public static final long seed;
    public FeedbackClickHandler clickHandler;
    public DeterministicThreadAIViewModel viewModel;
    public TitleProvider viewerContext;

    static {
        // The same value is passed to TextStyle.of for both the summary text and the toggle label.
        seed = Clock4.baseSize();
    }

    @Override
    public Component render(ComponentState state) {
        Preconditions2.checkArgs(state, 0);
        state.enterScope(-533722117, 0);
        DeterministicThreadAIViewModel model = this.viewModel;
        MetaAISummarizeSection metaAISummarizeSection;
        try {
            // The result may be null. The null case is treated as having no summary yet and shows
            // placeholder rows.
            metaAISummarizeSection = (MetaAISummarizeSection) ValueReader.resolve(state, model.responseFlow);
        } catch (Throwable e) {
            state.exitScope();
            throw e;
        }
        state.exitScope();
        state.enterScope(-533722116, 0);
        MutableStateHolder2 dispatcher5;
        try {
            dispatcher5 = ConstantProvider.createWithDefaultProvider(state, 88);
        } catch (Throwable e) {
            state.exitScope();
            throw e;
        }
        state.enterScope(-533722115, 0);
        Function1 function1;
        try {
            // function1 becomes the click handler of the show more/less row.
            function1 = DispatchFunction5.createAndAttach(state, dispatcher5, 31);
        } catch (Throwable e) {
            state.exitScope();
            throw e;
        }
        boolean hasContent = false;
        String str = metaAISummarizeSection == null ? null : metaAISummarizeSection.content;
        // An empty string counts as no content, the same as a missing section.
        if (str != null && str.length() > 0) {
            hasContent = true;
        }
        state.enterScope(-533722114, 0);
        try {
            // hasContent is passed both inside the action and as the single entry of the key
            // array.
            EventDispatcher2.dispatch(state, new ScheduleMessageAction(9, this, hasContent), new Object[]{Boolean.valueOf(hasContent)});
        } catch (Throwable e) {
            state.exitScope();
            throw e;
        }
        ComponentBox style = DrawableFactory.getBaseStyle(state);
        ComponentBox margined = BoxUtils.marginHorizontal(style, SpacingFactory.horizontalSpacing());
        ComponentBox round = UiFactory.applyIntBitsB(margined, 130);
        ArrayList newList = CollectionFactory.newList();
        String prompt;
        long configKey;
        // A final summary gets the feedback prompt string and its config key. Any other state,
        // including a null section, gets the other string and key pair.
        if (metaAISummarizeSection != null && metaAISummarizeSection.isFinal) {
            prompt = StringResources2.getString(state, R.string.meta_ai_summarize_section_feedback_prompt);
            configKey = 1225825340346728763L;
        } else {
            prompt = StringResources2.getString(state, 2132028984);
            configKey = 1225825340346401079L;
        }
        // The feedback row is always the first child, whatever state the summary is in.
        newList.add(new DepSectionFeedbackComponent(MobileConfigUnsafeContext.A01(SharedUtils.createEmptyResult(this.viewerContext), prompt, configKey), this.clickHandler));
        if (metaAISummarizeSection != null) {
            String str2 = metaAISummarizeSection.content;
            ContentAlignment center = ContentAlignment.CENTER;
            ColorToken colorToken = ColorToken.TEXT_SECONDARY;
            boolean alwaysExpanded = model.alwaysExpanded;
            // A collapsible summary shows three lines while collapsed.
            int maxLines;
            if (!alwaysExpanded) {
                // The cap is three lines only when the summary is collapsible and dispatcher5
                // reports enabled. Every other case passes 0, the same value the toggle row uses.
                maxLines = StateUtils.isEnabled(dispatcher5) ? 3 : 0;
            } else {
                maxLines = 0;
            }
            // The summary text is hidden from accessibility and gets a handler built from this
            // component.
            newList.add(new TextComponent2(null, ColumnFactory.withHandler(LayoutSize.importantForAccessibilityNo(style), DispatchFunction5.create(this, 30)), TextAlignment.TEXT_START, null, VerticalAlignment.TOP, colorToken, center, TextStyle.of(seed), str2, null, null, null, null, maxLines, 0, 0, false, false, false, false));
            if (!alwaysExpanded) {
                // The toggle appears only for collapsible summaries and is clickable through
                // function1. Its label is "show less" when dispatcher5 is enabled and "show more"
                // otherwise.
                newList.add(new TextComponent2(null, BackgroundBuilder.clickable(SpacingFactory.withSpacing(BackgroundBuilder.selectable(LayoutSize.importantForAccessibilityNo(style), true), Clock4.baseSize()), function1), TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.TEXT_PRIMARY, ContentAlignment.TOP, TextStyle.of(seed), StateUtils.isEnabled(dispatcher5) ? StringResources2.getString(state, R.string.meta_ai_summarize_section_show_less) : StringResources2.getString(state, R.string.meta_ai_summarize_section_show_more), null, null, null, null, 0, 0, 0, false, false, false, false));
            }
        } else {
            ArrayList newList2 = CollectionFactory.newList();
            Integer defaultQuantity = LazyMode.DEFAULT;
            // Three placeholder rows share the same sizes, except that the third passes 80 where
            // the first two pass 100.
            newList2.add(new ListItemComponent(SizeModifiers.fixedSize(Dimension2.fromPx(Clock4.largeSize())), Dimension2.fromPx(SpacingConstants.SPACING_SMALL), null, Dimension2.fromPx(Clock4.mediumSize()), null, Float.valueOf(100.f), null, defaultQuantity, 0));
            newList2.add(new ListItemComponent(SizeModifiers.fixedSize(Dimension2.fromPx(Clock4.largeSize())), Dimension2.fromPx(SpacingConstants.SPACING_SMALL), null, Dimension2.fromPx(Clock4.mediumSize()), null, Float.valueOf(100.f), null, defaultQuantity, 0));
            newList2.add(new ListItemComponent(SizeModifiers.fixedSize(Dimension2.fromPx(Clock4.largeSize())), Dimension2.fromPx(SpacingConstants.SPACING_SMALL), null, Dimension2.fromPx(Clock4.mediumSize()), null, Float.valueOf(80.f), null, defaultQuantity, 0));
            newList.add(new ComponentResult(style, null, null, null, null, null, null, null, newList2, false));
        }
        // The outer container uses the horizontally margined box derived from the base style.
        return new ComponentResult(round, null, null, null, null, null, null, null, newList, false);
    }
}
