/*
 * A group of the signals that a web page must give, and the mode that combines them (for example
 * "any_signal": one of them is enough).
 */
package app.messaging;

import java.util.List;

public final class RuleGroup {
    public List signals;
    public String mode;
}
