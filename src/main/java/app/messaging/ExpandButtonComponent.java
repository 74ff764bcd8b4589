/*
 * Renders the expand button for a bottom-sheet component as a Litho-style toggle. The button is
 * aligned and bordered on the end or start side depending on alignEnd, and it is tinted from the
 * action source. Clicks are routed back to this component through a listener that ListenerFactory
 * creates from this instance.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

public final class ExpandButtonComponent extends BaseComponent {
  public final FbUserSession session;
  public final ActionSource props;
  public final ComponentArgs params;
  public final boolean alignEnd;

    public ExpandButtonComponent(FbUserSession fbUserSession, ActionSource actionSource, ComponentArgs componentArgs, boolean z) {
        this.session = fbUserSession;
        this.props = actionSource;
        this.params = componentArgs;
        this.alignEnd = z;
    }

    @Override
    public final Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        ButtonAccessibilityBuilder builder = ToggleFactory.create(componentContext3.androidContext, 0);
        builder.setLabel(StringResolver.getString(componentContext3, 2132032130));
        ActionSource actionSource = this.props;
        // The action source is applied before applyDefaults, so its settings are in place when the
        // defaults are applied.
        ResultWrapper.applyActionSource(actionSource, builder);
        builder.applyDefaults();
        builder.alignSelf(this.alignEnd ? Alignment3.FLEX_END : Alignment3.FLEX_START);
        // alignEnd chooses both the alignment and the edge drawable, keeping the border on the
        // same side as the alignment.
        builder.setEdgeResource(this.alignEnd ? BorderPosition.END : BorderPosition.START, this.alignEnd ? 2132410388 : 2132410384);
        int tint = actionSource.getTint();
        // Using the same tint for both ends of the range gives a single flat color with no
        // gradient or pressed shift.
        builder.setColorRange(new ColorRange(tint, tint));
        // The padding-wrapped modifier carries the click listener built from this component, with
        // the selector 55.
        ClickBinder4.bind(builder, ComponentPadding.wrap(Modifier.Companion, ListenerFactory.create(this, 55)));
        return ResultWrapper.build(builder);
    }
}
