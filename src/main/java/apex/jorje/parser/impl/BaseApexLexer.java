package apex.jorje.parser.impl;

import org.antlr.runtime.Lexer;

// The base of the lexer that calls DateTimeToken.create; the lexer itself is the library's caller.
public abstract class BaseApexLexer extends Lexer {

    public enum Lexing {
        DATE,
        TIME,
        DATE_TIME
    }
}
