/*
 * Applies a batch of log configs. The logger is notified with the full list first and with the
 * filtered list last. In between, each named config is registered in memory, written to the
 * database store when one exists, announced as updated, and followed by a per-config task on the
 * logger.
 */
package app.messaging;

import android.database.sqlite.SQLiteException;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class LogConfigPersister {
    public static final void persistLogConfigs(Logger6 logger6, List list) {
        // The result is passed as the third argument to every blocking database write below.
        boolean notNull = CollectionUtils4.checkBothNotNull(list, logger6);
        // The logger gets the unfiltered list here with variant 16, and the filtered list with
        // variant 17 after all configs are processed.
        logger6.runOnLogger(new ClickHandlerFactory3(list, 16));
        ArrayList arrayList = CollectionUtils2.newArrayList();
        for (Object obj : list) {
            // Configs with an empty name are dropped. A null name throws here, before the later
            // null check is reached.
            if (((LogConfig) obj).name.length() > 0) {
                arrayList.add(obj);
            }
        }
        for (LogConfig logConfig : (ArrayList<LogConfig>) arrayList) {
            String str = logConfig.name;
            Preconditions2.checkNotNull(str);
            int i = logConfig.id;
            boolean z = logConfig.enabled;
            boolean z2 = logConfig.debug;
            int i2 = logConfig.sampleRate;
            boolean z3 = logConfig.flag;
            // Each config is copied into a mutable form with an empty tag and null extra and other
            // fields.
            MutableLogConfig mutableLogConfig = new MutableLogConfig();
            mutableLogConfig.name = str;
            mutableLogConfig.id = i;
            mutableLogConfig.enabled = z;
            mutableLogConfig.tag = "";
            mutableLogConfig.debug = z2;
            mutableLogConfig.sampleRate = i2;
            mutableLogConfig.extra = null;
            mutableLogConfig.other = null;
            mutableLogConfig.flag = z3;
            // The config is registered in memory before any database write, so it stays registered
            // even if persisting fails.
            LogConfigRegistry.configs.put(new LogConfigKey(str), mutableLogConfig);
            LogConfigStore logConfigStore = LogConfigRegistry.store;
            if (logConfigStore != null) {
                try {
                    // The database record is built from the mutable config's getters rather than
                    // from the source config's fields.
                    int id = mutableLogConfig.getId();
                    boolean enabled = mutableLogConfig.isEnabled();
                    boolean debug = mutableLogConfig.isDebug();
                    int sampleRate = mutableLogConfig.getSampleRate();
                    String tag = mutableLogConfig.getTag();
                    boolean flag = mutableLogConfig.isFlagged();
                    LogConfigRecord record = new LogConfigRecord(0);
                    record.name = str;
                    record.id = id;
                    record.enabled = enabled;
                    record.debug = debug;
                    record.sampleRate = sampleRate;
                    record.tag = tag;
                    record.flag = flag;
                    DBUtil.performBlocking(logConfigStore.database, false, notNull, new LogConfigWriteBlock(record, logConfigStore, 2));
                } catch (SQLiteException e) {
                    Logger4.logFormatted("PLogConfigStore", "persistConfig: Failed to persist config %s: %s", str, e.getMessage());
                }
            }
            // The update notification and the follow-up task run whether or not a store exists.
            LogConfigRegistry.onConfigUpdated(str);
            logger6.addTask(new SwitchedTask(mutableLogConfig, logConfig, 0));
        }
        logger6.runOnLogger(new ClickHandlerFactory3(arrayList, 17));
    }
}
