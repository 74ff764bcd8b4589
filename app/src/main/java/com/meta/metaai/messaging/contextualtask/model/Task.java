package com.meta.metaai.messaging.contextualtask.model;

import android.os.Parcelable;

/**
 * A contextual task (Task$AnalyzeMessages, Task$MetaAI): each kind parcels itself, and every kind
 * carries the title shown for it.
 */
public abstract class Task implements Parcelable {
    public String title;
}
