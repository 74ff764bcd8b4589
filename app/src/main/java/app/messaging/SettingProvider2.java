package app.messaging;

/**
 * A GraphQL node that exposes one setting node (the stats of StatsHolder2, the counts of
 * CountsHolder).
 */
public interface SettingProvider2 extends GraphQlNodeMarker {
    GraphQlNodeMarker getSetting();
}
