/*
 * Builds one BottomSheetKey at class load from a StyleBuilder given a new hash map and a new array
 * map.
 */
package app.messaging;

public abstract class PipelineConfigHolder {
    public static final BottomSheetKey pipelineConfig;

    static {
        StyleBuilder builder = new StyleBuilder(0);
        builder.entries = CollectionUtils2.newHashMap();
        builder.extras = CollectionUtils2.newArrayMap();
        pipelineConfig = builder.build();
    }
}
