/*
 * The design system's contextual message component, which FDSContextualMessageImplComponentBuilder
 * builds.
 */
package com.facebook.fds.contextualmessage;

import app.messaging.Component2;

public final class FDSContextualMessageImplComponent extends Component2 {
    public FDSContextualMessageImplComponent() {
        super(FDSContextualMessageImplComponent.class);
    }
}
