package app.messaging;

public abstract class IdConstantHolder {
    /**
     * One shared GatekeeperId instance, constructed once from this fixed long value.
     */
    public static final GatekeeperId idConstant = new GatekeeperId(2324151114766763722L);
}
