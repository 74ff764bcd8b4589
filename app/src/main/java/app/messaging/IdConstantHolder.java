package app.messaging;

public abstract class IdConstantHolder {
    /**
     * One shared ExperimentId instance, constructed once from this fixed long value.
     */
    public static final ExperimentId idConstant = new ExperimentId(2324151114766763722L);
}
