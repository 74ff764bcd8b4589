/*
 * Picks the child component that renders a list of SSO accounts. Two or more accounts get a list
 * component and exactly one gets a single-account component. The session, color scheme and
 * callbacks in the public fields are handed unchanged to whichever child is built, so they must be
 * set before render runs. An empty list throws instead of rendering nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountlogin.helper.SSOAccountModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class AccountListRenderer extends BaseComponent {
    public AccountDataProvider callbacks;
    public FbUserSession userSession;
    public List accounts;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        BaseComponent accountComponent;
        List list = this.accounts;
        // No child handles zero accounts, so an empty list fails here before any component is
        // created.
        if (list.isEmpty()) {
            throw CollectionUtils2.emptyListException();
        }
        // With two or more accounts, for example three, the list child receives the result of
        // ListUtils2.copyList rather than the this.accounts reference itself.
        if (list.size() > 1) {
            int i = SsoAccountListComponent.mediumSize;
            FbUserSession fbUserSession = this.userSession;
            List listCopyOfList = ListUtils2.copyList(list);
            MigColorScheme migColorScheme = this.colorScheme;
            AccountDataProvider accountDataProvider = this.callbacks;
            IteratorUtil.requireAsymmetric(fbUserSession, migColorScheme, accountDataProvider);
            SsoAccountListComponent listComponent = new SsoAccountListComponent();
            accountComponent = listComponent;
            listComponent.userSession = fbUserSession;
            listComponent.items = listCopyOfList;
            listComponent.colorScheme = migColorScheme;
            listComponent.dataProvider = accountDataProvider;
        } else {
            int i2 = SsoAccountComponent.mediumSpacing;
            FbUserSession fbUserSession2 = this.userSession;
            // Exactly one account: the sole element must be non-null and is cast to
            // SSOAccountModel, so any other element type fails with a ClassCastException at the
            // cast.
            Object obj = list.get(0);
            if (obj == null) {
                throw CollectionUtils2.nullValueException();
            }
            SSOAccountModel sSOAccountModel = (SSOAccountModel) obj;
            MigColorScheme migColorScheme2 = this.colorScheme;
            AccountDataProvider accountDataProvider2 = this.callbacks;
            EntryFactory.checkIndexedArgsB(0, fbUserSession2, migColorScheme2, accountDataProvider2);
            SsoAccountComponent singleComponent = new SsoAccountComponent();
            accountComponent = singleComponent;
            singleComponent.userSession = fbUserSession2;
            singleComponent.account = sSOAccountModel;
            singleComponent.colorScheme = migColorScheme2;
            singleComponent.dataProvider = accountDataProvider2;
        }
        // The volatile write follows every field assignment on the chosen child, so under the Java
        // memory model those stores are ordered before it and before the component is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return accountComponent;
    }
}
