package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Maps prompts response data to [PromptsResult].
 *
 * - `entity`: no default
 * - `entity_type`: default UNSET if missing or unrecognized
 */
public abstract class PromptsMapper {
	/**
	 * Maps the response model to PromptsResult.
	 *
	 * @param source Response wrapper containing the data
	 * @return PromptsResult with mapped data and defaults applied
	 */
	public static final PromptsResult toPromptModel(final PromptsResponse source){
		// entity: no default
		String entity = source.getRequiredString("entity");

		AbstractCollection rawPrompts = source.getCollection("prompts", PromptJson.class);
		ArrayList prompts = CollectionFactory.newArrayList();
		// One ThreadSurfingPrompt per JSON object, kept in response order.
		Iterator it = rawPrompts.iterator();
		while(it.hasNext()){
			JSONObject nextObject = GraphQlNode.nextObject(it);
			String optStringChecked = IteratorUtil.optStringChecked("prompt_id", nextObject);
			String optStringChecked2 = IteratorUtil.optStringChecked("prompt", nextObject);
			// No entry is skipped, even one lacking prompt_id or prompt.
			ThreadSurfingPrompt threadSurfingPrompt = new ThreadSurfingPrompt();
			threadSurfingPrompt.id = optStringChecked;
			threadSurfingPrompt.prompt = optStringChecked2;
			prompts.add(threadSurfingPrompt);
		}

		// entity_type: default UNSET on missing/unrecognized
		String entityType = AppointmentEventHelper
				.stringOf(source.getEnum("entity_type", PromptEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));

		PromptsResult promptsModel = new PromptsResult();
		promptsModel.entity = entity;
		// The working list itself is stored, without an immutable copy.
		promptsModel.prompts = prompts;
		promptsModel.entityType = entityType;

		return promptsModel;
	}
}
