package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

import java.util.Collection;

/**
 * Smart fetch condition "fmt": the image format is one of formats.
 */
public final class FormatCondition extends Condition {
    public Collection formats;
}
