/*
 * StartupAction with id 401 whose apply ignores reason and sets the listed boolean fields to false
 * on six objects fetched as services 197413 through 197418, one service at a time in ascending
 * order.
 */
package app.messaging;

public final class StartupTaskFjord implements StartupAction {
    public StartupTaskFjord() {}

    public StartupTaskFjord(int unused) {}

    @Override
    public int getId() {
        return 401;
    }

    @Override
    public void apply(int reason) {
        // Looked up and cast once, then reused for all fourteen ModelConfig flags below.
        ModelConfig modelConfig = (ModelConfig) ServiceLocator6.getService(197413);
        modelConfig.flagM = false;
        modelConfig.flagA = false;
        modelConfig.flag9 = false;
        modelConfig.flagC = false;
        modelConfig.flagO = false;
        modelConfig.flagD = false;
        modelConfig.flagE = false;
        modelConfig.flagH = false;
        modelConfig.flagG = false;
        modelConfig.flagF = false;
        modelConfig.flagK = false;
        modelConfig.flagJ = false;
        modelConfig.flagI = false;
        modelConfig.flagB = false;
        // Six ModelSettingsC flags from service 197414 come next.
        ModelSettingsC settingsC = (ModelSettingsC) ServiceLocator6.getService(197414);
        settingsC.flag7 = false;
        settingsC.flag8 = false;
        settingsC.flagA = false;
        settingsC.flag9 = false;
        settingsC.flag6 = false;
        settingsC.flagB = false;
        // ModelSettingsG from 197415 has four flags cleared; the two toggles that follow each have
        // a single flag.
        ModelSettingsG settingsG = (ModelSettingsG) ServiceLocator6.getService(197415);
        settingsG.flag7 = false;
        settingsG.flag6 = false;
        settingsG.flag5 = false;
        settingsG.flag4 = false;
        ((ModelToggleG) ServiceLocator6.getService(197416)).flag = false;
        ((ModelToggleE) ServiceLocator6.getService(197417)).flag = false;
        // Only flag1, flag3 and flag5 of ModelSettingsD are cleared.
        ModelSettingsD settingsD = (ModelSettingsD) ServiceLocator6.getService(197418);
        settingsD.flag3 = false;
        settingsD.flag5 = false;
        settingsD.flag1 = false;
    }
}
