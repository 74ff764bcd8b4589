/*
 * Reports the state as false unconditionally, without consulting configuration.
 */
package app.messaging;

public final class ExperimentGateDImpl implements ClickIdConfig {
    public TitleProvider sessionHolder;

    @Override
    public boolean checkState() {
        return false;
    }

}
