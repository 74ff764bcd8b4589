/*
 * Holds a RequestToken and four Compose MutableState objects, all null until assigned.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

public final class ComposeFive {
    public RequestToken model;

    public MutableState first;

    public MutableState second;

    public MutableState third;

    public MutableState fourth;
}
