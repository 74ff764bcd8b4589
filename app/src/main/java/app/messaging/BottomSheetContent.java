/*
 * Declares createColors, which builds a Component2 from a build context and a MigColorScheme.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface BottomSheetContent {
    Component2 createColors(UiBuildContext context, MigColorScheme colorScheme);
}
