// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (the Kawa that Maven Central serves, 1.7 and 3.1.1, has no matchN).
// A module's procedures are dispatched by selector: matchN checks and stores N arguments, applyN runs them.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    /** What matchN returns for a selector that takes another number of arguments. */
    static final int NO_MATCH = -1;

    public int match0(ModuleMethod method, CallContext context) { return NO_MATCH; }
    public int match1(ModuleMethod method, Object arg1, CallContext context) { return NO_MATCH; }
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return NO_MATCH; }
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return NO_MATCH; }

    public Object apply0(ModuleMethod method) throws Throwable { throw unmatched(method); }
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw unmatched(method); }
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw unmatched(method); }
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw unmatched(method); }

    static IllegalArgumentException unmatched(ModuleMethod method) {
        return new IllegalArgumentException("wrong number of arguments to " + method.name);
    }
}
