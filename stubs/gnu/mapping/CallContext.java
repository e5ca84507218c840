// Stand-in for Kawa 1.x's gnu.mapping.CallContext (Kawa 3 has no value1..value4 or pc).
package gnu.mapping;

/** The procedure being called, its argument count (pc) and the arguments that its matchN stored. */
public class CallContext {
    public Object proc;
    public int pc;
    public Object value1, value2, value3, value4;
}
