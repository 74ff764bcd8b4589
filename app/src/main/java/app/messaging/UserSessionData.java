/*
 * Ties an FbUserSession to a SyncGroup owner, a label and a boxed Integer named user_session, with
 * value equality over owner, label, user_session and session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * equals compares owner by identity with !=, unlike the other three fields, which go through
 * Preconditions2.areEqual.
 */
public final class UserSessionData extends DataClassSuper{public String label;public SyncGroup owner;public FbUserSession session;public Integer user_session;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof UserSessionData)){return false;}var eq=(UserSessionData)other;if(this.owner!=eq.owner){return false;}if(!Preconditions2.areEqual(this.label,eq.label)){return false;}if(!Preconditions2.areEqual(this.user_session,eq.user_session)){return false;}return Preconditions2.areEqual(this.session,eq.session); }@Override public int hashCode(){var hash0=StringFormatter3.combineStringHash(this.label,CoroutineUtils.objectHashCode(this.owner));
var i0=StringFormatter3.nullableHash(this.user_session);
// The user_session hash is added to the owner and label part, and the sum is multiplied by 31
// before the session hash is combined in.
var hash1=(i0+hash0)*31;
return CoroutineUtils.combineObjectHash(this.session,hash1); }public UserSessionData(){super(0);}}
