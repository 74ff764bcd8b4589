/*
 * Loading this class runs MentionType.values() once, so that enum is initialized.
 */
package app.messaging;

public abstract class ComposerEnumInitHolder {
    public static final ComposerEnumInitHolder initClass = null;

    static {
        MentionType.values();
    }
}
