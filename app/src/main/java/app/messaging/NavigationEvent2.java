package app.messaging;

import java.util.Map;

/**
 * One navigation between modules: source and destination module with their classes, the screen
 * name and surface, an optional duration, and extra data whose entries are read as params.
 */
public final class NavigationEvent2 {
    public String sourceModule;
    public String sourceModuleClass;
    public String destModule;
    public String destModuleClass;
    public String screenName;
    public String surface;
    public Number duration;
    public Map extraData;

    public Map getExtraData() {
        return extraData;
    }

    /** The extra data's value under key, or null without extra data. */
    public Object getParam(String key) {
        return extraData == null ? null : extraData.get(key);
    }
}
