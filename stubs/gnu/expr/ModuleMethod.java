// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (served Kawa 1.7 has no matchN to dispatch through, Kawa 3 no ModuleMethod).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** One procedure of a module, known by its selector. */
public class ModuleMethod {
    final ModuleBody module;
    public final int selector;
    final Object name;

    /** numArgs packs the least and most argument counts as min | max << 12; matchN does the checking here. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Runs the module's matchN on the arguments, then applyN on the values that it stored. */
    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, context); break;
            case 1: code = module.match1(this, args[0], context); break;
            case 2: code = module.match2(this, args[0], args[1], context); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
            // Three arguments, or more than four, always count as no match in this stub, unlike
            // Kawa, whose ModuleBody also has match3 and a matchN for longer argument lists.
            default: code = ModuleBody.NO_MATCH;
        }
        if (code == ModuleBody.NO_MATCH) throw ModuleBody.unmatched(this);
        // A negative code's low bits give the 1-based position of the argument of the wrong type.
        if (code < 0) throw new WrongType(null, String.valueOf(name), code & 0xfff, args[(code & 0xfff) - 1]);
        switch (context.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, context.value1);
            case 2: return module.apply2(this, context.value1, context.value2);
            default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }
}
