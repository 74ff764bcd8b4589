/*
 * Builds a PlayerConfig from a user session and a PlayerOriginHolder when invoked with those two
 * arguments, checking both through Preconditions2 first. The object is filled in two passes: first
 * the fields PlayerConfigBase declares, then the same-named fields PlayerConfig declares, and each
 * pass ends with a store to the helper's shared field. Lazy entries are created with the
 * half-filled config itself as their argument, so they hold a reference to it before every field
 * is set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import redex.$StoreFenceHelper;

public final class PlayerConfigFactory extends LambdaBase implements SuspendFunction2 {
    public PlayerConfigFactory() {
        super(2);
    }
    @Override
    public Object invoke(Object user, Object param) {
        FbUserSession session;
        PlayerOrigin playerOrigin;
        PlayerOriginHolder params;

        session = (FbUserSession) user;

        params = (PlayerOriginHolder) param;

        Preconditions2.checkParam0(session);

        Preconditions2.checkParam1(params);

        playerOrigin = params.playerOrigin;

        PlayerConfig playerConfig = new PlayerConfig(session);
        // The base class declares its own fields under the same names
        PlayerConfigBase baseConfig = playerConfig;
        // Java picks a field by the static type of the reference, so writes through baseConfig
        // reach only the base-class copies. The subclass copies written below stay separate, and
        // both sets must be assigned.
        baseConfig.session = session;

        baseConfig.playerOrigin = playerOrigin;

        baseConfig.lazy96 = ConfigLookup.lazyFor(playerConfig, 96);

        baseConfig.lazy95 = ConfigLookup.lazyFor(playerConfig, 95);

        baseConfig.injected180383 = InjectorLookup.get(180383);
        baseConfig.injected180385 = InjectorLookup.get(180385);
        baseConfig.lazy94 = ConfigLookup.lazyFor(playerConfig, 94);
        baseConfig.lazy93 = ConfigLookup.lazyFor(playerConfig, 93);


        baseConfig.lazy92 = ConfigLookup.lazyFor(playerConfig, 92);



        $StoreFenceHelper.DUMMY_VOLATILE = 0;


        playerConfig.session = session;

        playerConfig.playerOrigin = playerOrigin;

        playerConfig.injected131789 = InjectorLookup.get(131789);

        playerConfig.lazy97 = ConfigLookup.lazyFor(playerConfig, 97);

        playerConfig.provided144 = IndexedProvider2.provide(144);

        playerConfig.provided145 = IndexedProvider2.provide(145);

        playerConfig.provided146 = IndexedProvider2.provide(146);

        playerConfig.lazy99 = ConfigLookup.lazyFor(playerConfig, 99);

        playerConfig.lazy98 = ConfigLookup.lazyFor(playerConfig, 98);

        playerConfig.provided147 = IndexedProvider2.provide(147);


        $StoreFenceHelper.DUMMY_VOLATILE = 0;


        PlayerConfig playerConfig2 = playerConfig;

        return playerConfig2;
    }
}
