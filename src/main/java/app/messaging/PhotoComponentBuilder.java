/*
 * Fills a PhotoComponentState and enforces its two required props. Each required setter records a
 * bit in setPropsBits, and build() checks both bits against propNames. build() then returns the
 * very state object the constructor was given.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class PhotoComponentBuilder extends ComponentBuilder4 {
    public PhotoComponentState component;
    public RenderContext context;
    /**
     * Each name's index matches the bit its setter sets: 0 for colorScheme, 1 for fbUserSession.
     */
    public final String[] propNames = {"colorScheme", "fbUserSession"};
    public final BitSet setPropsBits = new BitSet(2);

    public PhotoComponentBuilder(RenderContext componentContext, PhotoComponentState photoComponentState) {
        super(photoComponentState, componentContext, 0);
        this.component = photoComponentState;
        this.context = componentContext;
        this.setPropsBits.clear();
    }

    @Override
    public final PhotoComponentState build() {
        // Fails unless both colorScheme and userSession were set. imageScale is optional and sets
        // no bit.
        ComponentBuilder4.checkArgs(this.setPropsBits, this.propNames, 2);
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            logZeroAlpha();
        }
        return this.component;
    }

    public final void setImageScale(float f) {
        ((PhotoComponentState) this.component).imageScale = f;
    }

    public final void setUserSession(FbUserSession fbUserSession) {
        ((PhotoComponentState) this.component).userSession = fbUserSession;
        this.setPropsBits.set(1);
    }

    public final void setColorScheme(MigColorScheme migColorScheme) {
        ((PhotoComponentState) this.component).colorScheme = migColorScheme;
        this.setPropsBits.set(0);
    }
}
