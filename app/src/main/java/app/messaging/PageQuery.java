/*
 * Carries a context, a user session, a tag, and focused and open flags. All five take part in
 * equals and hashCode, in declaration order.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PageQuery extends DataClassSuper {
    public Context context;
    public FbUserSession userSession;

    public String tag;

    public boolean isFocused;
    public boolean isOpen;

    /**
     * Sets nothing, so both booleans start false.
     */
    public PageQuery() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageQuery)) return false;
        PageQuery that = (PageQuery) other;
        // context and userSession are compared through areEqual like the other objects, so two
        // queries that differ only in session are unequal.
        if (!EqualityHelper.areEqual(this.context, that.context)) return false;
        if (!EqualityHelper.areEqual(this.userSession, that.userSession)) return false;
        if (!EqualityHelper.areEqual(this.tag, that.tag)) return false;
        if (this.isFocused != that.isFocused) return false;
        return this.isOpen == that.isOpen;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(this.context);
        result = StringFormatter3.combineObjectHash(this.userSession, result);
        result = StringFormatter3.combineStringHash(this.tag, result);
        result = BooleanHashHelper.mixBooleanHash(this.isFocused, result);
        // isOpen is folded in last; each earlier step feeds its result into the next call.
        result = BooleanHashHelper.combineBooleanHash(this.isOpen, result);
        return result;
    }
}
