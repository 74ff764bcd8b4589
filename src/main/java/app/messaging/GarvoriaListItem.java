/*
 * Immutable value for one title-bar entry: an optional screenId used for icon lookup, title and
 * label text, an enabled flag, an index that drives the badge, plus the owning query and event
 * handler. Equality and hashing cover all seven fields, so two items are equal only when they
 * share the same context and handler.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import kotlin.jvm.internal.Intrinsics;

public final class GarvoriaListItem extends DataClassSuper {
    public final GarvoriaScreenQuery context;
    public final CallbackFunction1 eventHandler;
    public final String label;
    public final String screenId;
    public final String title;
    public final boolean isEnabled;
    public final int index;

    public GarvoriaListItem(GarvoriaScreenQuery garvoriaScreenQuery, CallbackFunction1 callbackFunction1, String str, String str2, String str3, int i, boolean z) {
        super(0);
        this.context = garvoriaScreenQuery;
        this.screenId = str;
        this.title = str2;
        this.eventHandler = callbackFunction1;
        this.isEnabled = z;
        this.label = str3;
        this.index = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarvoriaListItem)) {
            return false;
        }
        GarvoriaListItem garvoriaListItem = (GarvoriaListItem) obj;
        // Compares every field, including the context and eventHandler references, with
        // Intrinsics.areEqual; the boolean and the index are compared directly.
        return Intrinsics.areEqual(this.context, garvoriaListItem.context) && Intrinsics.areEqual(this.screenId, garvoriaListItem.screenId) && Intrinsics.areEqual(this.title, garvoriaListItem.title) && Intrinsics.areEqual(this.eventHandler, garvoriaListItem.eventHandler) && this.isEnabled == garvoriaListItem.isEnabled && Intrinsics.areEqual(this.label, garvoriaListItem.label) && this.index == garvoriaListItem.index;
    }

    @Override
    public int hashCode() {
        // Chains the field hashes with multiplication by 31 in the order equals uses, so equal
        // items always hash equally.
        int i = (((CoroutineUtils.hashOf(this.context) + MiscUtils.hashCodeOrZero(this.screenId)) * 31 + MiscUtils.hashCodeOrZero(this.title)) * 31 + StringFormatter.hashOf(this.eventHandler)) * 31;
        return (BooleanHashHelper.combine(this.isEnabled, i) + MessagingHelpers2.safeHash(this.label)) * 31 + this.index;
    }
}
