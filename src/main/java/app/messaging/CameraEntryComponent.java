/*
 * Renders a camera entry for the composer, or returns a given fallback component when no entry is
 * built. render first builds state keyed on the session and fragment host, dispatches a
 * SmartReplySheetTask with that state, and reads a flag from it. That flag, or alwaysShow, becomes
 * the boolean passed to ComposerCreator. Whether a component came back is reported through a
 * VisibilityEffect, and a built component is wrapped in a fixed-width column.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CameraEntryComponent extends BaseComponent {
    public final FbUserSession session;
    public final FragmentManager host;
    public final MigColorScheme colorScheme;
    /**
     * Selects STRETCH rather than CENTER alignment for the column and is also passed to the
     * wrapper.
     */
    public final boolean stretch;
    /**
     * Returned from render unchanged whenever ComposerCreator yields null.
     */
    public final Component fallback;
    public final boolean alwaysShow;
    public final ItemSource2 itemSource;

    public CameraEntryComponent(FragmentManager fragmentHost, FbUserSession fbUserSession, Component fallbackComponent,
            ItemSource2 addMessage200Payload, MigColorScheme migColorScheme, boolean stretchWidth,
            boolean alwaysShowEntry) {
        super(0);
        this.session = fbUserSession;
        this.host = fragmentHost;
        this.colorScheme = migColorScheme;
        this.stretch = stretchWidth;
        this.fallback = fallbackComponent;
        this.alwaysShow = alwaysShowEntry;
        this.itemSource = addMessage200Payload;
    }

    @Override
    public Component render(ComponentContext4 v) {
        NullChecks.checkNotNullParameter(v, 0);
        boolean z2 = false;
        final FbUserSession fbUserSession;
        final FragmentManager fragmentHost;
        boolean flag;
        // Every entered scope is left again, also when its body throws
        v.enterScope(-1642353530, 0);
        try {
            fbUserSession = this.session;
            fragmentHost = this.host;
            final ItemSource2 itemSource2 = this.itemSource;
            v.enterScope(1264592680, 0);
            MutableStateHolder2 state;
            try {
                // The same session and host pair keys both the state and the task dispatched
                // below, so the two are tied to the same session and host.
                Object[] keys = {fbUserSession, fragmentHost};
                state = StateFactory2.createState(v, new LinePainterNoContainerLine(2), keys);
            } finally {
                v.exitScope();
            }
            v.enterScope(1264592681, 0);
            try {
                Object[] keys = {fbUserSession, fragmentHost};
                EventDispatcher2.dispatch(v, new SmartReplySheetTask(fbUserSession, state, itemSource2), keys);
            } finally {
                v.exitScope();
            }
            // The flag is read only after the nested scopes have closed, and it is the only value
            // from this block used later.
            flag = StateUtils.getFlag(state);
        } finally {
            v.exitScope();
        }
        boolean z;
        // Equivalent to alwaysShow || flag, so the entry is requested either when it is always
        // shown or when the state flag is set.
        if (!this.alwaysShow) {
            z = false;
            if (flag) {
                z = true;
            }
        } else {
            z = true;
        }
        ComposerItemFactory composerItemFactory = (ComposerItemFactory) ServiceLocator3.getService(147641);
        v.enterScope(-1642353529, 0);
        Component gk;
        try {
            Object[] keys = {fbUserSession, fragmentHost, this.colorScheme, composerItemFactory, z};
            // ComposerCreator receives this component, so it can read fields such as colorScheme
            // and itemSource; a null result means no entry is shown.
            gk = (Component) ComponentRunner.run(v, new ComposerCreator(1, this, composerItemFactory, z), keys);
        } finally {
            v.exitScope();
        }
        v.enterScope(-1642353528, 0);
        // z2 records whether an entry was built; it is passed to VisibilityEffect and also used as
        // one of its keys.
        if (gk != null) {
            z2 = true;
        }
        try {
            v.enterScope(920051588, 0);
            try {
                Object[] keys = {fbUserSession, z2};
                EventDispatcher2.dispatch(v, new VisibilityEffect(0, fbUserSession, z2), keys);
            } finally {
                v.exitScope();
            }
        } finally {
            v.exitScope();
        }
        if (gk != null) {
            boolean stretchWidth = this.stretch;
            Alignment3 alignment3;
            if (stretchWidth) {
                alignment3 = Alignment3.STRETCH;
            } else {
                alignment3 = Alignment3.CENTER;
            }
            // The width argument is a long holding the raw bits of the double 75.0, not the
            // integer 75.
            Modifier modifier = ModifierFactory2.width(BoundsReader.align(Modifier.Companion, alignment3), Double.doubleToRawLongBits(75.0d));
            ArrayList list = Lists.listOf(gk);
            return ComponentWrapper3.wrap(new ColumnComponent(modifier, null, null, null, null, null, null, null, null, list, false), alignment3, null, stretchWidth);
        }
        // Reached only when ComposerCreator returned null; the visibility effect above has already
        // received false.
        return this.fallback;
    }
}
