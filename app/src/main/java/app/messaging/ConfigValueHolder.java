package app.messaging;

/**
 * The mobile config service as the app registers it: the config it reads now, the name of the
 * config that is current, and the manager that keeps the configs consistent and logs them.
 */
public interface ConfigValueHolder {

    Object getValue();

    Object getCurrentValue();

    ConsistencyFlags getManager();

    default ConsistencyFlags getConsistencyFlags() {
        return getManager();
    }
}
