/*
 * Tracks nesting for TokenBufferParser: each context holds its type, the index of the latest
 * element, the latest field name, an optional current value and a parent link. The parser pushes a
 * child on each start marker and pops to _parent on each end marker. The copying constructors turn
 * a context of another class into this one, so the chain can continue from a caller's position.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Read context used by {@link TokenBufferParser}.
 */
public final class TokenBufferReadContext extends ReadContextBase
{
    public final ReadContextBase _parent;

    // Location information
    public final JsonLocation _startLocation;

    /**
     * Name of the field of which value is being parsed; usually
     * {@code null} for arrays.
     */
    public String _currentName;

    public Object _currentValue;

    /**
     * Stands in for parent rather than nesting under it: it copies the parent's type, index, name
     * and value and links to the parent's own parent, keeping only the start location passed in.
     */
    @NeverInline
    public TokenBufferReadContext(JsonLocation startLoc, ReadContextBase parent)
    {
        super(0);
        _type = parent._type;
        _index = parent._index;
        _parent = parent.getParent();
        _currentName = parent.getCurrentName();
        _currentValue = parent.getCurrentValue();
        _startLocation = startLoc;
    }

    /**
     * Index starts at -1 so the first element raises it to 0; the start location is inherited from
     * the parent.
     */
    public TokenBufferReadContext(TokenBufferReadContext parent, int type)
    {
        super(0);
        _type = type;
        _index = -1;
        _parent = parent;
        _startLocation = parent._startLocation;
    }

    public TokenBufferReadContext()
    {
        super(0);
        _type = 0;
        _index = -1;
        _parent = null;
        _startLocation = JsonLocation.NONE;
    }

    /**
     * A source with a line and column gets them as its start location, with -1 marking character
     * and byte offsets as unknown; any other source gets NONE.
     */
    public TokenBufferReadContext(
        ReadContextBase contextToCopyFrom, TokenBufferConfig config)
    {
        super(0);
        _type = contextToCopyFrom._type;
        _index = contextToCopyFrom._index;
        _parent = contextToCopyFrom.getParent();
        _currentName = contextToCopyFrom.getCurrentName();

        _currentValue = contextToCopyFrom.getCurrentValue();
        if (contextToCopyFrom instanceof LocatedParseContext) {
            LocatedParseContext ctxt = (LocatedParseContext) contextToCopyFrom;
                _startLocation = new JsonLocation(
                        config,
                        ctxt.startLine, ctxt.startColumn, // Line & Col
                        -1L, -1L); // Char/Byte offsets
        } else {
            _startLocation = JsonLocation.NONE;
        }
    }

    @Override
    public ReadContextBase getParent() {
        return _parent;
    }

    @Override
    public Object getCurrentValue() {
        return _currentValue;
    }

    @Override public String getCurrentName() { return _currentName; }

    @Override
    public void setCurrentValue(Object v) {
        _currentValue = v;
    }
}
