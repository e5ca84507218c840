// Stand-in for Kawa 1.x's gnu.mapping.WrongType (not served in that version).
package gnu.mapping;

/** An argument of the wrong type, named by its procedure and 1-based position. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procname, int argno, Object argValue) {
        super("Argument #" + argno + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
    }
}
