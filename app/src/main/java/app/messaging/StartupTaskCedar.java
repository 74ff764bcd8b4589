/*
 * StartupAction with id 86984 whose apply ignores reason, fetches the SettingsRowState service
 * 133159 and sets both its pending and loading flags to false.
 */
package app.messaging;

public final class StartupTaskCedar implements StartupAction {
    public StartupTaskCedar() {}

    public StartupTaskCedar(int unused) {}

    @Override
    public int getId() {
        return 86984;
    }

    @Override
    public void apply(int reason) {
        SettingsRowState settingsRow = (SettingsRowState) ServiceLocator6.getService(133159);
        settingsRow.pending = false;
        settingsRow.loading = false;
    }
}
