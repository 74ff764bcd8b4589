/*
 * Delegates rendering to a new AccentIconSpec. The icon receives this component's colorScheme,
 * which is checked non-null first.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class SchemeWrapperSpec extends BaseComponent {
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext componentContext) {
    	MigColorScheme scheme = colorScheme;
        Preconditions.checkNonNull(scheme);
        AccentIconSpec icon = new AccentIconSpec();
        icon.colorScheme = scheme;
        // The volatile write orders the field store before the icon is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return icon;
    }
}
