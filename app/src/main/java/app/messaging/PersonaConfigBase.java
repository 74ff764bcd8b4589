package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: copy text, description, error text, footer text, greeting, help text, id, name, options, pairs, policy, prompt, settings, subtext, tags, version info.
 */
public interface PersonaConfigBase extends GraphQlNodeMarker {
    String getCopyText();

    String getDescription();

    String getErrorText();

    String getFooterText();

    String getGreeting();

    String getHelpText();

    String getId();

    String getName();

    ImmutableList getOptions();

    ImmutableList getPairs();

    Actions getPolicy();

    String getPrompt();

    Url7 getSettings();

    String getSubtext();

    ImmutableList getTags();

    VersionInfoBase getVersionInfo();
}
