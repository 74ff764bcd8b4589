/*
 * Reports a successful install through processStatusChange on the agent manager. SUCCESS_INSTALL
 * is passed both as the status value and as its string name, with the first and last arguments
 * null.
 */
package app.messaging;

public final class InstallSuccessTask implements Runnable {
    public static final String __redex_internal_original_name = "DirectInstallAgentManagerBase$processError$1";
    public final DirectInstallAgentManagerBase agentManager;

    public InstallSuccessTask(DirectInstallAgentManagerBase directInstallAgentManagerBase) {
        this.agentManager = directInstallAgentManagerBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.agentManager.processStatusChange(null, InstallStatus.SUCCESS_INSTALL, "SUCCESS_INSTALL", null);
    }
}
