/*
 * Turns a quick-promotion row model into an ItemCardComponent by copying the session, the model
 * itself, its color scheme and its creative onto the new component's fields. getModelClass returns
 * the model class, and createComponent casts the incoming row to that same class, so a row of any
 * other class fails the cast.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;

import redex.$StoreFenceHelper;

public final class QuickPromoCreativeFactory implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        QuickPromoCreativeModel quickPromoCreativeModel = (QuickPromoCreativeModel) rowComponent;
        NullChecks.checkNotNull(fbUserSession);
        NullChecks.checkNotNullValue(quickPromoCreativeModel);
        MigColorScheme migColorScheme = quickPromoCreativeModel.colorScheme;
        QuickPromotionDefinition$Creative creative = quickPromoCreativeModel.creative;
        // Both the scheme and the creative must be present. Unlike the header factory, this
        // factory never substitutes a default scheme.
        NullChecks.checkNotNullValue(migColorScheme);
        NullChecks.checkNotNullInstance(creative);
        ItemCardComponent itemCardComponent = new ItemCardComponent();
        itemCardComponent.userSession = fbUserSession;
        itemCardComponent.model = quickPromoCreativeModel;
        itemCardComponent.colorScheme = migColorScheme;
        itemCardComponent.creative = creative;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return itemCardComponent;
    }

    @Override
    public Class getModelClass() {
        return QuickPromoCreativeModel.class;
    }

    public QuickPromoCreativeFactory() {
    }

    public QuickPromoCreativeFactory(int i) {
    }
}
