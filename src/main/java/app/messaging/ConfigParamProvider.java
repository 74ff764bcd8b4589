/*
 * Implements the parameter host with no real parameters. Its ParamSet2 carries a null value array,
 * so lookups through it yield null, and indexOfParam reports every name as missing. The metadata
 * getters fall back to "error" or -1 when the metadata or the needed field is null. Access errors
 * and getParams both log with a delay from nextBackoff, which grows tenfold on each call until it
 * reaches a cap.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ConfigParamProvider implements ConfigParamHost {

    /**
     * Starts at 1; volatile, so every thread reads the latest value written by nextBackoff.
     */
    public volatile int backoffMs;
    public final String configName;
    public final HostSettings hostSettings;
    public final ParamLogger logger;
    public final ParamMetadata metadata;
    public final ParamSet2 paramSet;

    @NeverInline
    public ConfigParamProvider(
            HostSettings hostSettings,
            ParamLogger logger,
            ParamMetadata metadata,
            String configName) {
        this.backoffMs = 1;
        this.hostSettings = hostSettings;
        this.metadata = metadata;
        this.configName = configName;
        this.logger = logger;
        this.paramSet = new ParamSet2(this, null);
    }

    @Override
    public int nextBackoff() {
        // Returns the current value and stores ten times it, capped at 1,000,000, so calls yield
        // 1, 10, 100 and so on up to 100000, then 1000000 on every later call. The product never
        // overflows an int because the stored value never exceeds the cap.
        int current = this.backoffMs;
        this.backoffMs = Math.min(current * 10, 1000000);
        return current;
    }

    @Override
    public ParamSpec[] getPrimarySpecs() {
        return null;
    }

    @Override
    public ParamSpec[] getSecondarySpecs() {
        return null;
    }

    @Override
    public int indexOfParam(String name) {
        return -1;
    }

    @Override
    public String getSourceTag() {
        ParamMetadata meta = this.metadata;
        if (meta != null) {
            String tag = meta.sourceTag;
            if (tag != null) {
                return tag;
            }
        }
        return "error";
    }

    @Override
    public HostSettings getHostSettings() {
        return this.hostSettings;
    }

    @Override
    public long getVersion() {
        if (this.metadata != null) {
            return this.metadata.version;
        }
        return -1L;
    }

    @Override
    public String getVersionLabel() {
        String label;
        Integer rev;
        ParamMetadata meta = this.metadata;
        if (meta != null) {
            label = meta.versionLabel;
            if (label != null) {
                rev = meta.revision;
                // The revision is combined with ":" and the label only when a revision is present;
                // a label alone is returned unchanged.
                if (rev != null) {
                    return StringFormatter3.concatIntegerStringString(
                        rev,
                        ":",
                        CollectionFactory.newStringBuilder(label)
                    );
                }
                return label;
            }
        }
        return "error";
    }

    @Override
    public void reportAccessError(String name, String message) {
        this.logger.log(
            this,
            Strings2.concatFourStrings("PARAM ACCESS ERROR - ", message, ": ", name),
            this.nextBackoff()
        );
    }

    @Override
    public String getName() {
        ParamMetadata meta = this.metadata;
        if (meta != null) {
            String name = meta.configName;
            if (name != null) {
                return name;
            }
        }
        return "error";
    }

    /**
     * The lookup argument is ignored: every call logs the config name and returns the same shared
     * ParamSet2.
     */
    @Override
    public ParamSet2 getParams(NameLookup nameLookup) {
        this.logger.log(
            this,
            this.configName,
            this.nextBackoff()
        );
        return this.paramSet;
    }
}
