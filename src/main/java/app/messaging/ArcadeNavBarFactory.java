/*
 * Assembles nav bar components and their parameter objects from a component context. createNavBar
 * fills an ArcadeNavBar through its builder, marks each required prop in the builder's bitset and
 * validates the result. keyCounter is the only state and feeds the component key. The two static
 * methods take the user session from the context and copy their arguments into a NavParams or a
 * ClickConfig.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ArcadeNavBarFactory {
    /**
     * Starts at 0 and only grows, once per createNavBar call with refreshKey set; after three such
     * calls the key is ArcadeNavBar_3.
     */
    public int keyCounter;

    public ArcadeNavBarFactory() {}

    public ArcadeNavBarFactory(int unused) {}

    public final ArcadeNavBar createNavBar(FbUserSession fbUserSession, ChildResult startChild, ChildResult endChild, ComponentContext componentContext, NavThemeConfig navThemeConfig, List items, int index, boolean firstToggle, boolean secondToggle, boolean thirdToggle, boolean fourthToggle, boolean fifthToggle, boolean refreshKey, boolean sixthToggle) {
        // A new key forces the component to be recreated
        if (refreshKey) {
            this.keyCounter++;
        }
        ArcadeNavBarBuilder builder = ArcadeNavBar.create(componentContext);
        ArcadeNavBar navBar = builder.navBar;
        navBar.userSession = fbUserSession;
        // Each set call marks a required prop just after it is assigned: bit 0 is the session, 1
        // firstToggle, 2 secondToggle, 4 thirdToggle and 3 fourthToggle. The other fields are not
        // marked.
        builder.propsSet.set(0);
        navBar.themeConfig = navThemeConfig;
        builder.key(StringConcat.concatInt("ArcadeNavBar_", this.keyCounter));
        // builder.navBar is read again after key(), and the remaining props are written to that
        // object.
        ArcadeNavBar keyedNavBar = builder.navBar;
        keyedNavBar.firstToggle = firstToggle;
        BitSet propsSet = builder.propsSet;
        propsSet.set(1);
        keyedNavBar.secondToggle = secondToggle;
        propsSet.set(2);
        keyedNavBar.thirdToggle = thirdToggle;
        propsSet.set(4);
        keyedNavBar.startChild = startChild;
        keyedNavBar.endChild = endChild;
        keyedNavBar.index = index;
        keyedNavBar.fourthToggle = fourthToggle;
        propsSet.set(3);
        keyedNavBar.fifthToggle = fifthToggle;
        keyedNavBar.sixthToggle = sixthToggle;
        keyedNavBar.items = items;
        // Checks the first five bits against builder.requiredPropNames, so removing any set call
        // above leaves a bit clear for this check.
        Preconditions2.checkRequiredProps(propsSet, builder.requiredPropNames, 5);
        builder.validate();
        ArcadeNavBar arcadeNavBar = builder.navBar;
        return arcadeNavBar;
    }

    public static final NavParams createNavParams(ChildResult childResult, ComponentContext componentContext, ArcadeArgs arcadeArgs) {
        FbUserSession userSession = GeometryUtils.getUserSession(componentContext);
        HandlerType handlerType = PrimitiveHandler.DEFAULT_TYPE;
        PrimitiveHandler handler;
        // The callback variant depends only on whether a child result is present; without one,
        // NavParams gets a null child.
        if (childResult != null) {
            handler = Handlers.wrap(handlerType, ArcadeCallback.create(arcadeArgs, 15));
        } else {
            ArcadeCallback callback = ArcadeCallback.create(arcadeArgs, 16);
            childResult = null;
            handler = Handlers.wrap(handlerType, callback);
        }
        NavParams navParams = new NavParams();
        navParams.userSession = userSession;
        navParams.childResult = childResult;
        navParams.handler = handler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return navParams;
    }

    public static final ClickConfig createClickConfig(View.OnClickListener onClickListener, View.OnClickListener secondaryClickListener, ComponentContext componentContext, MigColorScheme migColorScheme, NavSettings navSettings) {
        FbUserSession userSession = GeometryUtils.getUserSession(componentContext);
        ClickConfig clickConfig = new ClickConfig();
        clickConfig.userSession = userSession;
        clickConfig.colorScheme = migColorScheme;
        clickConfig.navSettings = navSettings;
        clickConfig.onClickListener = onClickListener;
        clickConfig.secondaryClickListener = secondaryClickListener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clickConfig;
    }
}
