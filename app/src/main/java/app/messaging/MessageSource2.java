/*
 * A source of a thread item's call to action: it gives the component that shows it, in the given
 * colours.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface MessageSource2 {
    Component2 getThreadItemCallToActionComponent(RenderContext componentContext, MigColorScheme colorScheme);
}
