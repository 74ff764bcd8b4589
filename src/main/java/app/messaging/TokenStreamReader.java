/*
 * Walks an in-memory tree of maps, lists and scalar values as a stream of JSON-style tokens. Two
 * stacks move in step: one holds the iterator for each open container, and the other holds the
 * read state for it. getFirstIndex advances by one token and updates name, value and token, which
 * getLabel, getCursor and getLastIndex then report. skipValue uses the same advance to jump past a
 * whole container.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class TokenStreamReader implements CursorInfo2 {
    /**
     * iterators and states are pushed and popped together, so their tops always describe the same
     * open container.
     */
    public final Stack iterators;
    public final Stack states;
    public final ValueHolder21 valueReader;
    public final RequestInput root;
    public Object value;
    public String name;
    public Integer token;

    public TokenStreamReader(RequestInput root, Iterator iterator) {
        this.root = root;
        this.iterators = new Stack();
        this.states = new Stack();
        this.valueReader = new ValueHolder21(0);
        this.iterators.add(iterator);
        this.states.add(JsonReadEvent.ReadObject);
    }

    /**
     * Advances by one token and returns it. name and token are cleared first, so getLabel is
     * non-null only right after a KEY token, and an unknown state ordinal yields null.
     */
    @Override
    public Integer getFirstIndex() {
        this.name = null;
        this.token = null;
        Stack states = this.states;
        JsonReadEvent state = (JsonReadEvent)states.peek();
        Stack iterators = this.iterators;
        Iterator iterator = (Iterator)iterators.peek();
        int ordinal = state.ordinal();
        JsonReadEvent next;
        // Branches by state ordinal: 0 emits OBJECT_START, 1 reads the next map entry or closes
        // the object, 2 emits the value of the entry just read, 3 emits ARRAY_START, and 4 reads
        // the next list element or closes the array.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.token = LazyMode.ARRAY_START;
                        states.pop();
                        next = JsonReadEvent.ArrayReadValue;
                        states.push(next);
                        return this.token;
                    }
                    if (ordinal != 4) {
                        return this.token;
                    }
                    this.value = null;
                    // An exhausted array pops both stacks, which returns control to the enclosing
                    // container's state.
                    if (!iterator.hasNext()) {
                        this.token = LazyMode.ARRAY_END;
                        iterators.pop();
                        states.pop();
                        return this.token;
                    }
                    this.value = iterator.next();
                } else {
                    // The entry's value is about to be emitted, so the state goes back to reading
                    // names for the next call.
                    states.pop();
                    states.push(JsonReadEvent.ObjectReadName);
                }
                Object current = this.value;
                Integer kind;
                // Scalars leave the stacks untouched, while a List or Map pushes a new iterator
                // and state, so the following calls read inside it until its end token pops them.
                if (current == null) {
                    kind = LazyMode.NULL;
                } else if (current instanceof Boolean) {
                    kind = LazyMode.BOOLEAN;
                } else if (current instanceof Number) {
                    kind = LazyMode.NUMBER;
                } else if (current instanceof CallbackFunction1) {
                    kind = LazyMode.CALLBACK;
                } else if (current instanceof String) {
                    kind = LazyMode.STRING;
                } else if (current instanceof List) {
                    iterators.push(ResultWrapper.iteratorOf(current));
                    states.push(JsonReadEvent.ArrayReadValue);
                    kind = LazyMode.ARRAY_START;
                } else {
                    if (!(current instanceof Map)) {
                        // Any other value type, such as a Set, stops the walk with an exception
                        // carrying the value's text.
                        throw Strings2.newIllegalArgument("unknown value type", String.valueOf(current));
                    }
                    iterators.push(CollectionFactory.entriesIterator((Map)current));
                    states.push(JsonReadEvent.ObjectReadName);
                    kind = LazyMode.OBJECT_START;
                }
                this.token = kind;
            } else {
                this.value = null;
                if (!iterator.hasNext()) {
                    this.token = LazyMode.OBJECT_END;
                    // After the outermost object ends, both stacks are empty, and a further call
                    // throws EmptyStackException on peek.
                    states.pop();
                    iterators.pop();
                } else {
                    // The entry's value is kept in value and emitted on the next call, after the
                    // KEY token that carries its name.
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    this.name = CollectionFactory.getKey(entry);
                    this.value = entry.getValue();
                    this.token = LazyMode.KEY;
                    states.pop();
                    next = JsonReadEvent.ObjectReadValue;
                    states.push(next);
                }
            }
        } else {
            this.token = LazyMode.OBJECT_START;
            states.pop();
            next = JsonReadEvent.ObjectReadName;
            states.push(next);
        }
        return this.token;
    }

    @Override
    public String getLabel() {
        return this.name;
    }

    @Override
    public Integer getLastIndex() {
        return this.token;
    }

    @Override
    public JsonValueReader getCursor() {
        // One ValueHolder21 is refilled on every call, so a cursor kept from an earlier call shows
        // the value set by the latest call.
        ValueHolder21 reader = this.valueReader;
        reader.value = this.value;
        return reader;
    }

    // Skips the array or object that starts at the current token
    @Override
    public void skipValue() {
        // Tokens are compared by reference, which works because they are the LazyMode constants
        // themselves.
        Integer current = this.token;
        Integer arrayStart = LazyMode.ARRAY_START;
        // Any token other than a start token returns at once without advancing.
        if (current == arrayStart || current == LazyMode.OBJECT_START) {
            int depth = 1;
            while (true) {
                Integer next = this.getFirstIndex();
                if (next != arrayStart && next != LazyMode.OBJECT_START) {
                    if (next != LazyMode.ARRAY_END && next != LazyMode.OBJECT_END) {
                        continue;
                    }
                    depth--;
                } else {
                    depth++;
                }
                // Depth counts open containers: starting from ARRAY_START, the tokens
                // OBJECT_START, KEY, NUMBER, OBJECT_END and ARRAY_END move it through 1, 2, 2, 2,
                // 1 and 0, so the reader stops just after the matching ARRAY_END.
                if (depth == 0) {
                    return;
                }
            }
        }
    }
}
