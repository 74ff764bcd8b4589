/*
 * Section component built by ListRowBuilderAi: the section at an index, for a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ComponentSectionModel extends Component2 {
    public FbUserSession userSession;
    public int index;

    public ComponentSectionModel() {
        super(ComponentSectionModel.class);
    }
}
