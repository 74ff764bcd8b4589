/*
 * Lays out a message's call-to-action buttons either side by side or stacked. updateState turns
 * the template's child list into components, takes the available width from a width provider
 * (which depends on whether a message matcher accepts the section's message), and decides the
 * orientation. buildLayout reads that state and passes it, with 8dp spacing and 12dp side margins,
 * into a CallToActionSpec inside a column. State must exist before layout is built.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.model.messages.Message;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class CallToActionButtonContainer extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate ctaProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext sectionContext;

    public CallToActionButtonContainer() {
        super("FBMessengerCallToActionButtonContainerComponent");
    }

    @Override
    public Component2 buildLayout(ComponentContext context) {
        CallToActionState state = (CallToActionState) LayoutHelpers.getRenderState(context);
        int componentWidth = state.componentWidth;
        List<Component2> list = state.ctaComponents;
        boolean vertical = state.vertical;

        Preconditions2.checkNotNullAt(list, 2);
        // An empty list, which includes the EmptyList that updateState stores when the template
        // has no children, renders nothing.
        if (list.isEmpty()) {
            return null;
        }
        ComponentStyleRecord colStyle = ComponentBox.DEFAULT_STYLE;
        ArrayList arrayList = CollectionFactory.newArrayList();
        CallToActionSpec spec = new CallToActionSpec();
        StickerRenderBuilder30 builder = new StickerRenderBuilder30(spec, context, 0);
        builder.propNames = new String[]{"componentSideMargin", "componentSpacing", "componentWidth", "ctaComponents", "vertical"};
        // There is one flag per entry of propNames. Indices 0 to 4 are componentSideMargin,
        // componentSpacing, componentWidth, ctaComponents and vertical, and each set call below
        // marks that prop as supplied.
        BitSet requiredProps = DrawableFactory.newBitSet(5);
        builder.requiredProps = requiredProps;
        builder.spec = spec;
        builder.context = context;
        requiredProps.clear();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        spec.ctaComponents = list;
        requiredProps.set(3);
        spec.vertical = vertical;
        requiredProps.set(4);
        DisplayMetrics2 displayMetrics = ((ComponentBuilder4) builder).displayMetrics;
        // The 8dp spacing and 12dp side margin match the values updateState uses in its fit test,
        // so the measured choice and the drawn layout agree.
        spec.componentSpacing = displayMetrics.dpToPx(8.0f);
        builder.requiredProps.set(1);
        builder.spec.componentSideMargin = displayMetrics.dpToPx(12.0f);
        requiredProps = builder.requiredProps;
        requiredProps.set(0);
        builder.spec.componentWidth = componentWidth;
        requiredProps.set(2);
        // All five flags are set by this point, so this check passes before prepare runs.
        ComponentBuilder4.checkRequiredProps(requiredProps, builder.propNames, 5);
        builder.prepare();
        CallToActionSpec builtSpec = builder.spec;
        // The spec is added only if it is non-null, so the column may end up with no children.
        if (builtSpec != null) {
            arrayList.add(builtSpec);
        }
        return AppointmentEventHelper.createColumn(colStyle, arrayList, false);
    }

    @Override
    public StateContainer createStateContainer() {
        return new CallToActionState(0);
    }

    @Override
    public void updateState(ComponentContext context, StateContainer stateContainer) {
        List ctaComponents;
        CallToActionState state = (CallToActionState) stateContainer;
        int componentWidth;
        GarvoriaTemplate ctaProps = this.ctaProps;
        GarvoriaContext sectionContext = this.sectionContext;
        Preconditions2.checkNotNullContext(context);
        Preconditions2.checkNotNullValue(ctaProps);
        Preconditions2.checkNotNullEnv(sectionContext);
        ComponentRegistry registry = MessagingUtils2.getRegistry();
        Context androidContext = context.androidContext;
        FbUserSession session = SessionHolder2.getSession(androidContext, registry);
        ServiceLocator7 ctaWidthProvider = ServiceLocator8.getService(147756);
        ServiceLocator7 casinoProvider = ServiceLocator4.getService(session, 147738);

        List childList = ctaProps.getList(32);
        Preconditions2.checkNotNullList(childList);
        // Vertical is the default; only the two-button fit test below can turn it off.
        boolean vertical = true;
        // With no children the width stays 0 and the list is empty, which makes buildLayout return
        // null.
        if (childList.isEmpty()) {
            componentWidth = 0;
            ctaComponents = EmptyList.INSTANCE;
        } else {
            boolean fitCtAsSpaceEvenly = ctaProps.getBoolean(56, true);
            ArrayList components = RuntimeHelpers.copyToArrayList(childList);
            ctaComponents = components;
            int size = childList.size();
            for (int i = 0; i < size; i++) {
                components.add(HandlerHolder5.createComponent(context, (GarvoriaTemplate) childList.get(i), sectionContext));
            }
            CtaWidthProvider widthProvider = (CtaWidthProvider) ServiceLocator7.get(ctaWidthProvider);
            MessageMatcher casino = (MessageMatcher) ServiceLocator7.get(casinoProvider);
            ColorSchemeHolder2 colorSchemeHolder2 = (ColorSchemeHolder2) TemplateStateAccess.findSummaryHolder(sectionContext);
            Message message;
            boolean matchesCasino;
            // The matcher result is false when there is no summary holder or it holds no message.
            if (colorSchemeHolder2 != null && (message = colorSchemeHolder2.message) != null) {
                matchesCasino = casino.matches(message);
            } else {
                matchesCasino = false;
            }
            componentWidth = widthProvider.getWidth(androidContext, matchesCasino);
            // The side-by-side test runs only when the template flag (default true) allows it and
            // there are exactly two buttons.
            if (fitCtAsSpaceEvenly && components.size() == 2) {
                DisplayMetrics2 displayMetrics = context.displayMetrics;
                int componentSpacing = displayMetrics.dpToPx(8.0f);
                // width each button may take when laid out side by side
                int maxComponentWidth = (componentWidth - displayMetrics.dpToPx(12.0f) * 2) / components.size() - componentSpacing;
                Size2 measureResult = new Size2(0);
                boolean tooWide = false;
                Iterator ctaComponent = components.iterator();
                while (ctaComponent.hasNext()) {
                    ((Component2) ctaComponent.next()).measure(context, 0, 0, measureResult);
                    // The first button wider than the limit stops the loop and forces a stacked
                    // layout.
                    if (measureResult.width > maxComponentWidth) {
                        tooWide = true;
                        break;
                    }
                }
                vertical = tooWide;
            }
        }
        // State is written only after every branch has settled its three values.
        state.componentWidth = componentWidth;
        state.ctaComponents = ctaComponents;
        state.vertical = vertical;
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.sectionContext, this.ctaProps};
    }
}
