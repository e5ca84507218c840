/*
 * Keeps the regions list and a one-argument procedure with selector 1, which match1 and apply1
 * route to lambda9proc. Lambda9proc reads one field of an item and appends it to $regioni only
 * when that value is not already there, so these calls add any given field value at most once.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
    /**
     * Lambda9proc both reads and appends to this list. A value of type Package here counts as
     * unbound and raises an "Unbound Variable" runtime error.
     */
    Object $regioni;
    final ModuleMethod proc$Fn8;

    public Screen1$frame0() {
        // Selector 1 links this procedure to the case in match1 and apply1 below, and Lit40
        // supplies its name.
        this.proc$Fn8 = new ModuleMethod(this, 1, Screen1.Lit40, 4097);
    }

    // Adds the selected field of the item to the regions list unless it is already there.
    public Object lambda9proc(Object item) throws Throwable {
        // The item's field at index Lit31 is fetched, tested with "is in list?" against $regioni,
        // and the result is negated. The trailing Lit constant and display string of each
        // primitive call are passed to the runtime along with it.
        Object notListed = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : item, Screen1.Lit31), Screen1.Lit32, "select list item"), this.$regioni instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit33), " is not bound in the current context"), "Unbound Variable") : this.$regioni), Screen1.Lit34, "is in list?")), Screen1.Lit35, "not");
        // Example: if $regioni holds A and the field is A, the negated test gives #f and
        // Values.empty comes back. If the field is B, it is fetched again and appended.
        return (notListed == Boolean.FALSE) ? Values.empty : runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.$regioni instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit33), " is not bound in the current context"), "Unbound Variable") : this.$regioni, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : item, Screen1.Lit31), Screen1.Lit36, "select list item")), Screen1.Lit37, "add items to list");
    }

    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        switch (method.selector) {
            case 1:
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            default:
                return super.match1(method, arg1, context);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                return this.lambda9proc(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }
}
