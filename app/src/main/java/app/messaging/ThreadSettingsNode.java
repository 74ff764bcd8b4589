/*
 * Exposes a thread's notification and archive booleans and two enum fields from the tree. Each
 * enum read hands the cached enum accessor a fallback constant: UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * for the settings type and DEFAULT for the source.
 */
package app.messaging;

public final class ThreadSettingsNode extends GraphQLTreeNode implements ThreadSettingsInterface {

    @Override
    public boolean isNotificationsEnabled() {
        return getBooleanValue(-2016929500);
    }

    @Override
    public boolean isArchived() {
        return getBooleanValue(1090755841);
    }

    @Override
    public ThreadSettingsEnum getSettingsType() {
        return (ThreadSettingsEnum)getCachedEnum(-1222803078, ThreadSettingsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public QuicksnapSource getSource() {
        return (QuicksnapSource)getCachedEnum(1523404155, QuicksnapSource.DEFAULT);
    }

    public ThreadSettingsNode(int param, int[] array) {
        super(param, array);
    }

}
