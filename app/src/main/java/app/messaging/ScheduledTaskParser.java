/*
 * Builds a scheduled-task section from a primitive node of one type id, copying task id, title,
 * subtitle, prompt, status and version straight from the node JSON. The section is produced only
 * when task_id is non-blank, and it never carries child items. getPriority and buildHeader respond
 * only to ScheduledTaskContent, returning priority 0 and the default header.
 */
package app.messaging;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class ScheduledTaskParser implements RowFactory {
    public ScheduledTaskParser() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        boolean isPrimitive = payload instanceof PrimitiveWrapper;
        RowModel result = null;
        if (isPrimitive) {
            GraphQlNode node = ((PrimitiveWrapper) payload).primitive;
            if (GraphQlNode.getTypeId(node) == -1309824918) {
                JSONObject json = node.json;
                String taskId = IteratorUtil.optStringChecked("task_id", json);
                // task_id gates the whole section: a blank or missing id returns null even when
                // the other fields are present.
                if (!StringChecks.isBlank(taskId)) {
                    String title = IteratorUtil.optStringChecked("title", json);
                    String subtitle = IteratorUtil.optStringChecked("subtitle", json);
                    String prompt = StateUtils.optJsonString("prompt_to_run", json);
                    // optInt returns 0 when version is missing or not numeric, so such a node gets
                    // version 0 rather than null; the int is widened to long and boxed below.
                    long versionValue = json.optInt("version");
                    String status = StateUtils.optJsonString("status", json);
                    Long version = versionValue;
                    ScheduledTaskContent scheduledTaskContent = new ScheduledTaskContent();
                    scheduledTaskContent.taskId = taskId;
                    scheduledTaskContent.title = title;
                    scheduledTaskContent.subtitle = subtitle;
                    scheduledTaskContent.prompt = prompt;
                    scheduledTaskContent.status = status;
                    scheduledTaskContent.version = version;
                    scheduledTaskContent.type = "scheduled_task";
                    // Scheduled tasks have no child rows, so items is always the shared empty
                    // list.
                    scheduledTaskContent.items = EmptyList.INSTANCE;
                    result = RowModel.of(scheduledTaskContent);
                }
            }
        }
        return result;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        // Any other content returns null so the dispatcher can try the next factory.
        if (!(threadFlags instanceof ScheduledTaskContent)) {
            return null;
        }
        return 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = RowModel.contentOf(renderContext);
        if (!(contentOf instanceof ScheduledTaskContent)) {
            return null;
        }
        return HeaderRequest.headerFor(renderContext);
    }

    public ScheduledTaskParser(int i) {}
}
