/*
 * Builds a context menu of at most one item, chosen by the type of the ContextualMessageEntity
 * stored in the fragment arguments. getMenuItems rebuilds the entity through its static CREATOR
 * field, found by reflection. Types 3, 4 and 5 each produce one item with a matching title, icon
 * and SwitchFunction click handler. Any other type, a null entity or a null type gives an empty
 * list, and reflection failures are rethrown unchecked through sneakyThrow.
 */
package com.facebook.messaging.groups.grouptools.contextmenu;

import X.ClassDescriptions;
import X.ContextMenuItem;
import X.ContextMenuServices;
import X.EmptyCollections;
import X.FragmentResources;
import X.IconLookup;
import app.messaging.IconProvider;
import app.messaging.IconType;
import X.ParcelableUtils;
import X.ReflectionErrors;
import app.messaging.SwitchFunction;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.xapp.messaging.contextmenu.fragment.AbstractContextMenuFragment;
import com.facebook.xapp.messaging.feature.contextualmessage.model.ContextualMessageEntity;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class GroupToolsContextMenuFragment extends AbstractContextMenuFragment {

	public Function0 onPollSelected;
	public Function0 onLifeEventSelected;
	public Function0 onLocationSelected;

	public GroupToolsContextMenuFragment() {}

	@Override
	public List getMenuItems() {
		try {
			final IconProvider iconProvider = ContextMenuServices.getIconProvider();
			Bundle arguments = requireArguments();
			// CREATOR is static, so get(null) reads it without an instance; a missing field throws
			// NoSuchFieldException, which the catch below rethrows.
			final Object creatorObject = ContextualMessageEntity.class.getDeclaredField("CREATOR").get(null);
			if (creatorObject instanceof Parcelable.Creator) {
				final Parcelable.Creator creator = (Parcelable.Creator) creatorObject;
				if (creator != null) {
					// The stored Parcelable is recreated through the creator as a
					// ContextualMessageEntity; a null result falls through to the empty list
					// below.
					final ContextualMessageEntity args = (ContextualMessageEntity) (Parcelable) ParcelableUtils.recreate(creator,
							arguments.getParcelable("GroupToolsContextMenuFragment.arg_contextual_message_entity"),
							ContextualMessageEntity.class);
					if (args != null) {
						Number contextualMsgEntityType = args.type;
						if (contextualMsgEntityType != null) {
							int typeValue = contextualMsgEntityType.intValue();
							final String title;
							final Integer iconId;
							final SwitchFunction onClick;
							// Type 3 maps to location, 4 to poll and 5 to life event; for example
							// type 4 yields one item with the POLL icon and SwitchFunction case
							// 45.
							if (typeValue != 3) {
								if (typeValue != 4) {
									if (typeValue != 5) {
										return EmptyCollections.EMPTY_LIST;
									}
									title = FragmentResources.of(this).getString(2132021588);
									iconId = IconLookup.getIconId(IconType.LIFE_EVENT_MAJOR, iconProvider);
									onClick = SwitchFunction.of(this, 46);
								} else {
									title = FragmentResources.of(this).getString(2132021589);
									iconId = IconLookup.getIconId(IconType.POLL, iconProvider);
									onClick = SwitchFunction.of(this, 45);
								}
							} else {
								title = FragmentResources.of(this).getString(2132021590);
								iconId = IconLookup.getIconId(IconType.LOCATION, iconProvider);
								onClick = SwitchFunction.of(this, 44);
							}
							// Only the icon, title and click handler are set; every other
							// constructor slot is null.
							return Collections.singletonList(new ContextMenuItem(null, null, null, null, iconId, title, null, onClick));
						}
					}
					return EmptyCollections.EMPTY_LIST;
				}
			}
			// Reached only when CREATOR is not a Parcelable.Creator.
			throw ReflectionErrors.newIllegalArgument("Could not access CREATOR field in class ", ClassDescriptions.describeClass(ContextualMessageEntity.class));
		} catch (Throwable thrown) {
			// Catches the checked reflection exceptions and the IllegalArgumentException above
			// alike, and rethrows each unchanged without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean isDismissOnItemClick() {
		return false;
	}

	public GroupToolsContextMenuFragment(int i) {}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so any Throwable passes through as it is; the
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
