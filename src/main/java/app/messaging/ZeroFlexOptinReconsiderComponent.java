/*
 * Shows an opt-in reconsider prompt. The prompt is a headline, a body line formatted with
 * entryPoint, and a primary and a secondary button; once a state flag is set, a centered spinner
 * replaces it. Each of the two click event ids that handleEvent handles first switches the state
 * to the spinner, then tells the OptinListener to confirm or to retry. A single static
 * callerContext is passed to every layer added to the prompt column.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class ZeroFlexOptinReconsiderComponent extends BaseComponent2 {
    /**
     * Created once in the static block and shared by every layer that renderLayout adds.
     */
    public static final CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public OptinListener listener;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public String entryPoint;

    static {
        callerContext = CallerContext.fromName("ZeroFlexOptinReconsiderComponent");
    }

    public ZeroFlexOptinReconsiderComponent() {
        super("ZeroFlexOptinReconsiderComponent");
    }

    /**
     * Builds the loading view: a drawable whose width and height both come from the same dimension
     * resource, centered in a column that is itself centered.
     */
    public static Component2 buildSpinner(ComponentContext2 c) {
        ColumnBuilder rowBuilder = BundleUtil.createDefaultState(c);
        ResourceResolver resolver = c.resourceResolver;
        Drawable drawable = resolver.resources.getDrawable(2132541929);
        Integer intRes = resolver.getDimen(2132410370);
        Integer intRes2 = resolver.getDimen(2132410370);
        Alignment3 center = Alignment3.CENTER;
        rowBuilder.setContent(DrawableBuilder.createIconDrawable(drawable, BoundsReader.createAligned(Modifier.Companion, center), intRes, intRes2));
        rowBuilder.alignSelf = Alignment2.CENTER;
        rowBuilder.alignItems = center;
        return GeometryUtils.buildComponent(c, rowBuilder);
    }

    @Override
    public Component2 renderLayout(ComponentContext2 c) {
        MutableState state = (MutableState) UiFactory.getRenderState(c);
        String str = entryPoint;
        // While the spinner flag is set, the headline, body and buttons are not built at all.
        if (state.shouldShowSpinner) {
            return buildSpinner(c);
        }
        // This centered row config is used only by the headline; the body text gets its own
        // builder, applied with the secondary text color.
        RowConfigBuilder layoutBuilderCreate = RowConfigBuilder.create();
        Alignment2 rwt = Alignment2.CENTER;
        layoutBuilderCreate.setJustification(rwt);
        VerticalAlignment verticalAlignment = layoutBuilderCreate.verticalAlignment = VerticalAlignment.CENTER;
        RowConfig2 layoutConfig = layoutBuilderCreate.build();

        ColumnBuilder overwrittensecondaryText = ColumnFactory.create(c, 0);
        ViewAnimationState headline1 = LayerBase.create(c);
        headline1.text = c.getString(2132023828);
        headline1.textStyle = FontStyleSpec.HEADLINE1;
        headline1.setBold(true);
        BorderPosition top = BorderPosition.TOP;
        headline1.setPadding(top, 2132410383);
        BorderPosition horizontal = BorderPosition.HORIZONTAL;
        headline1.setPadding(horizontal, 2132410381);
        Alignment3 center = Alignment3.CENTER;
        headline1.setAlignment(center);
        headline1.layout = layoutConfig;
        LayerBase.addLayer(callerContext, headline1, overwrittensecondaryText);

        ViewAnimationState body3 = new ViewAnimationState(c);
        // The body string resource is formatted with entryPoint, so the text shown depends on that
        // prop.
        body3.text = ComponentHelpers.getFormattedString(c, str, 2132023827);
        body3.textStyle = FontStyleSpec.BODY3;
        body3.setPadding(top, 2132410430);
        body3.setPadding(BorderPosition.BOTTOM, 2132410388);
        body3.setPadding(horizontal, 2132410373);
        body3.setAlignment(center);
        RowConfigBuilder layoutBuilderCreate2 = RowConfigBuilder.create();
        RowConfigBuilder.applyToRow(ColorKey.SECONDARY_TEXT, body3, layoutBuilderCreate2, rwt, verticalAlignment);
        LayerBase.addLayer(callerContext, body3, overwrittensecondaryText);

        ButtonComponentBuilder primary = new ButtonComponentBuilder(c);
        primary.setText(c.getString(2132023826));
        primary.variant = ButtonVariant.PRIMARY;
        // Both buttons register click handlers on this class, and handleEvent tells them apart by
        // event id.
        LayerBase.setClickHandler(primary, c, ZeroFlexOptinReconsiderComponent.class, "ZeroFlexOptinReconsiderComponent");
        primary.setPadding(BorderPosition.ALL, 2132410382);
        LayerBase.addLayer(callerContext, primary, overwrittensecondaryText);

        ButtonComponentBuilder secondary = new ButtonComponentBuilder(c);
        // The secondary button receives its label through the same call that registers its click
        // handler.
        LayerBase.setClickHandlerWithLabel(secondary, c, ZeroFlexOptinReconsiderComponent.class, c.getString(2132023829), "ZeroFlexOptinReconsiderComponent");
        secondary.setPadding(horizontal, 2132410382);
        LayerBase.addLayer(callerContext, secondary, overwrittensecondaryText);

        Component2 component = GeometryUtils.buildComponent(c, overwrittensecondaryText);
        Modifier.Companion emptyModifier = Modifier.Companion;
        Modifier modifier = ModifierChain.create().modifier;
        // Wraps the finished column in a NoteItem with a fresh modifier chain.
        return new NoteItem(component, modifier, null, null, null, null, 1, 9221401712017801216L, 9221401712017801216L, false, false, false, true, true, true);
    }

    @Override
    public StateContainer createStateContainer() {
        return new MutableState(0);
    }

    @Override
    public Object handleEvent(EventHandler v, Object obj) {
        // Id 826983461 shows the spinner and calls onOptinConfirm, and -411249613 shows the
        // spinner and calls onOptinRetry. -1048037474 goes to the unhandled-event helper, and any
        // other id returns null.
        int i = v.eventId;
        if (i != -1048037474) {
            if (i != -411249613) {
                if (i == 826983461) {
                    EventDispatch d = v.dispatch;
                    Component2 ref1 = d.ref;
                    ComponentContext2 c2 = d.context;
                    OptinListener listener1 = ((ZeroFlexOptinReconsiderComponent) ref1).listener;
                    // Without a state manager, the spinner update is skipped but the listener is
                    // still called.
                    if (c2.stateManager != null) {
                        c2.updateState(ContactsHelper.createSpinnerState(), ZeroFlexOptinReconsiderComponent.class,
                                "updateState:ZeroFlexOptinReconsiderComponent.setShouldShowSpinner");
                    }
                    // The listener comes from the dispatching component's props, not from this
                    // instance.
                    listener1.onOptinConfirm();
                }
                return null;
            }
            EventDispatch d = v.dispatch;
            Component2 ref1 = d.ref;
            ComponentContext2 c2 = d.context;
            OptinListener listener1 = ((ZeroFlexOptinReconsiderComponent) ref1).listener;
            if (c2.stateManager != null) {
                c2.updateState(ContactsHelper.createSpinnerState(), ZeroFlexOptinReconsiderComponent.class,
                        "updateState:ZeroFlexOptinReconsiderComponent.setShouldShowSpinner");
            }
            listener1.onOptinRetry();
            return null;
        }
        AtomicFlags.handleUnhandled(v, obj);
        return null;
    }

    @Override
    public boolean isSafeToReuse() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        // Lists all three props: entryPoint, userSession and listener.
        return new Object[]{entryPoint, userSession, listener};
    }
}
