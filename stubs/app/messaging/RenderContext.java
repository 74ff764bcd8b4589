/*
 * Stand-in for the maker's UI component framework (not available): the context handed to
 * components while they render; everything lives in ComponentContext2.
 */
package app.messaging;

import android.content.Context;

public class RenderContext extends ComponentContext2 {
    public RenderContext(Context androidContext) {
        super(androidContext);
    }

    public RenderContext(ComponentContext2 parent) {
        super(parent);
    }
}
