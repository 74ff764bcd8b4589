/*
 * Lazily builds one feature-gate object per string key and memoizes it in a HashMap, so later
 * calls with the same key return the same instance. The enum's ordinal picks which gate type is
 * built. Each gate gets the shared ComponentScope and the key. The numbered gates also get the
 * session, while the URI-based gate gets the enum and URI instead. If a View is held in the weak
 * reference and is still alive, each newly built gate is bound to it before being cached.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class ComponentCache {
    /**
     * Scope handed to every gate this cache builds.
     */
    public final ComponentScope sharedState;
    /**
     * Keyed by the string argument. An entry is added only after a gate is fully built, so calls
     * that return null leave no entry behind.
     */
    public final HashMap componentCache;
    /**
     * Optional view holder. When it is null or cleared, new gates are cached without a view
     * binding, and gates already cached are not rebound when it changes.
     */
    public WeakReference viewRef;

    public ComponentCache(ComponentScope componentScope) {
        Preconditions2.checkNonNull(componentScope, 0);
        this.sharedState = componentScope;
        this.componentCache = new HashMap();
    }

    public final FeatureGate2 getOrCreateComponent(Uri uri, FbUserSession fbUserSession, EnumRegistry enumRegistry, String str) {
        BooleanUtils2.checkArgs(fbUserSession, enumRegistry, str);
        AbstractMap map = this.componentCache;
        // A cache hit ignores uri, session and enum, so the first call for a key fixes the gate's
        // type and fields for good.
        if (map.containsKey(str)) {
            return (FeatureGate2) map.get(str);
        }
        // Reading the field forces class initialization
        ComponentInit componentInit = ComponentInit.INIT;
        // Example: ordinal 2 builds FeatureGateTwo, while ordinals 0, 5 to 8 and anything above 12
        // reach default and return null without caching.
        int ordinal = enumRegistry.ordinal();
        FeatureGate2 featureGate;
        switch (ordinal) {
            case 1:
                ComponentScope componentScope = this.sharedState;
                FeatureGateOne featureGateOne = new FeatureGateOne();
                featureGateOne.session = fbUserSession;
                featureGateOne.key = str;
                featureGateOne.scope = componentScope;
                // The volatile write after the field assignments acts as a store fence, so the
                // filled-in fields are published before the gate escapes to other code.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                featureGate = featureGateOne;
                break;
            case 2:
                ComponentScope componentScope2 = this.sharedState;
                FeatureGateTwo featureGateTwo = new FeatureGateTwo();
                featureGateTwo.session = fbUserSession;
                featureGateTwo.key = str;
                featureGateTwo.scope = componentScope2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                featureGate = featureGateTwo;
                break;
            case 3:
                ComponentScope componentScope3 = this.sharedState;
                FeatureGateThree featureGateThree = new FeatureGateThree();
                featureGateThree.session = fbUserSession;
                featureGateThree.key = str;
                featureGateThree.scope = componentScope3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                featureGate = featureGateThree;
                break;
            case 4:
                ComponentScope componentScope4 = this.sharedState;
                FeatureGateFour featureGateFour = new FeatureGateFour();
                featureGateFour.session = fbUserSession;
                featureGateFour.key = str;
                featureGateFour.scope = componentScope4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                featureGate = featureGateFour;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                // For ordinals 9 to 12 a null uri falls through to default, returning null and
                // caching nothing, so a later call with a uri can still build the gate for that
                // key.
                if (uri != null) {
                    ComponentScope componentScope5 = this.sharedState;
                    UriFeatureGate uriFeatureGate = new UriFeatureGate();
                    featureGate = uriFeatureGate;
                    uriFeatureGate.scope = componentScope5;
                    uriFeatureGate.type = enumRegistry;
                    uriFeatureGate.key = str;
                    uriFeatureGate.uri = uri;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
            default:
                return null;
        }
        // Binding happens only here, for a newly built gate, before it is stored in the map.
        Reference weakReference = this.viewRef;
        if (weakReference != null) {
            View view = (View) weakReference.get();
            if (view != null) {
                featureGate.bindView(view);
            }
        }
        map.put(str, featureGate);
        return featureGate;
    }
}
