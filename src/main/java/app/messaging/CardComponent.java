/*
 * Renders a card from a CardModel. Each piece of state it needs is remembered across renders: four
 * state holders, an EventLogger, a list, a flag, a layout holder, two callbacks, an ActionHelper,
 * a drawable and a first-draw reporter. These values are threaded into a bottom-sheet launcher, a
 * first-draw task and finally a CardComponent2. If either the click or the dismiss logging request
 * state is set, the card renders as an empty component. Otherwise it is wrapped with pairs that
 * expose the EventLogger and ActionHelper instances to what it contains.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CardComponent extends BaseComponent {
    public CardModel model;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);

        // Each remembered value is created inside its own enterSection key, and the catch exits
        // that section before rethrowing so a failing call does not leave it open.
        componentContext.enterSection(-392356180, 0);
        Object[] emptyArgs;
        MutableStateHolder2 onClickLoggingRequest2;
        try {
            // The first state holder is keyed by 99 with the shared empty argument array, which
            // the next three holders reuse.
            KeyHelper key = KeyHelper.of(99);
            emptyArgs = ArgsHolder.EMPTY;
            onClickLoggingRequest2 = RenderHelpers.rememberState(componentContext, key, emptyArgs);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(-392356179, 0);
        MutableStateHolder2 dismissLoggingRequest;
        try {
            // This holder is later tested alongside onClickLoggingRequest2 to decide whether the
            // card is hidden.
            dismissLoggingRequest = KeyHelper.rememberState(componentContext, emptyArgs, 100);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(-392356178, 0);
        MutableStateHolder2 dialogSupport;
        try {
            // Key 101 is used here; the holders stored in loggerRequests and dialogSupport are
            // both passed to CardComponent2.
            dialogSupport = KeyHelper.rememberState(componentContext, emptyArgs, 101);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(-392356177, 0);
        MutableStateHolder2 loggerRequests;
        try {
            loggerRequests = KeyHelper.rememberState(componentContext, emptyArgs, 98);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }
        // Keys 148 and 149 are derived from the same holder. They are passed to both FirstDrawTask
        // and CardComponent2 as the clicked and dismissed callbacks.
        ErrorMessageHelper idRefClickedCB = ErrorMessageHelper.keyFor(loggerRequests, 148);
        ErrorMessageHelper idRefDismissedCB = ErrorMessageHelper.keyFor(loggerRequests, 149);

        componentContext.enterSection(-392356176, 0);
        SectionContentStyle sectionStyle;
        try {
            sectionStyle = SectionContentStyles.forType(componentContext, SectionType.CARD);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }
        componentContext.exitSection();

        // highlighted is a boxed Boolean, so the null test comes first and a null is treated as
        // false without unboxing.
        boolean isVerifyWarning = this.model.highlighted != null && this.model.highlighted;

        String title = this.model.title;
        // Prefers the unwrapped context when highlighted, falling back to the plain one
        Context context;
        // unwrap is called only when highlighted, because the assignment sits after the
        // short-circuiting test. A null result falls back to the plain Android context.
        if (!isVerifyWarning || (context = ActivityResolver.unwrap(componentContext.context.androidContext)) == null) {
            context = componentContext.context.androidContext;
        }

        componentContext.enterSection(-392356175, 0);
        EventLogger eventLogger;
        try {
            // The logger is remembered under a key built from this component and 146.
            eventLogger = (EventLogger) RememberHelpers.remember(
                    componentContext,
                    ErrorMessageHelper.keyFor(this, 146),
                    new Object[0]
            );
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }
        componentContext.exitSection();

        componentContext.enterSection(-392356174, 0);
        List list;
        try {
            // The list is built from a dispatcher over the logger and this component, so both must
            // exist before this step.
            list = ListHelpers.rememberList(componentContext, ActionDispatcher5.create(eventLogger, this, 52), new Object[0]);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(-392356173, 0);
        boolean rememberedFlag;
        try {
            // The flag is keyed from the list with 147; it is later given to FirstDrawTask and
            // CardComponent2 as their last argument.
            rememberedFlag = FlagHelpers.rememberFlag(componentContext, ErrorMessageHelper.keyFor(list, 147), new Object[0]);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(-392356172, 0);
        ContextHandlerLayoutHolder layoutHolder;
        try {
            // The layout holder combines the chosen context with the dismiss holder. Both
            // callbacks below capture it.
            layoutHolder = (ContextHandlerLayoutHolder) RememberHelpers.remember(
                    componentContext,
                    ActionDispatcher5.create(context, dismissLoggingRequest, 50),
                    new Object[0]
            );
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }
        componentContext.exitSection();

        componentContext.enterSection(-392356171, 0);
        Function0 firstAction;
        try {
            // Both remembered callbacks close over the dismiss holder and layout holder. This one
            // also captures the context and this component.
            firstAction = ComponentHelpers.rememberFunction(
                    componentContext,
                    new ActionDispatcher6(7, context, this, layoutHolder, dismissLoggingRequest)
            );
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(721860387, 0);
        Function0 secondAction;
        try {
            secondAction = ComponentHelpers.rememberFunction(
                    componentContext,
                    ActionDispatcher5.create(dismissLoggingRequest, layoutHolder, 51)
            );
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(721860388, 0);
        ActionHelper actionHelper;
        try {
            // The launcher captures the context, dialog holder, both logging request holders, this
            // component and the logger. Its remembered result serves as the ActionHelper shared
            // with children.
            actionHelper = (ActionHelper) RememberHelpers.remember(
                    componentContext,
                    new BottomSheetLauncher3(
                            context,
                            componentContext,
                            dialogSupport,
                            onClickLoggingRequest2,
                            dismissLoggingRequest,
                            this,
                            eventLogger
                    ),
                    new Object[0]
            );
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }
        componentContext.exitSection();

        ServiceLocator7 serviceLocator = DefaultServiceLocator.INSTANCE;

        componentContext.enterSection(721860389, 0);
        Drawable drawable;
        try {
            Object[] drawableArgs = {2132476026};
            drawable = DrawableLoader.load(componentContext, new DrawableProvider(componentContext, 5), drawableArgs);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        componentContext.enterSection(721860390, 0);
        FirstDrawReporter firstDrawReporter;
        try {
            // The first-draw task receives the same logger, helper, callbacks and flags as the
            // card itself, so both report with identical keys.
            firstDrawReporter = FirstDrawTracker.create(
                    componentContext,
                    new FirstDrawTask(
                            context,
                            componentContext,
                            this,
                            eventLogger,
                            actionHelper,
                            idRefDismissedCB,
                            idRefClickedCB,
                            isVerifyWarning,
                            rememberedFlag
                    )
            );
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }
        componentContext.exitSection();

        // The early return comes after every remember call, so the sequence of remembered calls is
        // the same whether or not the card is shown.
        if (StateUtils.isTrue(onClickLoggingRequest2) || StateUtils.isTrue(dismissLoggingRequest))
            return ComponentHelpers.emptyComponent();

        // These pairs carry the EventLogger and ActionHelper classes that LanguagePickerComponent
        // looks up with getTreeProp and requires to be non-null.
        Pair2[] classStatePairs = RuntimeHelpers.pairsOf(EventLogger.class, eventLogger, Pair2.of(ActionHelper.class, actionHelper));

        ComponentBox box = BoundsReader.create(ComponentBox.EMPTY, null, ProviderFactory.defaultFloat(), null, null);

        // The arguments follow CardComponent2's constructor order, in which the dismissed callback
        // comes before the clicked one.
        CardComponent2 card = new CardComponent2(
                context,
                drawable,
                dialogSupport,
                loggerRequests,
                firstDrawReporter,
                sectionStyle,
                this,
                eventLogger,
                actionHelper,
                title,
                list,
                idRefDismissedCB,
                idRefClickedCB,
                firstAction,
                secondAction,
                isVerifyWarning,
                rememberedFlag
        );
        // The card sits inside a CardWrapper built on a box made from EMPTY and the default float
        // provider, and the wrapper is then given the logger and helper pairs.
        CardWrapper wrapper = new CardWrapper(box, card);
        return new ComponentWrapper(wrapper, classStatePairs, null);

    }
}
