/*
 * A game instance node's view (GameInstanceNode; ActorNode12's cover photo): its names and texts,
 * its state, mode, platform and status, its flags, and the provider, request, dialog and link
 * children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PosterView {
    String getInstanceName();

    ImmutableList getDialogTypes();

    boolean isActive();

    String getTitleText();

    GameInstanceState getState();

    ImmutableList getTags();

    String getDescription();

    String getIconUrl();

    GameSdkEnumListType getProviderList();

    String getSubtitleText();

    MediaKind4 getPlatform();

    String getLocale();

    String getProviderType();

    ImmutableList getRequests();

    String getAction();

    int getPriority();

    GameStatusWrapperType getStatusNode();

    int getVersion();

    ImmutableList getPassThroughTypes();

    GameFlagNodeType getFlagsNode();

    ImmutableList getTagNames();

    ImmutableList getCategories();

    ImmutableList getRequestTypes();

    ImmutableList getDialogKinds();

    GameDialogNodeType getDialogNode();

    GameLinkNodeType getLinkNode();

    GameFlagsNodeType getFlagsHolder();

    GameMode getMode();

    boolean isInstanceEnabled();

    boolean isVisible();

    boolean isRequired();

    String getBody();

    String getFooter();

    String getHeaderText();

    ImmutableList getLabels();

    boolean isDefault();

    boolean isLocked();

    boolean isHidden();

    boolean isOptional();

    boolean isPromoted();

    boolean isArchived();
}
