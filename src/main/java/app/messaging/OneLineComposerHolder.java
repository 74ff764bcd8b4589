/*
 * Wraps one OneLineComposerView. ComposerFocusListener reaches the view through this holder when
 * focus arrives.
 */
package app.messaging;

import com.facebook.messaging.composer.OneLineComposerView;

public final class OneLineComposerHolder {

    public final OneLineComposerView composerView;

    public OneLineComposerHolder(OneLineComposerView composerView) {
        this.composerView = composerView;
    }

}
