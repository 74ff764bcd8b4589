/*
 * Reports a successful install through processStatusChange on the Xiaomi agent manager.
 * SUCCESS_INSTALL is passed both as the enum and as its string form, with the outer arguments
 * null.
 */
package app.messaging;

public final class XiaomiInstallSuccessTask implements Runnable {
    public static final String __redex_internal_original_name = "XiaomiDirectInstallAgentManager$processStatusChange$1";
    public final XiaomiDirectInstallAgentManager agentManager;

    public XiaomiInstallSuccessTask(XiaomiDirectInstallAgentManager xiaomiDirectInstallAgentManager) {
        this.agentManager = xiaomiDirectInstallAgentManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.agentManager.processStatusChange(null, InstallStatus.SUCCESS_INSTALL, "SUCCESS_INSTALL", null);
    }
}
