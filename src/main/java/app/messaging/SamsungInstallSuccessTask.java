/*
 * Reports a successful install through processStatusChange on the Samsung agent manager.
 * SUCCESS_INSTALL is passed both as the enum and as its string name, with the first and last
 * arguments null.
 */
package app.messaging;

public final class SamsungInstallSuccessTask implements Runnable {
    public static final String __redex_internal_original_name = "SamsungDirectInstallAgentManager$processStatusChange$1";
    public final SamsungDirectInstallAgentManager agentManager;

    public SamsungInstallSuccessTask(SamsungDirectInstallAgentManager samsungDirectInstallAgentManager) {
        this.agentManager = samsungDirectInstallAgentManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.agentManager.processStatusChange(null, InstallStatus.SUCCESS_INSTALL, "SUCCESS_INSTALL", null);
    }
}
