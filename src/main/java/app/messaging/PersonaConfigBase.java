/*
 * A view that PersonaConfig implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PersonaConfigBase {
    VersionInfoBase getVersionInfo();

    Url7 getSettings();

    Actions getPolicy();

    String getDescription();

    ImmutableList getOptions();

    String getSubtext();

    ImmutableList getPairs();

    ImmutableList getTags();

    String getPrompt();

    String getGreeting();

    String getFooterText();

    String getCopyText();

    String getHelpText();

    String getErrorText();

    String getId();

    String getName();
}
