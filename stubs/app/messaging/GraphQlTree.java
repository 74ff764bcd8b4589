/*
 * Stand-in for the GraphQL runtime's tree model base (the maker's TreeWithGraphQL), which can't be
 * had. The generated models extend it and read their fields through the cached getters below, by
 * the hash code of the field's name; the values come from the JSON the tree holds (see TreeJNI).
 * Child trees and lists are read as the model class the caller names.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraphQlTree extends TreeJNI {
    public GraphQlTree(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    public GraphQlTree(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes);
    }

    /** The field with the first of names that is present, as a string; null when none is. */
    protected final String named(String... names) {
        for (String name : names) {
            Object value = rawValue(name);
            if (value != null) {
                return value.toString();
            }
        }
        return null;
    }

    /** The child object under the first of names that is present, else this tree, read as cls. */
    protected final TreeJNI fragment(Class cls, int typeTag, String... names) {
        for (String name : names) {
            Object value = rawValue(name);
            if (value instanceof JSONObject) {
                return (TreeJNI) fromJson((JSONObject) value, cls, typeTag);
            }
        }
        return (TreeJNI) reinterpret(cls, typeTag);
    }

    public ImmutableList<Integer> getCachedIntList(int key) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<Integer> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            builder.add(array.optInt(i));
        }
        return builder.build();
    }

    public ImmutableList<Boolean> getCachedBooleanList(int key) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<Boolean> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            builder.add(array.optBoolean(i));
        }
        return builder.build();
    }

    public ImmutableList<Double> getCachedDoubleList(int key) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<Double> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            builder.add(array.optDouble(i));
        }
        return builder.build();
    }

    /** The enum constants named by the list keyed key, each unknown name read as unset. */
    public <E extends Enum<E>> ImmutableList<E> getCachedEnumList(int key, E unset) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<E> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            E value = unset;
            try {
                value = Enum.valueOf(unset.getDeclaringClass(), array.optString(i));
            } catch (IllegalArgumentException e) {
                // An unknown name stays unset.
            }
            builder.add(value);
        }
        return builder.build();
    }

    public ImmutableList<String> getCachedStringDefList(int key, String typeName, String unset, Object stringDefs) {
        return getCachedStringList(key);
    }

    /**
     * The connection named name: its items (the list itself, or the connection's nodes or edges)
     * each read as cls, with its page_info tree as the paging state.
     */
    public PaginableList getCachedPaginableTreeList(String name, Class cls, int typeTag) {
        Object value = rawValue(name);
        TreeJNI source = this;
        Object pageInfo = null;
        if (value instanceof JSONObject) {
            source = fromJson((JSONObject) value, GraphQlTree.class, 0);
            JSONObject page = ((JSONObject) value).optJSONObject("page_info");
            pageInfo = page == null ? null : fromJson(page, GraphQlTree.class, 0);
            name = ((JSONObject) value).has("nodes") ? "nodes" : "edges";
        }
        ImmutableList items = source.getCachedTreeList(name.hashCode(), cls, typeTag);
        if (items == null) {
            return null;
        }
        return pageInfo == null ? PaginableList.withoutPaging(items) : PaginableList.withMetadata(items, pageInfo);
    }

    /** This node read as the fragment that it spreads: the same tree as a ResultNode, with its type tag. */
    public ResultNode asFragment() {
        return reinterpret(ResultNode.class, mTypeTag);
    }

    public String getCachedId() {
        Object value = rawValue("id");
        return value == null ? null : value.toString();
    }

    /** The same tree read as cls (a fragment spread on it). */
    @SuppressWarnings("unchecked")
    public <T> T getCachedTree(Class cls, int typeTag) {
        return (T) (TreeJNI) reinterpret(cls, typeTag);
    }

    /** The container fragment of a wrapper model: the same tree read as cls, like getCachedTree. */
    public <T> T getCachedContainerTree(Class cls, int typeTag) {
        return getCachedTree(cls, typeTag);
    }

    /** The static forms that generated models call with themselves as the tree. */
    public static String readDebugId(GraphQlTree tree) {
        return tree.named("debug_id");
    }

    /** The node's description, as getDescription reads it (for models that override getDescription). */
    public static String readDescription(GraphQlTree tree) {
        return tree.named("description");
    }

    /** The node's timestamp field, as its text. */
    public static String getStaticTimestamp(GraphQlTree tree) {
        return tree.named("timestamp");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCachedTree(GraphQlTree tree, Class cls, int typeTag) {
        return (T) tree.getCachedTree(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public static <T> T readReferenceTree(GraphQlTree tree, Class cls, int typeTag) {
        return (T) tree.readTreeRef(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCachedTreeAlt(GraphQlTree tree, Class cls, int typeTag) {
        return (T) tree.getCachedTreeAlt(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNestedTree(GraphQlTree tree, Class cls, int typeTag) {
        return (T) tree.getNestedTree(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCachedTreeStaticTwo(GraphQlTree tree, Class cls, int typeTag) {
        return (T) tree.getCachedTree(cls, typeTag);
    }

    /** A child tree of the given node, read as cls like getCachedTree. */
    @SuppressWarnings("unchecked")
    public static <T> T getStaticSubtree(GraphQlTree tree, Class cls, int typeTag) {
        return (T) tree.getCachedTree(cls, typeTag);
    }

    /** The tree's TypedInfo enum, read under the key that Video and PersonaMetaWrapper read it by. */
    public static TypedInfo typedInfoOf(GraphQlTree tree) {
        return tree.getCachedEnum(-306608466, TypedInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The node's label text, as getLabelText reads it (for models that override getLabelText). */
    public static String readLabelText(GraphQlTree tree) {
        return tree.named("label_text", "label");
    }

    /** The tree's items, each read as a plain operation model. */
    public ImmutableList readItemList() {
        return getCachedTreeList("items".hashCode(), GraphQLOperationModel.class, 0);
    }

    /** The tree's children, each read as a plain tree. */
    public ImmutableList readChildList() {
        return getCachedTreeList("children".hashCode(), GraphQlTree.class, 0);
    }

    /** A view's story item: its trailer child, else the view itself, read as a story item model. */
    public static StoryItem getStoryItem(GraphQlTree tree) {
        return (StoryItem) tree.fragment(LayoutModel.class, 0, "trailer", "story_item");
    }

    /** The attachment that a share or link node carries (its shared_attachment child), or null. */
    public static SharedAttachmentFields readSharedAttachment(GraphQlTree tree) {
        Object value = tree.rawValue("shared_attachment");
        return value instanceof JSONObject ? fromJson((JSONObject) value, SharedAttachmentNode.class, 0) : null;
    }

    public static ImmutableList readTreeList(GraphQlTree tree, Class cls, int key) {
        return tree.readTreeList(key, cls);
    }

    /** A query variable given with the tree (its __variables object), or null. */
    public Boolean getBooleanVariable(String name) {
        Object variables = rawValue("__variables");
        if (variables instanceof JSONObject && ((JSONObject) variables).has(name)) {
            return ((JSONObject) variables).optBoolean(name);
        }
        return null;
    }

    public boolean fulfillsType(String typeName) {
        return typeName != null && typeName.equals(getTypeName());
    }

    public String getString(int key) {
        return getCachedNullableString(key);
    }

    public String getStringField(int key) {
        return getCachedNullableString(key);
    }

    /** The node's single string value (the text of a text model). */
    public String getStringField() {
        return named("value_string", "value", "text");
    }

    public boolean getBoolean(int key) {
        return getBooleanValue(key);
    }

    public ImmutableList<String> getStringList(int key) {
        return getCachedStringList(key);
    }

    public String getIdField() {
        return named("id_field", "id");
    }

    /** A detail record's id, read without a key. */
    public String getCachedDetailId() {
        return getIdField();
    }

    public String readId() {
        return named("id");
    }

    public String getIdValue() {
        return named("id_value", "id");
    }

    public String readUri() {
        return named("uri");
    }

    /** As the plain named getters further down: a string, or the type an overriding model gives. */
    public <T> T getUri() {
        return (T) named("uri");
    }

    public String getUriValue() {
        return named("uri_value", "uri");
    }

    public String getIdString() {
        return named("id_string", "id");
    }

    public String readName() {
        return named("name");
    }

    public String getUriString() {
        return named("uri_string", "uri");
    }

    public String getNameField() {
        return named("name_field", "name");
    }

    public String getNameString() {
        return named("name_string", "name");
    }

    public String getUriField() {
        return named("uri_field", "uri");
    }

    public String readText() {
        return named("text");
    }

    public String readLabel() {
        return named("label");
    }

    public String readBadge() {
        return named("badge");
    }

    public String readPlaceholder() {
        return named("placeholder");
    }

    public String getKeyString() {
        return named("key");
    }

    public String getCaptionField() {
        return named("caption");
    }

    public String getCachedUri() {
        return named("uri");
    }

    public String getCachedName() {
        return named("name");
    }

    public String getErrorMessage() {
        return named("error_message");
    }

    public String readNameString() {
        return named("name_string", "name");
    }

    public String readIdString() {
        return named("id_string", "id");
    }

    public String readUriString() {
        return named("uri_string", "uri");
    }

    public String getTypeNameText() {
        return getTypeName();
    }

    public String getTitleValue() {
        return named("title_value", "title");
    }

    public String getStringId() {
        return named("id");
    }

    public String getStringName() {
        return named("name");
    }

    public String getDisplayNameString() {
        return named("display_name_string", "display_name");
    }

    public String getValueString() {
        return named("value_string", "value");
    }

    public String readCaptionString() {
        return named("caption_string", "caption");
    }

    public String getPreviewString() {
        return named("preview_string", "preview");
    }

    public String getUrlString() {
        return named("url_string", "url");
    }

    public String getSummaryText() {
        return named("summary_text", "summary");
    }

    public String getNodeName() {
        return named("node_name");
    }

    public String getLabelField() {
        return named("label_field", "label");
    }

    public String getDescription() {
        return named("description");
    }

    public String readRenderModeString() {
        return named("render_mode_string", "render_mode");
    }

    public String getTitleField() {
        return named("title_field", "title");
    }

    public String getTaskId() {
        return named("task_id");
    }

    public String getPrimaryString() {
        return named("primary_string", "primary");
    }

    public String getDisplayNameText() {
        return named("display_name_text", "display_name");
    }

    public String getDisplayNameField() {
        return named("display_name_field", "display_name");
    }

    public String getCachedKey() {
        return named("key");
    }

    public String readTokenString() {
        return named("token_string", "token");
    }

    public String getUriText() {
        return named("uri_text", "uri");
    }

    public String getTextString() {
        return named("text_string", "text");
    }

    public String getPrompt() {
        return named("prompt");
    }

    public String getNameText() {
        return named("name_text", "name");
    }

    /** As the plain named getters further down: a string, or the type an overriding model gives. */
    public <T> T getLabelText() {
        return (T) named("label_text", "label");
    }

    public String getCachedLabelText() {
        return named("label_text", "label");
    }

    public String getFormatString() {
        return named("format_string", "format");
    }

    public String getFallbackString() {
        return named("fallback_string", "fallback");
    }

    public String getCachedTypename() {
        return getTypeName();
    }

    public String getCachedString() {
        return named("string");
    }

    /** The tree's link URL (its link_url field); null when it has none. */
    public String getCachedLinkUrl() {
        return named("link_url");
    }

    public String getSubtitleString() {
        return named("subtitle");
    }

    /** The tree's preset field as an enum constant, or unset when it is missing or unknown. */
    public <E extends Enum<E>> E getCachedPresetEnum(E unset) {
        return getCachedEnum("preset".hashCode(), unset);
    }

    /** The tree's status field as an enum constant, or unset when it is missing or unknown. */
    public <E extends Enum<E>> E getCachedStatusEnum(E unset) {
        return getCachedEnum("status".hashCode(), unset);
    }

    /**
     * The tree's range type, read from its type field (the key text range models read it under),
     * as an enum constant, or unset when it is missing or unknown.
     */
    public <E extends Enum<E>> E getCachedRangeType(E unset) {
        return getCachedEnum("type".hashCode(), unset);
    }

    /**
     * The tree's field named after the enum's type (ColorSpace: color_space) as an enum constant, or
     * unset.
     */
    public <E extends Enum<E>> E getCachedEnumField(E unset) {
        // A number after the type's name only tells apart classes of the same name in the app.
        String type = unset.getDeclaringClass().getSimpleName().replaceAll("\\d+$", "");
        return getCachedEnum(type.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT).hashCode(), unset);
    }

    /** The tree's enum field read without a key, as getCachedEnumField reads it, or unset. */
    public <E extends Enum<E>> E getEnumField(E unset) {
        return getCachedEnumField(unset);
    }

    /** The tree's required enum field, read under its enum type's name as getCachedEnumField reads it. */
    public <E extends Enum<E>> E getCachedRequiredEnum(E unset) {
        return getCachedEnumField(unset);
    }

    /** The tree's enum field read without a key, as getCachedEnumField reads it, or unset. */
    public <E extends Enum<E>> E getEnumOrDefault(E unset) {
        return getCachedEnumField(unset);
    }

    /** The tree's enum field read without a key, as getCachedEnumField reads it, or unset. */
    public <E extends Enum<E>> E getCachedEnumValue(E unset) {
        return getCachedEnumField(unset);
    }

    /** The tree's hint field, as its text. */
    public String getHintValue() {
        return named("hint");
    }

    /** The child tree of the given class, read without a key like getTreeField. */
    public <T> T readCachedNodeOfKind(Class cls, int typeTag) {
        return getTreeField(cls, typeTag);
    }

    /** The tree's kind field as an enum constant, or unset when it is missing or unknown. */
    public <E extends Enum<E>> E getEnumValue(E unset) {
        return getCachedEnum("kind".hashCode(), unset);
    }

    /** The tree's kind field as a value of string enum typeName. */
    public String getEnumValue(GraphQLStringDefUtil stringDefs, String typeName) {
        String value = named("kind");
        return value == null ? null : stringDefs.getStringDefValue(typeName, value);
    }

    /** The tree's preset field as a value of string enum typeName. */
    public String getCachedPresetStringDef(GraphQLStringDefUtil stringDefs, String typeName) {
        String value = named("preset");
        return value == null ? null : stringDefs.getStringDefValue(typeName, value);
    }

    /** The tree's type field as a value of string enum typeName. */
    public String getStringOrDefault(GraphQLStringDefUtil stringDefs, String typeName) {
        String value = named("type");
        return value == null ? null : stringDefs.getStringDefValue(typeName, value);
    }

    /** The tree's formatted value field as a value of string enum typeName. */
    public String formatValue(GraphQLStringDefUtil stringDefs, String typeName) {
        String value = named("formatted_value");
        return value == null ? null : stringDefs.getStringDefValue(typeName, value);
    }

    public String readTitleString() {
        return named("title_string", "title");
    }

    public String readSubtitleText() {
        return named("subtitle_text", "subtitle");
    }

    public String getTextField() {
        return named("text_field", "text");
    }

    public String getLabelString() {
        return named("label_string", "label");
    }

    public String getIdText() {
        return named("id_text", "id");
    }

    public String getCachedSlug() {
        return named("slug");
    }

    public String readSourceString() {
        return named("source_string", "source");
    }

    public String readOwnerName() {
        return named("owner_name");
    }

    public String readLocationText() {
        return named("location_text", "location");
    }

    public String readKeyString() {
        return named("key_string", "key");
    }

    public String getTokenId() {
        return named("token_id");
    }

    public String getSubtitleValue() {
        return named("subtitle_value", "subtitle");
    }

    public String getStringTitle() {
        return named("title");
    }

    public String getStringIdValue() {
        return named("id_value", "id");
    }

    public String getShortNameField() {
        return named("short_name_field", "short_name");
    }

    public String getRenderModeString() {
        return named("render_mode_string", "render_mode");
    }

    public String getPromptContent() {
        return named("prompt_content");
    }

    public String getNodeString() {
        return named("node_string", "node");
    }

    public String getLegacyTypeNameText() {
        return named("legacy_type_name_text", "legacy_type_name");
    }

    public String getImageUrl() {
        return named("image_url");
    }

    public String getIconUrlString() {
        return named("icon_url_string", "icon_url");
    }

    public String getIconUrl() {
        return named("icon_url");
    }

    public String getFrlLabel() {
        return named("frl_label");
    }

    public String getFacebookLabel() {
        return named("facebook_label");
    }

    public String getCachedTitle() {
        return named("title");
    }

    public String getCachedText() {
        return named("text");
    }

    public String getCachedLabel() {
        return named("label");
    }

    public String getCachedEntityName() {
        return named("entity_name");
    }

    public String getCachedEndCursor() {
        return named("end_cursor");
    }

    public String getBodyValue() {
        return named("body_value", "body");
    }

    public String readZoneString() {
        return named("zone_string", "zone");
    }

    public String readTitle() {
        return named("title");
    }

    public String readStatusLabel() {
        return named("status_label");
    }

    public String readMessage() {
        return named("message");
    }

    public String readIconUrl() {
        return named("icon_url");
    }

    public String readEventId() {
        return named("event_id");
    }

    public String readDetailTextString() {
        return named("detail_text_string", "detail_text");
    }

    public String readCategoryText() {
        return named("category_text", "category");
    }

    public String getVideoTitleString() {
        return named("video_title_string", "video_title");
    }

    public String getUrlValue() {
        return named("url_value", "url");
    }

    public String getTitleString() {
        return named("title_string", "title");
    }

    public String getSummaryValue() {
        return named("summary_value", "summary");
    }

    public String getStringUri() {
        return named("uri");
    }

    public String getStringText() {
        return named("text");
    }

    public String getStatusTextValue() {
        return named("status_text_value", "status_text");
    }

    public String getStatusString() {
        return named("status_string", "status");
    }

    public String getSenderId() {
        return named("sender_id");
    }

    public String getReviewTextField() {
        return named("review_text_field", "review_text");
    }

    public String getRegionField() {
        return named("region_field", "region");
    }

    public String getRankField() {
        return named("rank_field", "rank");
    }

    public String getProfileUrl() {
        return named("profile_url");
    }

    public String getProfileNameValue() {
        return named("profile_name_value", "profile_name");
    }

    public String getPlaceId() {
        return named("place_id");
    }

    public String getOwnerNameField() {
        return named("owner_name_field", "owner_name");
    }

    public String getOtherString() {
        return named("other_string", "other");
    }

    public String getNodeValue() {
        return named("node_value", "node");
    }

    public String getNodeId() {
        return named("node_id");
    }

    public String getNestedValue() {
        return named("nested_value", "nested");
    }

    public String getMessageField() {
        return named("message_field", "message");
    }

    public String getLabelTextValue() {
        return named("label_text_value", "label_text");
    }

    public String getKeyField() {
        return named("key_field", "key");
    }

    public String getIconUrlValue() {
        return named("icon_url_value", "icon_url");
    }

    public String getHintField() {
        return named("hint_field", "hint");
    }

    public String getFullName() {
        return named("full_name");
    }

    public String getFormatValue() {
        return named("format_value", "format");
    }

    public String getFallbackSummaryText() {
        return named("fallback_summary_text", "fallback_summary");
    }

    public String getDisplayValue() {
        return named("display_value", "display");
    }

    public String getDisplayText() {
        return named("display_text", "display");
    }

    public String getDisplayNameValue() {
        return named("display_name_value", "display_name");
    }

    public String getDisplayLabelField() {
        return named("display_label_field", "display_label");
    }

    public String getDescriptionString() {
        return named("description_string", "description");
    }

    public String getCachedDisplayName() {
        return named("display_name");
    }

    public String getBubbleText() {
        return named("bubble_text", "bubble");
    }

    public String getAvatarUrlText() {
        return named("avatar_url_text", "avatar_url");
    }

    public String getKindValue() {
        return named("kind");
    }

    /** The kind string (the "kind" field), as the link nodes cache and read it. */
    public String getCachedKind() {
        return getKindValue();
    }

    /** The id of the node's source (the "source_id" field). */
    public String getSourceId() {
        return named("source_id");
    }

    public String getAvatarKey() {
        return named("avatar_key");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeField(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    /** As getTreeField: the same tree read as cls (ChildList4 and ChildListBox read their status so). */
    @SuppressWarnings("unchecked")
    public <T> T getTreeFieldLazy(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    /** The node's link child (the "link" field) read as cls, else the same tree read as cls. */
    @SuppressWarnings("unchecked")
    public <T> T getCachedLinkTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "link");
    }

    @SuppressWarnings("unchecked")
    public <T> T getNodeTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    public TreeJNI getCachedNodeOfClass(Class cls, int typeTag) {
        return fragment(cls, typeTag);
    }

    public TreeJNI getTypedTree(Class cls, int typeTag) {
        return fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getTypedTreeLast(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getNonNullTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getRequiredTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getRootTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getUriTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "uri");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeValue(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeField(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getWrappedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getNestedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getImageTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "image");
    }

    @SuppressWarnings("unchecked")
    public <T> T getFieldTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeValueDirect(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T readRequiredTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeRef(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeAlt(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOwnedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOptionalTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getSetTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getNullableTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeValueAlt(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getLinkedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getEmbeddedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedWrapperTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getPageInfoTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "page_info");
    }

    @SuppressWarnings("unchecked")
    public <T> T getConcreteTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getChildTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeByClass(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCursorTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "cursor");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeHolder(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedChildNodeByOffset(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getRequiredChildTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    /** The source tree of the node: an inline fragment on the same object, read as cls. */
    @SuppressWarnings("unchecked")
    public <T> T getSourceTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedRootTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeChild(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedNodeTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "node");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedImageTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "image");
    }

    @SuppressWarnings("unchecked")
    public <T> T readTreeRef(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getSimpleTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "simple");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeChild(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T readChildTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getPictureTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "picture");
    }

    @SuppressWarnings("unchecked")
    public <T> T getAttachedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "attached");
    }

    @SuppressWarnings("unchecked")
    public <T> T getRequiredConcreteTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "required_concrete");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeLink(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOptionalCachedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    /** A child tree read on first use (DataHolder3's item info), as cls. */
    @SuppressWarnings("unchecked")
    public <T> T getLazyCachedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    /** A child tree that several models share (CommentRefs, DataHolder3), read as cls. */
    @SuppressWarnings("unchecked")
    public <T> T getSharedCachedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T reinterpretAs(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedRequiredTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "required");
    }

    @SuppressWarnings("unchecked")
    public <T> T getLinkTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "link");
    }

    @SuppressWarnings("unchecked")
    public <T> T getRequiredLinkTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "required_link");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedNonNullTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "non_null");
    }

    @SuppressWarnings("unchecked")
    public <T> T getLazyTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "lazy");
    }

    @SuppressWarnings("unchecked")
    public <T> T getGroupTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "group");
    }

    @SuppressWarnings("unchecked")
    public <T> T getHolderTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "holder");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedInlineFragment(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "inline");
    }

    @SuppressWarnings("unchecked")
    public <T> T getInfoTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "info");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeCast(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getSubTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "sub");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedNestedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "nested");
    }

    @SuppressWarnings("unchecked")
    public <T> T getNestedTreeOrNull(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedItemTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "item");
    }

    @SuppressWarnings("unchecked")
    public <T> T readTreeNodeOf(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedInnerTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "inner");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedOuterTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "outer");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeSecond(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getSecondaryTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "secondary");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeMember(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getRequiredEntryTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "required_entry");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedChildNodeAt(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T readTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeFirst(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedFieldTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "field");
    }

    @SuppressWarnings("unchecked")
    public <T> T getRequiredRangeTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "required_range");
    }

    @SuppressWarnings("unchecked")
    public <T> T getNamedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "named");
    }

    @SuppressWarnings("unchecked")
    public <T> T getProfileTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "profile");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedChildTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "child");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeByKey(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getLeafTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "leaf");
    }

    @SuppressWarnings("unchecked")
    public <T> T getWrappedReinterpret(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    /** A fragment read as the class the provider names for typeTag; null when it names none. */
    public <T> T getCachedTypeProviderReinterpret(int key, TypeProviderRegistry provider, int typeTag) {
        Class cls = provider.classFor(typeTag);
        return cls == null ? null : getCachedReinterpret(key, cls, typeTag);
    }

    /** As getCachedTypeProviderReinterpret, and null when this tree's __typename is another type. */
    public <T> T getCachedNullableConcreteTypeProviderReinterpret(int key, int typeNameHash, TypeProviderRegistry provider, int typeTag) {
        Class cls = provider.classFor(typeTag);
        return cls == null ? null : getCachedNullableConcreteReinterpret(key, typeNameHash, cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T readTreeNode(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "tree");
    }

    @SuppressWarnings("unchecked")
    public <T> T getPromptTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "prompt");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeNode(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "tree");
    }

    @SuppressWarnings("unchecked")
    public <T> T getDetailsTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "details");
    }

    @SuppressWarnings("unchecked")
    public <T> T getNullableTreeAlt(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedFragment(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedChildNode(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "child");
    }

    @SuppressWarnings("unchecked")
    public <T> T readLinkTargetTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "link_target");
    }

    @SuppressWarnings("unchecked")
    public <T> T getLocationTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "location");
    }

    @SuppressWarnings("unchecked")
    public <T> T getFallbackTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "fallback");
    }

    @SuppressWarnings("unchecked")
    public <T> T getDirectTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "direct");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeEntry(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedProfileTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "profile");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeOrNull(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T readLinkTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "link");
    }

    @SuppressWarnings("unchecked")
    public <T> T readFragmentTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "fragment");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedRequiredNode(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "required");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeDirect(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getStatusTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "status");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedProfileContainerTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "profile_container");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedRankedContainerTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "ranked_container");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedRankedRootTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "ranked_root");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedSubTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "sub");
    }

    @SuppressWarnings("unchecked")
    public <T> T readTreeOf(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getScreenTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "screen");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedSeriesTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "series");
    }

    @SuppressWarnings("unchecked")
    public <T> T readNullableTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeFourth(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedTreeThird(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getAltTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "alt");
    }

    @SuppressWarnings("unchecked")
    public <T> T getSingleNestedTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "single_nested");
    }

    @SuppressWarnings("unchecked")
    public <T> T getSubtitleTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "subtitle");
    }

    @SuppressWarnings("unchecked")
    public <T> T getCachedEdgeTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "edge");
    }

    @SuppressWarnings("unchecked")
    public <T> T getThumbnailTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "thumbnail");
    }

    @SuppressWarnings("unchecked")
    public <T> T getPrimaryTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "primary");
    }

    @SuppressWarnings("unchecked")
    public <T> T getRequiredUriTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "required_uri");
    }

    @SuppressWarnings("unchecked")
    public <T> T getTreeItem(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    @SuppressWarnings("unchecked")
    public <T> T getExternalLinkTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag, "external_link");
    }

    public ImmutableList getTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeConcurrentList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList readTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getChildTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedItemTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getEdgeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedEdgeTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getWithTypeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getNodeTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeListAlt(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeListField(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getItemListField(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getEdgeTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getNodeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedItemList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeListFor(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeItems(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public String getCachedFirstUri() {
        return named("first_uri", "uri");
    }

    public String getStatusTextField() {
        return named("status_text_field", "status_text");
    }

    public ImmutableList getCachedNodeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getItemTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList readTreeListOf(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeListAt(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getEdgesList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getWrapperTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getRequiredTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedTreeListOf(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getNestedTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeListByKey(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedFragmentList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedTreeItems(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedRequiredTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeArray(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedEntryTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList readIdNodeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getSubtreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedTreeListDirect(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedRequiredList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedProfileContainerList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedTreeListNullable(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedTreeListTwo(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getCachedListOfTrees(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getEntryTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeListByField(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getTreeValue(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList getNodesList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList readTreeListAt(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    public ImmutableList readTypedRefNodeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    /** The list of child trees keyed key, each read as cls (as getCachedTreeList). */
    public ImmutableList getTreeListOf(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    /** The list of child trees keyed key, each read as cls; empty, never null, when it is missing. */
    public ImmutableList getNonNullTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    /** The one child tree read as cls, like readChildTree. */
    @SuppressWarnings("unchecked")
    public <T> T getSingleTree(Class cls, int typeTag) {
        return (T) fragment(cls, typeTag);
    }

    /*
     * The plain named getters below read the field as a string, returned as the type the caller
     * takes: a model that carries the field as a child tree or an enum overrides the getter with
     * that type.
     */
    public <T> T getText() {
        return (T) named("text");
    }

    public <T> T getTextValue() {
        return (T) named("text_value", "text");
    }

    public String getStringValue() {
        return named("string_value", "value");
    }

    public String getStringValue(int key) {
        return getCachedNullableString(key);
    }

    public String getCachedString(int key) {
        return getCachedNullableString(key);
    }

    public <T> T getTitle() {
        return (T) named("title");
    }

    public <T> T getSubtitle() {
        return (T) named("subtitle");
    }

    public String getId() {
        return named("id");
    }

    public <T> T getName() {
        return (T) named("name");
    }

    public <T> T getNameValue() {
        return (T) named("name_value", "name");
    }

    public String getDisplayName() {
        return named("display_name");
    }

    public <T> T getLabel() {
        return (T) named("label");
    }

    public String getLabelValue() {
        return named("label_value", "label");
    }

    public <T> T getUrl() {
        return (T) named("url");
    }
    /** The static forms that generated models call with themselves: the same tree read as cls. */
    public static <T> T getCachedTreeStatic(GraphQlTree tree, Class cls, int typeTag) {
        return tree.getCachedTree(cls, typeTag);
    }

    public static <T> T getCachedNodeStatic(GraphQlTree tree, Class cls, int typeTag) {
        return tree.getCachedTree(cls, typeTag);
    }

    public static <T> T getCachedOwnerStatic(GraphQlTree tree, Class cls, int typeTag) {
        return tree.getCachedTree(cls, typeTag);
    }

    /** The static forms of the list readers: the list keyed key, its items read as cls. */
    public static ImmutableList getCachedTreeListStatic(GraphQlTree tree, Class cls, int key) {
        return readTreeList(tree, cls, key);
    }

    public static ImmutableList getCachedTreeListAlt(GraphQlTree tree, Class cls, int key) {
        return readTreeList(tree, cls, key);
    }

    public static ImmutableList getStaticTreeList(GraphQlTree tree, Class cls, int key) {
        return readTreeList(tree, cls, key);
    }

    public static ImmutableList getCachedTagList(GraphQlTree tree, Class cls, int key) {
        return readTreeList(tree, cls, key);
    }

    /** The node's source (its author), as TreeJNode.readSourceHolder reads it. */
    public static SourceHolder3 getSourceHolder(GraphQlTree tree) {
        return TreeJNode.readSourceHolder(tree);
    }

    /** This tree read as a TreeNodeB. */
    public TreeNodeB toTreeNodeB() {
        return reinterpret(TreeNodeB.class, mTypeTag);
    }

    /** This tree read as the fragment that it spreads, as asFragment. */
    public ResultNode toResultNode() {
        return asFragment();
    }

    /**
     * The fragment on typeName: the child keyed key, else this tree when it is of that type; null
     * when it is neither.
     */
    public GraphQlTree getFragment(String typeName, int key) {
        Object value = rawValue(key);
        if (value instanceof JSONObject) {
            return fromJson((JSONObject) value, GraphQlTree.class, 0);
        }
        String ownType = getTypeName();
        return ownType == null || ownType.equals(typeName) ? this : null;
    }

    public String getActionName() {
        return named("action_name");
    }

    public String getStableId() {
        return named("stable_id");
    }

}
