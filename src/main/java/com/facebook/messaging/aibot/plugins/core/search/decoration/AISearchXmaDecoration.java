/*
 * Wraps an attachment's rendered component in one of three header layouts, chosen by strings read
 * from the attachment's graph tree section. A search-sources action with an empty or missing
 * section string gets a ProfileHeaderComponent4 with one click handler. Otherwise a section with a
 * description gets a ProfileHeaderComponent3 and one without gets a compact
 * ProfileHeaderComponent2, each with primary and secondary handlers. The incoming component is
 * always nested inside the new header, which becomes the only child of a ComponentResult. When a
 * layout's required strings are missing, decorate returns the incoming component unchanged.
 */
package com.facebook.messaging.aibot.plugins.core.search.decoration;

import app.messaging.ActionSource;
import app.messaging.ActionState;
import app.messaging.BaseStyle;
import app.messaging.BottomSheetConfig2;
import app.messaging.CapabilityInfo;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentBox;
import app.messaging.ComponentResult;
import app.messaging.DrawableFactory;
import app.messaging.GraphQlTree;
import app.messaging.GraphTree;
import app.messaging.MessageAttachmentSource;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.ProfileHeaderComponent2;
import app.messaging.ProfileHeaderComponent3;
import app.messaging.ProfileHeaderComponent4;
import app.messaging.ProviderFactory2;
import app.messaging.RenderContext;
import app.messaging.ServiceLocator7;
import app.messaging.SwitchTask;
import app.messaging.SwitchedLambda;
import app.messaging.TreeSection;
import app.messaging.UriParser;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;

import java.util.ArrayList;

public final class AISearchXmaDecoration {
    public ActionSource colorSchemeProvider;
    public FbUserSession userSession;
    public BottomSheetConfig2 xmaData;

    /**
     * renderContext is used only to build click handlers; the result is either a ComponentResult
     * or component2 itself.
     */
    public final Component2 decorate(Component2 component2, RenderContext renderContext) {
        Preconditions2.checkNotNullParam(component2, 1);
        // xmaData and its message are dereferenced unchecked, so both must be set. A null
        // attachmentSource, graph tree or section only leaves section null, and then actionName
        // and str are null too.
        MessageAttachmentSource messageAttachmentSource = this.xmaData.message.attachmentSource;
        TreeSection section = null;
        if (messageAttachmentSource != null) {
            GraphTree graphTree = messageAttachmentSource.getGraphTree();
            if (graphTree != null) {
                section = graphTree.getSection();
            }
        }
        GraphQlTree primaryEntry = section != null ? section.getPrimaryEntry() : null;
        // actionName comes from the primary entry and str from the section itself; together they
        // decide which layout is built.
        String actionName = primaryEntry != null ? primaryEntry.getCachedNullableString(3575610) : null;
        String str = section != null ? section.getCachedNullableString(-628465240) : null;
        // Example: a matching actionName with str "" takes this branch, but with str "x" it goes
        // to the else branch and, since str is non-null, to the description layout.
        if (Preconditions2.areEqual(actionName, CapabilityInfo.AI_PLUGIN_SEARCH_SOURCES.actionName) && (str == null || str.length() == 0)) {
            // Provider handed to the click handler; the else branch creates its own with the same
            // id.
            ServiceLocator7 create = ProviderFactory2.create(83454);
            MessageAttachmentSource messageAttachmentSource2 = this.xmaData.message.attachmentSource;
            // Walks the same attachmentSource, graph tree, section and primary entry path again
            // instead of reusing primaryEntry.
            GraphQlTree sourceEntry = null;
            if (messageAttachmentSource2 != null) {
                GraphTree graphTree2 = messageAttachmentSource2.getGraphTree();
                if (graphTree2 != null) {
                    TreeSection section2 = graphTree2.getSection();
                    if (section2 != null) {
                        sourceEntry = section2.getPrimaryEntry();
                    }
                }
            }
            if (sourceEntry != null) {
                String str2 = sourceEntry.getCachedString();
                // The first key wins whenever it is non-null, even if it is an empty string; the
                // second key is read only when the first is null.
                String imageUrl = sourceEntry.getCachedNullableString(-1190436537);
                if (imageUrl == null) {
                    imageUrl = sourceEntry.getCachedNullableString(1852205030);
                }
                // Without a title string nothing is built, and execution drops to the final return
                // of component2.
                if (str2 != null) {
                    BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList = CollectionFactory.newArrayList();
                    FbUserSession fbUserSession = this.userSession;
                    // Null is swapped out so that UriParser.parse is never handed null.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(imageUrl);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // an unparsable address leaves the image unset
                    }
                    // The only click handler, a SwitchedLambda over renderContext, the provider
                    // and this decoration, chosen by selector 11.
                    SwitchedLambda switchedLambda = SwitchedLambda.newInstance(renderContext, create, this, 11);
                    Preconditions2.checkNotNullParam(fbUserSession, 0);
                    ProfileHeaderComponent4 profileHeaderComponent4 = new ProfileHeaderComponent4();
                    profileHeaderComponent4.userSession = fbUserSession;
                    profileHeaderComponent4.title = str2;
                    profileHeaderComponent4.imageUri = uri;
                    // Keeps the original rendering inside the new header instead of replacing it.
                    profileHeaderComponent4.leadingComponent = component2;
                    profileHeaderComponent4.onClick = switchedLambda;
                    newArrayList.add(profileHeaderComponent4);
                    // The header is the only child in the list, with every other slot null and the
                    // flag false; the other two layouts return the same shape.
                    return new ComponentResult(baseStyle, null, null, null, null, null, null, null, newArrayList, false);
                }
            }
        } else {
            // Reached when actionName differs, or when it matches but str is non-empty.
            MessageAttachmentSource messageAttachmentSource3 = this.xmaData.message.attachmentSource;
            boolean hasDescription = false;
            if (messageAttachmentSource3 != null) {
                GraphTree graphTree3 = messageAttachmentSource3.getGraphTree();
                if (graphTree3 != null) {
                    TreeSection section3 = graphTree3.getSection();
                    if (section3 != null) {
                        // Only null is tested here, so an empty description still selects the
                        // description layout, unlike the emptiness test in the branch above.
                        hasDescription = section3.getCachedNullableString(-628465240) != null;
                    }
                }
            }
            FbUserSession fbUserSession2 = this.userSession;
            // One provider shared by every SwitchTask handler built in this branch.
            ServiceLocator7 create2 = ProviderFactory2.create(83454);
            BottomSheetConfig2 bottomSheetConfig2 = this.xmaData;
            if (hasDescription) {
                Message message = bottomSheetConfig2.message;
                MessageAttachmentSource messageAttachmentSource4 = message.attachmentSource;
                GraphQlTree linkEntry = null;
                String badgeText = null;
                if (messageAttachmentSource4 != null) {
                    GraphTree treeA = messageAttachmentSource4.getGraphTree();
                    TreeSection sectionA;
                    if (treeA != null && (sectionA = treeA.getSection()) != null) {
                        linkEntry = sectionA.getPrimaryEntry();
                    }
                    GraphTree treeB = messageAttachmentSource4.getGraphTree();
                    TreeSection sectionB;
                    if (treeB != null && (sectionB = treeB.getSection()) != null) {
                        // badgeText comes from the section itself, read with its own key.
                        badgeText = sectionB.getCachedNullableString(271657354);
                    }
                }
                String str3;
                String str4;
                if (linkEntry != null) {
                    // str3 becomes the component's inputHint and str4 its fallbackUri.
                    str3 = linkEntry.getCachedString();
                    str4 = linkEntry.getCachedNullableString(1852205030);
                } else {
                    str3 = null;
                    str4 = null;
                }
                String str5 = null;
                String description = null;
                if (messageAttachmentSource4 != null) {
                    GraphTree treeA = messageAttachmentSource4.getGraphTree();
                    TreeSection sectionA;
                    GraphQlTree imageEntry;
                    // str5 comes from the section's image entry, not the primary entry, and feeds
                    // avatarUri.
                    if (treeA != null && (sectionA = treeA.getSection()) != null && (imageEntry = sectionA.getImageEntry()) != null) {
                        str5 = imageEntry.getCachedNullableString(1852205030);
                    }
                    GraphTree treeB = messageAttachmentSource4.getGraphTree();
                    TreeSection sectionB;
                    if (treeB != null && (sectionB = treeB.getSection()) != null) {
                        description = sectionB.getCachedNullableString(-628465240);
                    }
                }
                ActionSource actionSource = this.colorSchemeProvider;
                // Built from the colour scheme's message bubble colour, so colorSchemeProvider
                // must be non-null whenever this branch runs.
                ColorDrawable createColorDrawable = DrawableFactory.createColorDrawable(actionSource.getColorScheme().getMessageBubbleColor());
                // Both the primary entry's string and the section description are required;
                // without either, the method falls through to return component2.
                if (str3 != null && description != null) {
                    BaseStyle baseStyle2 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList2 = CollectionFactory.newArrayList();
                    MigColorScheme colorScheme = actionSource.getColorScheme();
                    if (str4 == null) {
                        str4 = "";
                    }
                    Uri fallbackUri = null;
                    try {
                        fallbackUri = UriParser.parse(str4);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // an unparsable address leaves the image unset
                    }
                    if (str5 == null) {
                        str5 = "";
                    }
                    Uri avatarUri = null;
                    try {
                        avatarUri = UriParser.parse(str5);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // an unparsable address leaves the image unset
                    }
                    String footerText = null;
                    String buttonLabel = null;
                    ActionState actionState = null;
                    if (messageAttachmentSource4 != null) {
                        GraphTree treeA = messageAttachmentSource4.getGraphTree();
                        TreeSection sectionA;
                        if (treeA != null && (sectionA = treeA.getSection()) != null) {
                            // Reads the same key as description above.
                            footerText = sectionA.getCachedNullableString(-628465240);
                        }
                        GraphTree treeB = messageAttachmentSource4.getGraphTree();
                        TreeSection sectionB;
                        if (treeB != null && (sectionB = treeB.getSection()) != null) {
                            buttonLabel = sectionB.getCachedNullableString(1149221114);
                        }
                        GraphTree treeC = messageAttachmentSource4.getGraphTree();
                        TreeSection sectionC;
                        if (treeC != null && (sectionC = treeC.getSection()) != null) {
                            // getCachedEnum receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
                            // default; actionState stays null only when the tree or section is
                            // missing.
                            actionState = (ActionState) sectionC.getCachedEnum(-1224923567, ActionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                    }
                    boolean z5 = bottomSheetConfig2.hasPadding;
                    BotResponseMetadata botResponseMetadata = message.botResponseMetadata;
                    // The component's description slot takes the bot response's promptText and its
                    // title slot the thread key string, not the section strings read above. Each
                    // is null when its source is missing.
                    String promptText = botResponseMetadata != null ? botResponseMetadata.promptText : null;
                    ThreadKey threadKey = message.threadKey;
                    String threadKeyString = threadKey != null ? MessagingHelpers2.threadKeyToString(threadKey) : null;
                    // Selectors 9 and 10 become onPrimaryClick and onSecondaryClick respectively.
                    SwitchTask create3 = SwitchTask.create(fbUserSession2, create2, renderContext, this, 9);
                    SwitchTask create4 = SwitchTask.create(fbUserSession2, create2, renderContext, this, 10);
                    Preconditions2.checkNotNullParam(fbUserSession2, 0);
                    Preconditions2.checkNotNullParam(colorScheme, 1);
                    ProfileHeaderComponent3 profileHeaderComponent3 = new ProfileHeaderComponent3();
                    profileHeaderComponent3.userSession = fbUserSession2;
                    profileHeaderComponent3.colorScheme = colorScheme;
                    profileHeaderComponent3.placeholderDrawable = createColorDrawable;
                    profileHeaderComponent3.inputHint = str3;
                    profileHeaderComponent3.fallbackUri = fallbackUri;
                    profileHeaderComponent3.avatarUri = avatarUri;
                    profileHeaderComponent3.footerText = footerText;
                    profileHeaderComponent3.badgeText = badgeText;
                    profileHeaderComponent3.buttonLabel = buttonLabel;
                    profileHeaderComponent3.actionState = actionState;
                    profileHeaderComponent3.hasPadding = z5;
                    profileHeaderComponent3.description = promptText;
                    profileHeaderComponent3.title = threadKeyString;
                    // Full-size layout, unlike the compact one built when there is no description.
                    profileHeaderComponent3.isCompact = false;
                    profileHeaderComponent3.headerComponent = component2;
                    profileHeaderComponent3.onPrimaryClick = create3;
                    profileHeaderComponent3.onSecondaryClick = create4;
                    newArrayList2.add(profileHeaderComponent3);
                    return new ComponentResult(baseStyle2, null, null, null, null, null, null, null, newArrayList2, false);
                }
            } else {
                // Layout for a section without a description: title and image come from the
                // primary entry, subtitle and fallback from the secondary entry.
                MessageAttachmentSource messageAttachmentSource5 = bottomSheetConfig2.message.attachmentSource;
                if (messageAttachmentSource5 != null) {
                    GraphTree graphTree5 = messageAttachmentSource5.getGraphTree();
                    if (graphTree5 != null) {
                        TreeSection section4 = graphTree5.getSection();
                        GraphQlTree titleEntry = section4 != null ? section4.getPrimaryEntry() : null;
                        TreeSection section5 = graphTree5.getSection();
                        GraphQlTree subtitleEntry = section5 != null ? section5.getSecondaryEntry() : null;
                        String title = titleEntry != null ? titleEntry.getCachedString() : null;
                        String subtitle = subtitleEntry != null ? subtitleEntry.getCachedString() : null;
                        // The keys are paired the opposite way from the search-sources branch, and
                        // neither URL falls back to the other here.
                        String imageUrl = titleEntry != null ? titleEntry.getCachedNullableString(1852205030) : null;
                        String fallbackUrl = subtitleEntry != null ? subtitleEntry.getCachedNullableString(-1190436537) : null;
                        // Both strings must be non-null; empty strings still pass and get
                        // rendered.
                        if (title != null && subtitle != null) {
                            BaseStyle baseStyle3 = ComponentBox.DEFAULT_STYLE;
                            ArrayList newArrayList3 = CollectionFactory.newArrayList();
                            if (imageUrl == null) {
                                imageUrl = "";
                            }
                            Uri uri2 = null;
                            try {
                                uri2 = UriParser.parse(imageUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unparsable address leaves the image unset
                            }
                            if (fallbackUrl == null) {
                                fallbackUrl = "";
                            }
                            Uri uri3 = null;
                            try {
                                uri3 = UriParser.parse(fallbackUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unparsable address leaves the image unset
                            }
                            boolean z6 = bottomSheetConfig2.hasPadding;
                            // Selectors 7 and 8 become onPrimaryClick and onSecondaryClick
                            // respectively.
                            SwitchTask create5 = SwitchTask.create(fbUserSession2, create2, renderContext, this, 7);
                            SwitchTask create6 = SwitchTask.create(fbUserSession2, create2, renderContext, this, 8);
                            Preconditions2.checkNotNullParam(fbUserSession2, 0);
                            ProfileHeaderComponent2 profileHeaderComponent2 = new ProfileHeaderComponent2();
                            profileHeaderComponent2.userSession = fbUserSession2;
                            profileHeaderComponent2.title = title;
                            profileHeaderComponent2.subtitle = subtitle;
                            profileHeaderComponent2.imageUri = uri2;
                            profileHeaderComponent2.fallbackUri = uri3;
                            profileHeaderComponent2.hasPadding = z6;
                            // Compact and without a badge; the description layout sets isCompact
                            // to false.
                            profileHeaderComponent2.isCompact = true;
                            profileHeaderComponent2.showBadge = false;
                            profileHeaderComponent2.leadingComponent = component2;
                            profileHeaderComponent2.onPrimaryClick = create5;
                            profileHeaderComponent2.onSecondaryClick = create6;
                            newArrayList3.add(profileHeaderComponent2);
                            return new ComponentResult(baseStyle3, null, null, null, null, null, null, null, newArrayList3, false);
                        }
                    }
                }
            }
        }
        // Reached whenever the chosen layout lacks its required strings, including when the
        // message has no attachment data at all.
        return component2;
    }
}
