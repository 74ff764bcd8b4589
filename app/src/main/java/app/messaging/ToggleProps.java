package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Props of a toggle component: whether it is selected, and what a click runs.
 */
public final class ToggleProps extends Component2 {
    public boolean selected;
    public Function0 onClick;
}
