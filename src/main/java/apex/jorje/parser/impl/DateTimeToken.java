/*
 * Builds lexer tokens for date, time and datetime literals that carry the parsed Joda DateTime
 * along with their text. The lexer calls create with the literal kind, the character stream, the
 * shared recognizer state and the literal's last index. create picks the matching token type, and
 * the constructor uses that type to choose a formatter and parse the matched text once. Callers
 * read the value through getDateTime.
 */
package apex.jorje.parser.impl;

import apex.jorje.services.datetimes.DateTimeFormats;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeToken extends CommonToken {

    // Keys are the lexer token types for date, time and datetime literals.
    private static final Map<Integer, DateTimeFormatter> TYPE_TO_FORMAT =
            ImmutableMap.<Integer, DateTimeFormatter>builder()
                    .put(41, DateTimeFormats.DATE)
                    .put(180, DateTimeFormats.TIME)
                    .put(43, DateTimeFormats.DATE_TIME)
                    .build();

    private final DateTime dateTime;

    /**
     * Start index, line and column come from the shared state, so it must still describe the
     * current token; stopIndex is inclusive, as ANTLR's CommonToken and CharStream.substring treat
     * it.
     */
    private DateTimeToken(CharStream stream,
                          int type,
                          RecognizerSharedState state,
                          int stopIndex) {
        super(stream, type, Token.DEFAULT_CHANNEL, state.tokenStartCharIndex, stopIndex);
        this.setLine(state.tokenStartLine);
        this.setCharPositionInLine(state.tokenStartCharPositionInLine);

        String rawDateTime = stream.substring(state.tokenStartCharIndex, stopIndex);
        DateTimeFormatter format = TYPE_TO_FORMAT.get(type);
        // Text that does not fit the chosen format makes the formatter throw here, at token
        // creation.
        this.dateTime = format.parseDateTime(rawDateTime);
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public static DateTimeToken create(BaseApexLexer.Lexing lexing, CharStream stream, RecognizerSharedState state, int stopIndex) {
        switch (lexing) {
            case DATE:
                return new DateTimeToken(stream, 41, state, stopIndex);
            case TIME:
                return new DateTimeToken(stream, 180, state, stopIndex);
            case DATE_TIME:
                return new DateTimeToken(stream, 43, state, stopIndex);
        }
        // Reached for any other Lexing value.
        throw new IllegalArgumentException("Invalid type.");
    }
}
