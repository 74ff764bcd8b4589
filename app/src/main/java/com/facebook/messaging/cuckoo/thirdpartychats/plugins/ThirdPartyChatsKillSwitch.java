/*
 * Exposes one shared static ServiceLocator7 config, obtained from ResultWrapper.provideLazy when
 * the class loads.
 */
package com.facebook.messaging.cuckoo.thirdpartychats.plugins;

import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator7;

public final class ThirdPartyChatsKillSwitch {
    public static final ServiceLocator7 config = ResultWrapper.provideLazy();
}
