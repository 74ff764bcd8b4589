/*
 * Builds a PlayerConfig whose PlayerSettings carries a map of the session ID, a metadata source,
 * flags, configuration, extras, listener, handler and source. useCache picks a
 * CachedMetadataSource; otherwise a DefaultMetadataSource is used that loads through a
 * MetadataLoader on the default native context. The map is filled first and then copied into a
 * fresh map owned by the settings.
 */
package app.messaging;

import android.content.Context;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public abstract class PlayerConfigFactory2 {
   public static PlayerConfig buildPlayerConfig(Context context, PlayerParams params, PlayerListener listener, boolean useCache) {
      AbstractMap values = CollectionFactory.newHashMap();
      values.put(PlayerSettings.SESSION_ID, params.sessionId);
      SettingKey key = PlayerSettings.METADATA_SOURCE;
      Object metadataSource;
      if(useCache) {
         metadataSource = new CachedMetadataSource(context);
      } else {
         NativeContext nativeContext = NativeContexts.DEFAULT;
         DefaultMetadataSource source = new DefaultMetadataSource();
         metadataSource = source;
         source.nativeContext = nativeContext;
         source.loader = new MetadataLoader(context, false, false);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      values.put(key, metadataSource);
      key = PlayerSettings.ENABLED;
      // The same boxed value is stored under both ENABLED and ACTIVE.
      Boolean flag = CollectionFactory.boxedBoolean();
      values.put(key, flag);
      values.put(PlayerSettings.CONFIGURATION, params.configuration);
      values.put(PlayerSettings.EXTRAS, params.extras);
      values.put(PlayerSettings.LISTENER, listener);
      values.put(PlayerSettings.HANDLER, params.handler);
      // LOGGER is put with a null value, so the key is present but holds nothing.
      values.put(PlayerSettings.LOGGER, null);
      values.put(PlayerSettings.SOURCE, params.source);
      values.put(PlayerSettings.ACTIVE, flag);
      PlayerSettings settings = new PlayerSettings();
      AbstractMap settingValues = CollectionFactory.newHashMap();
      settings.values = settingValues;
      settingValues.putAll(values);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      PlayerConfig config = new PlayerConfig();
      config.settings = settings;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return config;
   }
}
