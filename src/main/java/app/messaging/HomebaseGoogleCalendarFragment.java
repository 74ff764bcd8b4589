package app.messaging;

/**
 * Google calendar subscreen. It differs from its base only in its title resource.
 */
public final class HomebaseGoogleCalendarFragment extends HomebaseCalendarSubscreenFragment {
    public static final String __redex_internal_original_name = "HomebaseGoogleCalendarFragment";

    public HomebaseGoogleCalendarFragment() {
    }

    @Override
    public int getTitleResId() {
        return 2132025799;
    }

    public HomebaseGoogleCalendarFragment(int i) {
    }
}
