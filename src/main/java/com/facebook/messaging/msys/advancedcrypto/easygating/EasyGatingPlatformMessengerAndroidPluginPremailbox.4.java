package com.facebook.messaging.msys.advancedcrypto.easygating;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class EasyGatingPlatformMessengerAndroidPluginPremailbox extends Premailbox {
  /**
   * Maps integer gating keys to string values. Only the listed keys are answered here; keys 1238
   * and 1239 are not listed and take the default branch.
   */
  @Override
  public String EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformCopyString(int key, String defaultValue, boolean isSyncAccess) {
    switch(key) {
      case 1231:
        // Key 1231 returns a fixed value and never reads MobileConfig.
        return "msgrMobile";
      case 1230:
        // defaultValue is not passed to MobileConfig, so for a listed key the caller's default is
        // ignored. isSyncAccess only affects the read options.
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36882318690092437L);
      case 1232:
        // Keys 1232, 1242, 1243 and 1248 read through the acting-account context and the rest
        // through the user-id context, so values can differ when those accounts differ.
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72903462077071636L);
      case 1233:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880562048206035L);
      case 1234:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880411724940487L);
      case 1235:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880411725071560L);
      case 1236:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36882756778198456L);
      case 1237:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36879694465336388L);
      case 1240:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881811885065546L);
      case 1241:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36882988706498003L);
      case 1242:
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72903303163281667L);
      case 1243:
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72905545137259033L);
      case 1244:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912909603L);
      case 1245:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912647456L);
      case 1246:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912712993L);
      case 1247:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912975140L);
      case 1248:
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72907422036919049L);
      case 1249:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880781091996925L);
      // Any unlisted key returns the caller's default unchanged, even null.
      default:
        return defaultValue;
    }
  }
}
