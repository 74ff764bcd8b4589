/*
 * Fills a MigXmaTemplate's props and records the two required ones, color scheme and session, in a
 * BitSet that build checks against requiredPropNames. The component slot setters store shallow
 * copies of the passed components, and each writes to a differently named field: trailing to
 * overlay, body to thumbnail, header to accent, footer to badge. build returns the same component
 * instance it was constructed with.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.List;

public final class XmaComponentBuilder extends ComponentBuilder4 {
    /**
     * The array order fixes the bit indices: bit 0 for colorScheme and bit 1 for fbUserSession,
     * matching the setters below.
     */
    public final String[] requiredPropNames = {"colorScheme", "fbUserSession"};
    public MigXmaTemplate component;
    public ComponentContext context;
    public final BitSet initializedProps = new BitSet(2);

    public XmaComponentBuilder(ComponentContext componentContext, MigXmaTemplate component) {
        super(component, componentContext, 0);
        this.component = component;
        this.context = componentContext;
        // Starts with no required props marked, so build fails until both setters have run.
        this.initializedProps.clear();
    }

    @Override
    public void setContentDescription(CharSequence value) {
        setTextValue(value);
    }

    public void setLeadingComponent(Component2 leadingComponent) {
        // Passing null clears the slot. Otherwise the stored copy is shallow, so later changes to
        // the argument's own props do not reach this slot.
        this.component.leadingMedia = leadingComponent == null ? null : leadingComponent.makeShallowCopy();
    }

    public void setTrailingComponent(Component2 trailingComponent) {
        this.component.overlay = trailingComponent == null ? null : trailingComponent.makeShallowCopy();
    }

    public void setBodyComponent(Component2 bodyComponent) {
        this.component.thumbnail = bodyComponent == null ? null : bodyComponent.makeShallowCopy();
    }

    public void setHeaderComponent(Component2 headerComponent) {
        this.component.accent = headerComponent == null ? null : headerComponent.makeShallowCopy();
    }

    public void setFooterComponent(Component2 footerComponent) {
        this.component.badge = footerComponent == null ? null : footerComponent.makeShallowCopy();
    }

    public void setColorScheme(MigColorScheme colorScheme) {
        this.component.colorScheme = colorScheme;
        this.initializedProps.set(0);
    }

    public void setFbUserSession(FbUserSession fbUserSession) {
        this.component.fbUserSession = fbUserSession;
        this.initializedProps.set(1);
    }

    public void setTextValue(CharSequence text) {
        super.setContentDescription(text);
        this.component.text = text;
    }

    public void setSecondaryText(CharSequence secondaryText) {
        this.component.secondaryText = secondaryText;
    }

    public void setTertiaryText(CharSequence tertiaryText) {
        this.component.tertiaryText = tertiaryText;
    }

    public void setItems(List items) {
        this.component.items = items;
    }

    @Override
    public MigXmaTemplate build() {
        // Checks both required bits before returning. Debug marking happens only when the
        // zero-alpha logging flag is on.
        ComponentBuilder4.checkRequiredProps(this.initializedProps, this.requiredPropNames, 2);
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            markDebug();
        }
        return this.component;
    }
}
