/*
 * Turns one JSON entity record into an EntityInfo, or returns null when a required part is
 * unusable. The trimmed display name must be non-empty, entity_type must equal the serverValue of
 * some EntityKind in EntityKind.ALL, and the parsed entity_ids must leave at least one entry after
 * filtering. account_id and ads_manager_url are optional and end up null when absent or blank
 * after trimming. The str argument is stored unchanged as the tag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Static utility methods for parsing JSON response data into EntityInfo objects. */
public abstract class EntityMapper {
	public static final EntityInfo toEntity(final EntityWrapper entityWrapper, final String str){
		String displayName = entityWrapper.getRequiredString("display_name");
		String trimToString = IteratorUtil.trimToString(displayName);
		EntityKind entityKind = null;
		if(trimToString.length() <= 0){
			return null;
		}
		// A missing or unrecognized type falls back to the UNSET value, whose string passes only
		// if some EntityKind carries it as serverValue.
		String entityTypeString = entityWrapper.getEnum("entity_type", ServerEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
				.toString();
		Iterator it = EntityKind.ALL.iterator();
		while(true){
			if(!it.hasNext()){
				break;
			}
			Object next = it.next();
			// The first matching kind wins, so a later kind with the same serverValue is never
			// chosen.
			if(Helpers4.areEqual(((EntityKind) next).serverValue, entityTypeString)){
				entityKind = (EntityKind) next;
				break;
			}
		}
		if(entityKind == null){
			return null;
		}
		AbstractCollection copyOf;
		AbstractCollection stringCollection = entityWrapper.getCollection("entity_ids");
		if(stringCollection == null){
			// A missing id list becomes empty, which leads to the null return below.
			copyOf = ImmutableList.of();
		}else{
			copyOf = stringCollection;
		}
		AbstractCollection copyOf2 = ListCopier2.copyOf(copyOf);
		Iterator it2 = copyOf.iterator();
		while(it2.hasNext()){
			copyOf2.add(Helpers7.parseNext(it2));
		}
		ArrayList arrayList = CollectionFactory.newArrayList();
		Iterator it3 = copyOf2.iterator();
		while(it3.hasNext()){
			IterationHelpers.addNextIfNotNull(arrayList, it3);
		}
		List immutableCopy = ListUtils2.immutableCopy(arrayList);
		// With no ids left after filtering, the entity is rejected.
		if(immutableCopy.isEmpty()){
			return null;
		}
		String optionalString = entityWrapper.getOptionalString("account_id");
		String str2 = null;
		if(optionalString == null){
			optionalString = null;
		}else{
			// A value of only spaces trims to empty and is stored as null.
			optionalString = IteratorUtil.trimToString(optionalString);
			if(optionalString == null || optionalString.length() <= 0){
				optionalString = null;
			}
		}
		String optionalString2 = entityWrapper.getOptionalString("ads_manager_url");
		if(optionalString2 != null){
			str2 = IteratorUtil.trimToString(optionalString2);
			if(str2 == null || str2.length() <= 0){
				str2 = null;
			}
		}
		EntityInfo entityInfo = new EntityInfo();
		entityInfo.displayName = trimToString;
		entityInfo.kind = entityKind;
		entityInfo.ids = immutableCopy;
		entityInfo.accountId = optionalString;
		entityInfo.adsManagerUrl = str2;
		entityInfo.tag = str;
		return entityInfo;
	}
}
