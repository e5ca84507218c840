// Stand-in for Kawa 1.x's gnu.mapping.Symbol, which the frames take from Kawa (not served in that version).
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** An interned name: one Symbol a name, so that symbols compare by identity. */
public final class Symbol {
    private static final Map<String, Symbol> TABLE = new HashMap<>();
    private final String name;

    private Symbol(String name) { this.name = name; }

    /**
     * Kawa interns symbols in a Namespace; this stub keeps one global table.
     */
    public static synchronized Symbol valueOf(String name) { return TABLE.computeIfAbsent(name, Symbol::new); }

    @Override
    public String toString() { return name; }
}
