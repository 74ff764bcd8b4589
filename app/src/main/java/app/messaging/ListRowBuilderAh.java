/*
 * Builder that fills a ComponentUserSpec through setters, each of which records its own bit in
 * setPropsBits; build checks those bits against requiredProps, applies defaults and returns the
 * spec itself.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

public final class ListRowBuilderAh extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentUserSpec sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public ComponentUserSpec build() {
        checkRequiredProps(setPropsBits, requiredProps);
        applyDefaults();
        return this.sectionModel;
    }

    /**
     * Bit 0 marks the user session as set.
     */
    public void setUserSession(FbUserSession fbUserSession) {
        this.sectionModel.userSession = fbUserSession;
        this.setPropsBits.set(0);
    }

    /**
     * Bit 1 marks the click callback as set; the runnable is stored as given.
     */
    public void setOnClick(Runnable runnable) {
        this.sectionModel.onClick = runnable;
        this.setPropsBits.set(1);
    }

    public ListRowBuilderAh(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
