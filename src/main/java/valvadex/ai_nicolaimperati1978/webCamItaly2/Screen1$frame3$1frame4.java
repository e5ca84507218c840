/*
 * Holds the state for one item while the localita list is filtered. Two zero-argument checks,
 * bound to selectors 5 and 6 and routed by match0 and apply0, read the item and the enclosing
 * Screen1$frame3. MatchesProperty tests the item's Lit46 field against a property value.
 * NotInLocalita tests that the item's Lit63 field is not already in $localita.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * A per-item frame for the localita list. Neither item nor staticLink is set here, so both must
 * be assigned before selector 5 or 6 is applied.
 */
public class Screen1$frame3$1frame4 extends ModuleBody {
    /**
     * Has selector 5 and no name, and apply0 sends it to matchesProperty.
     */
    final ModuleMethod firstCheck;
    Object item;
    /**
     * Has selector 6, and apply0 sends it to notInLocalita.
     */
    final ModuleMethod secondCheck;
    /**
     * Only notInLocalita reads this field, to reach its $localita list.
     */
    Screen1$frame3 staticLink;

    Object matchesProperty() {
        // Compares the item's Lit46 field with the value runtime.getProperty$1 reads for Lit53 and
        // Lit44, so it yields true only when the two are equal under =.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, Screen1.Lit46), Screen1.Lit61, "select list item"), runtime.getProperty$1(Screen1.Lit53, Screen1.Lit44)), Screen1.Lit62, "=");
    }

    Object notInLocalita() {
        // Negates a membership test of the item's Lit63 field in $localita. If the item or the
        // list is of type Package, an "Unbound Variable" error is raised instead.
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, Screen1.Lit63), Screen1.Lit64, "select list item"), this.staticLink.$localita instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit65), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$localita), Screen1.Lit66, "is in list?")), Screen1.Lit67, "not");
    }

    /**
     * Both ModuleMethods point back at this frame, so each check reads the frame's item at the
     * time it runs, not when the check was created.
     */
    public Screen1$frame3$1frame4() {
        this.firstCheck = new ModuleMethod(this, 5, null, 0);
        this.secondCheck = new ModuleMethod(this, 6, null, 0);
    }

    @Override
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            case 5:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 6:
                context.proc = method;
                context.pc = 0;
                return 0;
            default: return super.match0(method, context);
        }
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 5: return this.matchesProperty();
            case 6: return this.notInLocalita();
            default:
                return super.apply0(method);
        }
    }
}
