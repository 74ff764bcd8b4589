/*
 * Builds a state-aware icon background. createBackground gets an icon at SIZE_62 from a lazily
 * resolved drawable factory and wraps it in a state list tinted from the current color scheme. It
 * pairs that list with a pixel size and the scheme's surface color. The size is a fixed dimension
 * resource plus an amount from a lazily resolved dimension provider. The three state sets are
 * built once in the static block and shared by every state list.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class StateListFactory {

    public final Context context;
    public final LazyProvider4 dimensionLazy;
    public final LazyProvider4 drawableFactoryLazy;
    public static final int[] ENABLED_STATE_SET;
    public static final int[] SELECTED_STATE_SET;
    public static final int[] WILD_CARD_STATE_SET;

    static {
        int[] selected = {android.R.attr.state_selected};
        SELECTED_STATE_SET = selected;
        int[] enabled = {android.R.attr.state_enabled};
        ENABLED_STATE_SET = enabled;
        // StateSet.WILD_CARD matches any state, so the entry that uses it acts as the catch-all.
        int[] wildCard = StateSet.WILD_CARD;
        Preconditions2.requireNonNullValue(wildCard);
        WILD_CARD_STATE_SET = wildCard;
    }

    public StateListFactory() {
        Context context = BooleanUtils2.getApplicationContext();
        this.context = context;
        // Neither provider is resolved here; both are resolved when createBackground runs.
        this.drawableFactoryLazy = ProviderFactory.create(82375);
        this.dimensionLazy = ServiceLocator4.getService(82274);
    }

    public final BackgroundResult createBackground(FbUserSession session, ActionIcon actionIcon) {
        Preconditions2.requireNonNull(session);
        MigColorScheme migColorScheme = BooleanUtils2.getColorScheme();
        IconSize2 iconSize2 = IconSize2.SIZE_62;
        LazyProvider4 lazyProvider4 = this.drawableFactoryLazy;
        StateListDrawable2 stateListDrawable2 = createStateList(IteratorUtil.resolveLazyService(lazyProvider4).createDrawable(session, actionIcon, iconSize2), migColorScheme);
        Resources resources = this.context.getResources();
        LazyProvider4 lazyProvider42 = this.dimensionLazy;
        DimensionProvider dimensionProvider = (DimensionProvider)LazyProvider4.resolve(lazyProvider42);
        // Example: a resource of 40 px plus a provider value of 8 gives a size of 48.
        int dimension = resources.getDimensionPixelSize(2132410486) + dimensionProvider.getDimension(resources, session);
        int surfaceColor = migColorScheme.getSurfaceColor();
        return new BackgroundResult(stateListDrawable2, dimension, surfaceColor);
    }

    // Tints the icon with the primary color when selected and the secondary color otherwise.
    public static final StateListDrawable2 createStateList(Drawable iconDrawable, MigColorScheme colorScheme) {
        int primaryColor = colorScheme.getPrimaryColor();
        int secondaryColor = colorScheme.getSecondaryColor();
        StateListDrawable2 stateList = new StateListDrawable2();
        int[] selectedState = SELECTED_STATE_SET;
        // Entries are added as selected, then enabled, then wildcard; the wildcard entry covers
        // states that are neither selected nor enabled, such as a disabled icon.
        stateList.addState(iconDrawable, primaryColor, selectedState);
        Integer secondaryColorInt = secondaryColor;
        int[] enabledState = ENABLED_STATE_SET;
        stateList.addState(iconDrawable, secondaryColorInt, enabledState);
        int[] defaultState = WILD_CARD_STATE_SET;
        stateList.addState(iconDrawable, secondaryColorInt, defaultState);
        return stateList;
    }
}
