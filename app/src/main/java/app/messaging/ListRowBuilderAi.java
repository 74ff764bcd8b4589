/*
 * Builder for a ComponentSectionModel whose build forwards to the static buildSection; that method
 * checks setPropsBits against requiredProps, applies defaults and returns the model.
 * setUserSession marks bit 0 and setIndex marks bit 1.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

public final class ListRowBuilderAi extends ComponentBuilder4 {

    public ComponentSectionModel sectionModel;

    public ComponentContext context;

    public BitSet setPropsBits;

    public String[] requiredProps;

    /**
     * Works on the builder passed in rather than on this, so build simply hands itself over; the
     * check runs before applyDefaults and before the model is returned.
     */
    public static ComponentSectionModel buildSection(ListRowBuilderAi listRowBuilderAi) {
        checkRequiredProps(listRowBuilderAi.setPropsBits, listRowBuilderAi.requiredProps);
        listRowBuilderAi.applyDefaults();
        return listRowBuilderAi.sectionModel;
    }

    @Override
    public Component2 build() {
        return buildSection(this);
    }

    public void setIndex(int i) {
        this.sectionModel.index = i;
        this.setPropsBits.set(1);
    }

    public void setUserSession(FbUserSession fbUserSession) {
        this.sectionModel.userSession = fbUserSession;
        this.setPropsBits.set(0);
    }

    public ListRowBuilderAi(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
