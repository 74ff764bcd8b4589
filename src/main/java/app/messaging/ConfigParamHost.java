/*
 * A view that ConfigParamProvider implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ConfigParamHost {
    int nextBackoff();

    ParamSpec[] getPrimarySpecs();

    ParamSpec[] getSecondarySpecs();

    int indexOfParam(String name);

    String getSourceTag();

    HostSettings getHostSettings();

    long getVersion();

    String getVersionLabel();

    void reportAccessError(String name, String message);

    String getName();

    ParamSet2 getParams(NameLookup nameLookup);
}
