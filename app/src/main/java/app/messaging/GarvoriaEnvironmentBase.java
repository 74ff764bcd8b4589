/*
 * Abstract base that gives subclasses one shared BkGarvoriaEnvironment field, initially null.
 */
package app.messaging;

public abstract class GarvoriaEnvironmentBase {
    public BkGarvoriaEnvironment environment;
}
