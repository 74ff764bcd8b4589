/*
 * Logs the current config snapshot as JSON for consistency checks when API consistency logging is
 * due. The JSON goes to both the primary and the secondary config holder's flags.
 */
package app.messaging;

import java.util.HashMap;
import java.util.List;

public final class ConfigLoggingWorker implements Matcher {
   public final ConfigLoggingHelper configLogger = (ConfigLoggingHelper)ServiceLocator5.lookup(131955);

   @Override
   public boolean matches(ConditionalWorker worker) {
      ConfigLoggingHelper helper = this.configLogger;
      ConfigValueHolder configHolder = helper.configHolder;
      ConsistencyFlags flags = configHolder.getConsistencyFlags();
      LogType logType = LogType.API;
      // When no logging is needed the method returns true at once, so only a failed attempt
      // reports false.
      if(flags.isConsistencyLoggingNeeded(logType)) {
         if(ConfigSourceUtils.resolve(MobileConfigProvider.getSnapshot()) != null) {
            List entries = ((ConfigSnapshot)helper.snapshotProvider.get()).entries;
            Provider4 nameProvider = helper.nameHolder.provider;
            boolean matchesCurrent;
            // An empty stored name always counts as not matching; otherwise it is compared with
            // the holder's current value.
            if(((String)nameProvider.get()).length() != 0) {
               matchesCurrent = Preconditions2.areEqual(nameProvider.get(), configHolder.getCurrentValue());
            } else {
               matchesCurrent = false;
            }

            String configJson = helper.formatter.buildConfigJson(entries, matchesCurrent);
            // A null or empty JSON falls through to return false, without marking anything as
            // logged.
            if(configJson != null && configJson.length() != 0) {
               HashMap extras = CollectionFactory.newHashMap();
               ((LoggerHelper)ServiceLocator7.get(helper.gateProvider)).markLogged(flags, 2);
               flags.logConfigs(configJson, logType, extras);
               helper.secondaryHolder.getConsistencyFlags().logConfigs(configJson, logType, extras);
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
