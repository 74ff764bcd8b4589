/*
 * Turns a decoded activity record into the app's ActivityEntry model. Scalar fields are copied
 * straight across. The loose rawData object is parsed key by key into a MessageBody: known keys
 * become typed lists, a goal link, a count and two flags, and leftover primitive values become
 * string extras. Nested pieces such as detail items, tasks, the goal and goal actions are decoded
 * with their own serializers through TypeHolder.type, and each goal action is then converted by
 * ActivityGoalActionJson.toAction. The companion supplies the serializer for this class.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDetailItemJsonSerializer;
import app.messaging.ActivityDetailTask;
import app.messaging.ActivityDetailTaskJsonSerializer;
import app.messaging.ActivityEntry;
import app.messaging.ActivityGoalAction;
import app.messaging.ActivityGoalActionJsonSerializer;
import app.messaging.ActivityGoalJsonSerializer;
import app.messaging.ActivityNote;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.FamilyStyle;
import app.messaging.HatchBridge;
import app.messaging.JsonFields;
import app.messaging.LayoutHelpers;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.LongListParser;
import app.messaging.LongParser;
import app.messaging.MessageBody;
import app.messaging.MessageLink;
import app.messaging.Preconditions2;
import app.messaging.SetFactory2;
import app.messaging.TripleString2;
import app.messaging.TypeHolder;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Every property is nullable and starts at null, so any subset may be absent, and toEntry accepts
 * an instance where all of them are null.
 */
@Serializable
public final class ActivityEntryJson extends DataClassSuper {
    public static final ActivityEntryJson$Companion Companion = new ActivityEntryJson$Companion(0);

    public String action;

    public String commit;

    public String finishMessage;

    public String path;

    /**
     * Free-form payload; when it is null, toEntry leaves the entry's body null and skips all of
     * the key-by-key parsing.
     */
    public JsonObject rawData;

    public String query;

    public String state;

    public String summary;

    public String tool;

    public String title;

    public Long timestamp;

    /**
     * Converted into an ActivityNote only when present; its lines list is handed over as the same
     * reference, not copied.
     */
    public ActivityNoteJson note;

    /**
     * Starts every property at null; toEntry treats each null as absent.
     */
    public ActivityEntryJson() {
        super(0);
        this.tool = null;
        this.query = null;
        this.action = null;
        this.commit = null;
        this.finishMessage = null;
        this.path = null;
        this.title = null;
        this.rawData = null;
        this.summary = null;
        this.note = null;
        this.state = null;
        this.timestamp = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Builds a new ActivityEntry on each call and never modifies this object. The tool, query,
     * action, commit and finish message set on the entry come from this object's own fields. The
     * same-named values inside the body are read separately from rawData, so the two sets can
     * differ.
     */
    public final ActivityEntry toEntry() {
        String str = this.tool;
        String str2 = this.query;
        String str3 = this.action;
        String str4 = this.commit;
        String str5 = this.finishMessage;
        String str6 = this.path;
        String str7 = this.title;
        MessageBody messageBody = null;
        JsonObject jsonObject = this.rawData;
        if (jsonObject != null) {
            // Keys kept out of extras: those parsed into typed body fields below, plus several
            // goal_actions_* keys that this method never reads, so their values are dropped
            // entirely. A new typed key must be added here as well, or a primitive value under it
            // would also show up in extras.
            Set of2 = SetFactory2.setOf((Object[]) new String[]{"tool", "query", "action", "items", "tasks", "files", "commit", "goal", "goal_actions", "activities", "finish_message", "created_files", "goal_action_count", "goal_actions_has_more", "goal_actions_lazy", "goal_actions_update", "goal_actions_base_seq", "goal_actions_removed", "goal_actions_refresh_required"});
            // Primitive values under keys not handled below are kept as extras.
            Map<String, Object> newMap = CoroutineUtils.newMap();
            Iterator<Map.Entry<String, JsonElement>> it = jsonObject.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, JsonElement> next = it.next();
                String key = next.getKey();
                JsonElement value = next.getValue();
                // Objects, arrays and JSON null are skipped even under unknown keys. Numbers and
                // booleans are stored as their text, so {"lang":"en","retries":3,"meta":{}} gives
                // extras lang="en" and retries="3", with meta dropped.
                if (!of2.contains(key) && (value instanceof JsonPrimitive)) {
                    JsonPrimitive jsonPrimitive = (JsonPrimitive) value;
                    if (!(jsonPrimitive instanceof JsonNull)) {
                        String content = jsonPrimitive.getContent();
                        if (content != null) {
                            newMap.put(key, content);
                        }
                    }
                }
            }
            // Each file is either a [status, path] array or an object with "status" and "path".
            JsonArray array = JsonFields.getArray("files", jsonObject);
            List<FamilyStyle> copyToList;
            // When the files array is absent, body.files stays null instead of becoming a list.
            if (array != null) {
                copyToList = ListCopier2.copyToList(array);
                Iterator it2 = array.iterator();
                while (it2.hasNext()) {
                    JsonElement jsonElement = (JsonElement) LayoutHelpers.nextJsonElement(it2);
                    FamilyStyle familyStyle;
                    // Index 0 becomes style (the status) and index 1 becomes family (the path). An
                    // element that is missing, is not a primitive, or is JSON null yields an empty
                    // string, so ["M"] gives style "M" and family "", and [] gives both empty.
                    if (jsonElement instanceof JsonArray) {
                        List list = (List) jsonElement;
                        Object orNull = ListUtils.getOrNull(list, 0);
                        JsonPrimitive jsonPrimitive2;
                        String content2;
                        if (!(orNull instanceof JsonPrimitive) || (jsonPrimitive2 = (JsonPrimitive) orNull) == null || (jsonPrimitive2 instanceof JsonNull) || (content2 = jsonPrimitive2.getContent()) == null) {
                            content2 = "";
                        }
                        Object orNull2 = ListUtils.getOrNull(list, 1);
                        JsonPrimitive jsonPrimitive3;
                        String content3;
                        if (!(orNull2 instanceof JsonPrimitive) || (jsonPrimitive3 = (JsonPrimitive) orNull2) == null || (jsonPrimitive3 instanceof JsonNull) || (content3 = jsonPrimitive3.getContent()) == null) {
                            content3 = "";
                        }
                        familyStyle = new FamilyStyle();
                        familyStyle.style = content2;
                        familyStyle.family = content3;
                    } else if (jsonElement instanceof JsonObject) {
                        JsonObject jsonObject2 = (JsonObject) jsonElement;
                        Preconditions2.checkNotNull(jsonObject2);
                        String content2 = JsonFields.getStringOr("status", "", jsonObject2);
                        String content3 = JsonFields.getStringOr("path", "", jsonObject2);
                        FamilyStyle familyStyle2 = new FamilyStyle();
                        familyStyle2.style = content2;
                        familyStyle2.family = content3;
                        familyStyle = familyStyle2;
                    } else {
                        FamilyStyle familyStyle3 = new FamilyStyle();
                        familyStyle3.style = "";
                        familyStyle3.family = "";
                        familyStyle = familyStyle3;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    copyToList.add(familyStyle);
                }
            } else {
                copyToList = null;
            }
            // goal_actions wins when it is present as an array; activities is read only as a
            // fallback, and either one feeds the same goalActions list.
            JsonArray array2 = JsonFields.getArray("goal_actions", jsonObject);
            if (array2 == null) {
                array2 = JsonFields.getArray("activities", jsonObject);
            }
            String string = JsonFields.getString("tool", jsonObject);
            String string2 = JsonFields.getString("query", jsonObject);
            String string3 = JsonFields.getString("action", jsonObject);
            JsonArray array3 = JsonFields.getArray("items", jsonObject);
            List<TripleString2> copyToList2;
            if (array3 != null) {
                // Elements are first gathered into a separate list through HatchBridge.addNext.
                // Each one is then decoded with the item serializer, and its first, middle and
                // last strings are copied into a TripleString2.
                ArrayList elements = CollectionFactory.newArrayList();
                Iterator it3 = array3.iterator();
                while (it3.hasNext()) {
                    HatchBridge.addNext(elements, it3);
                }
                copyToList2 = ListCopier2.copyToList(elements);
                Iterator elementIterator = elements.iterator();
                while (elementIterator.hasNext()) {
                    JsonElement jsonElement2 = (JsonElement) LayoutHelpers.nextJsonElement(elementIterator);
                    ActivityDetailItemJson activityDetailItemJson = (ActivityDetailItemJson) TypeHolder.type.decodeFromJsonElement(ActivityDetailItemJsonSerializer.INSTANCE, jsonElement2);
                    String str8 = activityDetailItemJson.first;
                    String str9 = activityDetailItemJson.middle;
                    String str10 = activityDetailItemJson.last;
                    TripleString2 tripleString2 = new TripleString2(0);
                    tripleString2.first = str8;
                    tripleString2.middle = str9;
                    tripleString2.last = str10;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    copyToList2.add(tripleString2);
                }
            } else {
                copyToList2 = null;
            }
            JsonArray array4 = JsonFields.getArray("tasks", jsonObject);
            List<ActivityDetailTask> copyToList3;
            // Same two-pass pattern as items: each task element is decoded with the task
            // serializer, and its id, title, detail and status are copied into an
            // ActivityDetailTask.
            if (array4 != null) {
                ArrayList elements2 = CollectionFactory.newArrayList();
                Iterator it4 = array4.iterator();
                while (it4.hasNext()) {
                    HatchBridge.addNext(elements2, it4);
                }
                copyToList3 = ListCopier2.copyToList(elements2);
                Iterator elementIterator2 = elements2.iterator();
                while (elementIterator2.hasNext()) {
                    JsonElement jsonElement3 = (JsonElement) LayoutHelpers.nextJsonElement(elementIterator2);
                    ActivityDetailTaskJson activityDetailTaskJson = (ActivityDetailTaskJson) TypeHolder.type.decodeFromJsonElement(ActivityDetailTaskJsonSerializer.INSTANCE, jsonElement3);
                    String str11 = activityDetailTaskJson.id;
                    String str12 = activityDetailTaskJson.title;
                    String str13 = activityDetailTaskJson.detail;
                    String str14 = activityDetailTaskJson.status;
                    ActivityDetailTask activityDetailTask = new ActivityDetailTask(0);
                    activityDetailTask.id = str11;
                    activityDetailTask.title = str12;
                    activityDetailTask.detail = str13;
                    activityDetailTask.status = str14;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    copyToList3.add(activityDetailTask);
                }
            } else {
                copyToList3 = null;
            }
            String string4 = JsonFields.getString("commit", jsonObject);
            JsonObject object = JsonFields.getObject("goal", jsonObject);
            MessageLink messageLink;
            // A goal is built only when "goal" is an object; its id goes through
            // Preconditions2.checkField before the MessageLink is filled with id, title, status
            // and description.
            if (object != null) {
                ActivityGoalJson activityGoalJson = (ActivityGoalJson) TypeHolder.type.decodeFromJsonElement(ActivityGoalJsonSerializer.INSTANCE, object);
                String str15 = activityGoalJson.id;
                String str16 = activityGoalJson.title;
                String str17 = activityGoalJson.status;
                String str18 = activityGoalJson.description;
                Preconditions2.checkField(str15, 0);
                MessageLink messageLink2 = new MessageLink(0);
                messageLink2.id = str15;
                messageLink2.title = str16;
                messageLink2.status = str17;
                messageLink2.description = str18;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                messageLink = messageLink2;
            } else {
                messageLink = null;
            }
            List<ActivityGoalAction> copyToList4;
            // Each decoded goal action goes through toAction, so an action with no completed flag
            // is marked completed there according to its status.
            if (array2 != null) {
                ArrayList elements3 = CollectionFactory.newArrayList();
                Iterator it5 = array2.iterator();
                while (it5.hasNext()) {
                    HatchBridge.addNext(elements3, it5);
                }
                copyToList4 = ListCopier2.copyToList(elements3);
                Iterator elementIterator3 = elements3.iterator();
                while (elementIterator3.hasNext()) {
                    JsonElement jsonElement4 = (JsonElement) LayoutHelpers.nextJsonElement(elementIterator3);
                    copyToList4.add(((ActivityGoalActionJson) TypeHolder.type.decodeFromJsonElement(ActivityGoalActionJsonSerializer.INSTANCE, jsonElement4)).toAction());
                }
            } else {
                copyToList4 = null;
            }
            String string5 = JsonFields.getString("finish_message", jsonObject);
            JsonArray array5 = JsonFields.getArray("created_files", jsonObject);
            List copyToList5;
            // Unlike files, elements here that are not non-null primitives are skipped instead of
            // being replaced by empty strings. So ["a.txt", null, 5, {}] gives ["a.txt", "5"], and
            // the list can be shorter than the array.
            if (array5 != null) {
                copyToList5 = CollectionFactory.newArrayList();
                Iterator it6 = array5.iterator();
                while (it6.hasNext()) {
                    JsonElement nextJsonElement = (JsonElement) LayoutHelpers.nextJsonElement(it6);
                    if (nextJsonElement instanceof JsonPrimitive) {
                        JsonPrimitive jsonPrimitive4 = (JsonPrimitive) nextJsonElement;
                        if (jsonPrimitive4 != null && !(jsonPrimitive4 instanceof JsonNull)) {
                            String content4 = jsonPrimitive4.getContent();
                            if (content4 != null) {
                                copyToList5.add(content4);
                            }
                        }
                    }
                }
            } else {
                copyToList5 = null;
            }
            JsonElement jsonElement5 = jsonObject.get("goal_action_count");
            JsonPrimitive jsonPrimitive5;
            String content5;
            // The count is null when the key is absent or its value is not a primitive. Otherwise
            // the primitive's text goes through LongListParser.parseLong, so 12 and "12" both give
            // the parser the same text.
            Long longOrNull = (!(jsonElement5 instanceof JsonPrimitive) || (jsonPrimitive5 = (JsonPrimitive) jsonElement5) == null || (content5 = jsonPrimitive5.getContent()) == null) ? null : LongParser.parseLong(content5);
            // Both flags default to false when the key is missing.
            boolean goalActionsHasMore = JsonFields.getBoolean("goal_actions_has_more", jsonObject, false);
            boolean goalActionsLazy = JsonFields.getBoolean("goal_actions_lazy", jsonObject, false);
            // Every parsed piece lands in one MessageBody. List fields whose source key was absent
            // stay null, while extras is always set to the map built above, even when no key
            // qualified.
            MessageBody messageBody2 = new MessageBody(0);
            messageBody2.tool = string;
            messageBody2.query = string2;
            messageBody2.action = string3;
            messageBody2.items = copyToList2;
            messageBody2.tasks = copyToList3;
            messageBody2.files = copyToList;
            messageBody2.commit = string4;
            messageBody2.goal = messageLink;
            messageBody2.goalActions = copyToList4;
            messageBody2.finishMessage = string5;
            messageBody2.createdFiles = copyToList5;
            messageBody2.extras = newMap;
            messageBody2.goalActionCount = longOrNull;
            messageBody2.goalActionsHasMore = goalActionsHasMore;
            messageBody2.goalActionsLazy = goalActionsLazy;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            messageBody = messageBody2;
        }
        String str27 = this.summary;
        ActivityNoteJson activityNoteJson = this.note;
        ActivityNote noteContent = null;
        // Each note field is copied as is; a null note leaves the entry's note null.
        if (activityNoteJson != null) {
            List list2 = activityNoteJson.lines;
            String str28 = activityNoteJson.title;
            String str29 = activityNoteJson.body;
            String str30 = activityNoteJson.author;
            Integer num = activityNoteJson.priority;
            ActivityNote noteContent2 = new ActivityNote();
            noteContent2.lines = list2;
            noteContent2.title = str28;
            noteContent2.body = str29;
            noteContent2.author = str30;
            noteContent2.priority = num;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            noteContent = noteContent2;
        }
        String str31 = this.state;
        Long l11 = this.timestamp;
        // The final entry combines the direct fields, the parsed body (null when rawData was null)
        // and the note; state and timestamp pass through unchanged.
        ActivityEntry activityEntry = new ActivityEntry();
        activityEntry.tool = str;
        activityEntry.query = str2;
        activityEntry.action = str3;
        activityEntry.commit = str4;
        activityEntry.finishMessage = str5;
        activityEntry.path = str6;
        activityEntry.title = str7;
        activityEntry.body = messageBody;
        activityEntry.summary = str27;
        activityEntry.note = noteContent;
        activityEntry.state = str31;
        activityEntry.timestamp = l11;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activityEntry;
    }

    /**
     * Leaves every field at Java's default null without the explicit assignments of the
     * no-argument constructor, which ends in the same state here.
     */
    public ActivityEntryJson(int i) {
        super(0);
    }
}
