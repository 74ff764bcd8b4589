package com.facebook.common.callercontext;

/** Marks a class that names itself as the caller of the fetches it starts. */
public interface CallerContextable {
}
