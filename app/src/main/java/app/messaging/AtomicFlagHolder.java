/*
 * Holds a controller state, a presenter, text, two atomic booleans and a plain flag, each null or
 * false until assigned.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder {

    public ControllerState controllerState;
    public ViewPresenter presenter;
    public String text;
    public AtomicBoolean flagA;
    public AtomicBoolean flagB;
    public boolean flag;
}
