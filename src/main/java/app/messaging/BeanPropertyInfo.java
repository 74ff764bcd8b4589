/*
 * Abstract base that holds per-property settings as nullable objects; the Boolean fields carry a
 * third, null state besides true and false.
 */
package app.messaging;

public abstract class BeanPropertyInfo {
    public BeanPropertyInfo() {
    }

    public BeanPropertyInfo(int i) {
    }

    public Boolean _isIgnoredType;
    public IgnoreValue _ignorals;
    public IncludeValue _include;
    public IncludeValue _includeAsProperty;
    public FormatValue _format;
    public VisibilityValue _visibility;
    public Boolean _mergeable;
    public SetterInfo _setterInfo;
}
