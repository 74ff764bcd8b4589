/*
 * Turns a thread entry into a comma-separated string of folder tags, each being "folder:" followed
 * by a role or folder name, with an optional "pinned" tag first among the candidates. Thread views
 * and community threads take separate branches of getThreadFolderTags, and any other entry type
 * raises an exception. Both branches read folder data the same way: a role field is preferred, a
 * non-empty name field is the fallback, and getFolderTag turns a role into its tag. The static
 * block fills SPECIAL_FOLDER_TAGS once at class load. The inbox tag lowercases "INBOX" under
 * Locale.ROOT so the device locale cannot alter it.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Resolves folder tags for MDCore queries.
 */
public final class FolderTagResolver {

    /**
     * Shared instance, built through the constructor that ignores its int argument.
     */
    public static final FolderTagResolver INSTANCE = new FolderTagResolver(0);

    /**
     * Inbox folder tag.
     */
    public static final String INBOX_FOLDER_TAG =
            StringUtils2.concatStrings("folder:", "INBOX".toLowerCase(Locale.ROOT));

    /**
     * Default scope (inbox folder tag, no sort tag).
     */
    public static final MDCoreInboxSnapshotScope DEFAULT_SCOPE =
            new MDCoreInboxSnapshotScope(INBOX_FOLDER_TAG);

    /**
     * Folder ids, as strings, of the folders whose threads get the inbox folder tag:
     * Marketplace, Jobs, Pending, NFB Overflow, Support, Business Chats.
     */
    public static final Set SPECIAL_FOLDER_TAGS;

    static {
        // Folders whose getFolderId returns null are left out, and each id is stored as its
        // decimal int text, so an id of 42 becomes "42". Converting to a Set drops repeated ids.
        List folders = Arrays.asList(new ThreadFolder[] {
                ThreadFolder.MARKETPLACE,
                ThreadFolder.JOBS_V2,
                ThreadFolder.PENDING,
                ThreadFolder.NFB_OVERFLOW_FOLDER,
                ThreadFolder.SUPPORT,
                ThreadFolder.BUSINESS_CHATS
        });
        AbstractCollection folderIds = new ArrayList<>();
        for (ThreadFolder folder : (List<ThreadFolder>) folders) {
            Number fid = folder.getFolderId();
            if (fid != null) {
                folderIds.add(String.valueOf(fid.intValue()));
            }
        }
        SPECIAL_FOLDER_TAGS = ListUtils.toSet(folderIds);
    }

    public FolderTagResolver() {}

    /**
     * Returns null for the role with ordinal 0, the first declared constant, so that role never
     * yields a tag. For any other role, the enum name is passed through IteratorUtil.toLowerRoot
     * and appended to "folder:".
     */
    private final String getFolderTag(ParticipantRole2 role) {
        if (role.ordinal() == 0) {
            return null;
        }
        return StringUtils2.concatStrings("folder:", IteratorUtil.toLowerRoot(role.name()));
    }

    /**
     * Builds the comma-separated folder tags of the given thread.
     *
     * For a thread view:
     *   1. "pinned" if the thread is pinned
     *   2. Primary folder (263249315) -> "folder:{role}" or "folder:{name}"
     *   3. Secondary folder (148888985) -> "folder:{role}" or "folder:{name}",
     *      skipped when the thread type is in communityThreadTypes and the role is INBOX
     * Discoverable public broadcast chats that are not joined get no tags.
     *
     * For a community thread, the COMMUNITY tag plus the folder tag of its parent folder;
     * without a parent folder, the inbox tag for threads in one of SPECIAL_FOLDER_TAGS.
     */
    public String getThreadFolderTags(ThreadEntry4 threadEntry) {
        // Null entries are rejected before the type dispatch.
        Checks.checkNotNullArgument(threadEntry);
        if (threadEntry instanceof SnapshotKeyHolder) {
            ThreadView threadView = ((SnapshotKeyHolder) threadEntry).key;
            String s2 = null;

            // Unjoined discoverable public broadcast chats return the empty string before pinned
            // state or folders are read.
            if (threadView.getThreadType() == ThreadType2.DISCOVERABLE_PUBLIC_BROADCAST_CHAT_UNJOINED) {
                return "";
            }

            ElementNode node = threadView.node;
            boolean pinned = node.getBooleanField(-524107635);
            String s3 = null;
            // s1, s2 and s3 hold the pinned, primary and secondary tags; any left null is dropped
            // when joining.
            String s1 = pinned ? "pinned" : null;

            // Primary folder
            ElementNode primaryFolder = node.getChildNode(263249315);
            if (primaryFolder != null) {
                ElementNode model = IteratorUtil.getNonNullChild(primaryFolder, -48637847);
                FieldNode roleField = model.getField(StringPool.get(8), 2084179914);
                ParticipantRole2 role;
                // The name fallback runs only when the role field is absent or getEnum yields
                // null. A role that resolves but has ordinal 0 leaves s2 null without trying the
                // name.
                if (roleField != null
                        && (role = (ParticipantRole2) roleField.getEnum(
                                1803789438,
                                ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null) {
                    s2 = getFolderTag(role);
                } else {
                    FieldNode nameField = model.getField(StringPool.get(9), -244308444);
                    if (nameField != null) {
                        String name = nameField.getStringValue(-932354431);
                        // A missing or empty name adds no tag.
                        if (name != null && name.length() != 0) {
                            s2 = StringUtils2.concatStrings("folder:", name);
                        }
                    }
                }
            }

            // Secondary folder
            ElementNode secondaryFolder = node.getChildNode(148888985);
            if (secondaryFolder != null) {
                ElementNode model = IteratorUtil.getNonNullChild(secondaryFolder, -48637847);
                String key8 = StringPool.get(8);
                FieldNode roleField = model.getField(key8, 2084179914);
                // checkRole is read only for the skip test below; the tag itself comes from a
                // second read of the same field.
                Enum checkRole = roleField != null
                        ? roleField.getEnum(1803789438, ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                        : null;

                // The secondary tag is skipped only when both conditions hold: the thread type is
                // in communityThreadTypes and the role is INBOX. For example, a community-type
                // thread whose secondary folder is INBOX gets no secondary tag, while a
                // non-community thread with the same folder does.
                if (!ListUtils.contains(
                        ThreadTypeSets.communityThreadTypes,
                        threadView.getThreadType())
                        || checkRole != ParticipantRole2.INBOX) {
                    FieldNode secondRoleField = model.getField(key8, 2084179914);
                    ParticipantRole2 role;
                    if (secondRoleField != null
                            && (role = (ParticipantRole2) secondRoleField.getEnum(
                                    1803789438,
                                    ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null) {
                        s3 = getFolderTag(role);
                    } else {
                        FieldNode nameField = model.getField(StringPool.get(9), -244308444);
                        if (nameField != null) {
                            String name = nameField.getStringValue(-932354431);
                            if (name != null && name.length() != 0) {
                                s3 = StringUtils2.concatStrings("folder:", name);
                            }
                        }
                    }
                }
            }

            // Filter nulls and join with comma
            List filtered = ListUtils.filterNotNull(
                    SetFactory2.of(new String[] { s1, s2, s3 }));
            // Nulls are removed and the rest are joined with ","; for example, a pinned thread
            // with only a primary tag yields two items and one comma.
            return IteratorUtil.joinItems(",", filtered);
        } else if (threadEntry instanceof CommunityThreadEntry) {
            // For community threads, the presence of a parent folder decides between the community
            // path and the special-folder fallback.
            GraphQLThread graphQLThread = ((CommunityThreadEntry) threadEntry).model;
            ElementNode model = null;
            ElementNode root = graphQLThread.node;
            ElementNode parentFolder = root.getField(StringPool.get(116), 477870489);
            if (parentFolder != null) {
                // The COMMUNITY role's tag is included whenever a parent folder exists, even if no
                // folder tag follows.
                String communityTag = getFolderTag(ParticipantRole2.COMMUNITY);

                ElementNode modelNode = parentFolder.getChildNode(966189444);
                ElementNode modelInner;
                boolean hasModel;
                // A model is read only when both the parent folder's child node and its nested
                // child exist; otherwise folderTag stays null.
                if (modelNode != null && (modelInner = modelNode.getChildNode(148888985)) != null) {
                    model = IteratorUtil.getNonNullChild(modelInner, -48637847);
                    hasModel = true;
                } else {
                    hasModel = false;
                }

                String folderTag = null;
                if (hasModel) {
                    FieldNode roleField = model.getField(StringPool.get(8), 2084179914);
                    ParticipantRole2 role;
                    if (roleField != null
                            && (role = (ParticipantRole2) roleField.getEnum(
                                    1803789438,
                                    ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null) {
                        // Same role-then-name rule as for thread views, including the ordinal 0
                        // role yielding no tag without a name fallback.
                        folderTag = getFolderTag(role);
                    } else {
                        FieldNode nameField = model.getField(StringPool.get(9), -244308444);
                        if (nameField != null) {
                            String folderName = nameField.getStringValue(-932354431);
                            if (folderName != null && folderName.length() != 0) {
                                folderTag = StringUtils2.concatStrings("folder:", folderName);
                            }
                        }
                    }
                }

                // A null folderTag is dropped, and what remains is joined with commas.
                List tags = ListUtils.filterNotNull(SetFactory2.of(
                        new String[] { communityTag, folderTag }));
                return IteratorUtil.joinItems(",", tags);
            } else {
                // Without a parent folder, the inbox tag is returned only when the field read with
                // StringPool key 117 is present and the root's string 3355 is one of the folder-id
                // strings in SPECIAL_FOLDER_TAGS.
                if (CollectionFactory.isPresent(
                        root.getField(StringPool.get(117), -635684140))
                        && SPECIAL_FOLDER_TAGS.contains(
                                root.getString(3355))) {
                    return INBOX_FOLDER_TAG;
                }
                // Any other community thread without a parent folder gets the empty string, not
                // null.
                return "";
            }
        } else {
            // Entry types other than the two handled ones are unsupported and throw.
            throw CoroutineUtils.unsupportedType();
        }
    }

    /**
     * Ignores its argument; INSTANCE is built with it.
     */
    public FolderTagResolver(int unused) {}
}
