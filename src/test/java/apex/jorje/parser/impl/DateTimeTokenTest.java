/*
 * Checks that DateTimeToken.create reads a literal from a stream, using preset shared state, and
 * yields a token with the expected type, text, line, column and UTC value, and that an impossible
 * date throws.
 */
package apex.jorje.parser.impl;

import static org.junit.Assert.assertEquals;

import apex.jorje.parser.impl.BaseApexLexer.Lexing;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.RecognizerSharedState;
import org.junit.Test;

public class DateTimeTokenTest {

    // Lexes the literal as it stands after "a\nb = ", at index 6, line 2, column 4.
    private static DateTimeToken lex(Lexing lexing, String literal) {
        RecognizerSharedState state = new RecognizerSharedState();
        state.tokenStartCharIndex = 6;
        state.tokenStartLine = 2;
        state.tokenStartCharPositionInLine = 4;
        ANTLRStringStream stream = new ANTLRStringStream("a\nb = " + literal + ";");
        // The stop index is inclusive: a 10-character date gives 6 + 10 - 1 = 15, which is 5 + 10.
        return DateTimeToken.create(lexing, stream, state, 5 + literal.length());
    }

    private static void check(Lexing lexing, String literal, int type, String value) {
        DateTimeToken token = lex(lexing, literal);
        assertEquals(type, token.getType());
        assertEquals(literal, token.getText());
        assertEquals(2, token.getLine());
        assertEquals(4, token.getCharPositionInLine());
        assertEquals(value, token.getDateTime().toString());
    }

    @Test
    public void createsTokenWithLiteralValue() {
        check(Lexing.DATE, "2024-02-29", 41, "2024-02-29T00:00:00.000Z");
        // 23:01:02.500 at -08:00 is 07:01:02.500 UTC on the next day, so the date rolls past the
        // epoch day.
        check(Lexing.TIME, "23:01:02.500-08:00", 180, "1970-01-02T07:01:02.500Z");
        check(Lexing.DATE_TIME, "1999-01-01T23:01:01+01:00", 43, "1999-01-01T22:01:01.000Z");
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedLiteralThrows() {
        // 2023 is not a leap year, so February 29 cannot parse.
        lex(Lexing.DATE, "2023-02-29");
    }
}
