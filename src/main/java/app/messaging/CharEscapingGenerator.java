/*
 * Base for a JSON generator that holds escaping settings seeded from the feature bitmask given to
 * the constructor: an escape table, optional custom character escapes, a highest non-escaped
 * character, and flags for upper-case hex and unquoted field names. onFeatureChanged refreshes the
 * two flags when features change. writeStartValue turns a write status code into the matching
 * before-value or before-name hook on the value writer, or fails with a message naming the current
 * write context.
 */
package app.messaging;

public abstract class CharEscapingGenerator extends AbstractJsonGenerator {
    public static final int[] EMPTY_INTS = CharTypes.EMPTY_INTS;
    public static final FormatSchema DEFAULT_PRETTY_PRINTER = JsonGeneratorWriter.NO_SCHEMA;
    public int[] escapeTable = CharEscapingGenerator.EMPTY_INTS;
    public CharacterEscapes characterEscapes = CharacterEscapesFactory.NONE;
    public final SymbolTable symbols;
    public int highestNonEscapedChar;
    public boolean hexUpperCase;
    public boolean unquotedNames;

    public CharEscapingGenerator(AbstractDataSource codec, IOContext ioContext, int i) {
        super(codec, ioContext, i);
        this.symbols = ioContext.symbolTable;
        // With ESCAPE_NON_ASCII set the limit starts at 127; otherwise it keeps its default of 0
        // until setHighestNonEscapedChar is called.
        if (GeneratorFeature.ESCAPE_NON_ASCII.enabledIn(i)) {
            this.highestNonEscapedChar = 127;
        }
        this.hexUpperCase = GeneratorFeature.WRITE_HEX_UPPER_CASE.enabledIn(i);
        // Stored inverted, so unquotedNames is true exactly when QUOTE_FIELD_NAMES is off.
        this.unquotedNames = !GeneratorFeature.QUOTE_FIELD_NAMES.enabledIn(i);
    }

    @Override
    public void setHighestNonEscapedChar(int i) {
        this.highestNonEscapedChar = i;
    }

    @Override
    public void disableFeature(GeneratorFeature f) {
        super.disableFeature(f);
    }

    @Override
    public void setCharacterEscapes(CharacterEscapes esc) {
        this.characterEscapes = esc;
    }

    /**
     * Only the two cached flags are re-derived from the new bits i; the escape limit keeps its
     * current value.
     */
    @Override
    public void onFeatureChanged(int i, int i2) {
        super.onFeatureChanged(i, i2);
        this.unquotedNames = !GeneratorFeature.QUOTE_FIELD_NAMES.enabledIn(i);
        this.hexUpperCase = GeneratorFeature.WRITE_HEX_UPPER_CASE.enabledIn(i);
    }

    public void reportCannotWriteFieldName(String str) {
        reportError(String.format("Can not %s, expecting field name (context: %s)", new Object[]{str, super.writeContext.getDescription()}));
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Dispatches on status i. A 0 is a name position: it calls beforeArrayName or beforeObjectName
     * when the context type is 1 or 2, and does nothing for any other type. Codes 1, 2 and 3 call
     * beforeArrayValue, beforeObjectValue and beforeRootValue, and any other code reports an error
     * with str as the attempted action. For example, i = 2 calls beforeObjectValue. The casts need
     * this object to be a JsonGeneratorWriter.
     */
    public void writeStartValue(String str, int i) {
        if (i != 0) {
            if (i == 1) {
                ((JsonGeneratorWriter) this).valueWriter.beforeArrayValue(this);
            } else if (i == 2) {
                ((JsonGeneratorWriter) this).valueWriter.beforeObjectValue(this);
            } else if (i != 3) {
                reportCannotWriteFieldName(str);
                throw ExceptionFactory.createAndThrow();
            } else {
                ((JsonGeneratorWriter) this).valueWriter.beforeRootValue(this);
            }
        } else if (((GeneratorWriteContext) super.writeContext).type == 1) {
            ((JsonGeneratorWriter) this).valueWriter.beforeArrayName(this);
        } else if (((GeneratorWriteContext) super.writeContext).type == 2) {
            ((JsonGeneratorWriter) this).valueWriter.beforeObjectName(this);
        }
    }
}
