/*
 * Holds the state for one item during the province filter: the item, a link to the frame that owns
 * $province, and two zero-argument checks bound to selectors 2 and 3. Apply0 routes selector 2 to
 * matchesProperty and selector 3 to notInProvince. Both checks read item, and notInProvince also
 * reads staticLink, so both fields must be set before either check runs.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame1$1frame2 extends ModuleBody {
    /**
     * Has selector 2 and no name, and apply0 sends it to matchesProperty.
     */
    final ModuleMethod firstCheck;
    Object item;
    /**
     * Has selector 3, and apply0 sends it to notInProvince.
     */
    final ModuleMethod secondCheck;
    /**
     * This is the enclosing frame whose $province list notInProvince searches. The constructor
     * leaves it null.
     */
    Screen1$frame1 staticLink;

    public Screen1$frame1$1frame2() {
        this.firstCheck = new ModuleMethod(this, 2, null, 0);
        this.secondCheck = new ModuleMethod(this, 3, null, 0);
    }

    Object matchesProperty() {
        // Compares the item's Lit31 field with the value runtime.getProperty$1 reads for Lit26 and
        // Lit44, and returns the runtime's result of the = test.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, Screen1.Lit31), Screen1.Lit43, "select list item"), runtime.getProperty$1(Screen1.Lit26, Screen1.Lit44)), Screen1.Lit45, "=");
    }

    Object notInProvince() {
        // Returns true only when the item's Lit46 field is absent from $province, so an item
        // already recorded fails this check.
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, Screen1.Lit46), Screen1.Lit47, "select list item"), this.staticLink.$province instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit48), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$province), Screen1.Lit49, "is in list?")), Screen1.Lit50, "not");
    }

    @Override
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            case 2:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 3:
                context.proc = method;
                context.pc = 0;
                return 0;
            default: return super.match0(method, context);
        }
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 2: return this.matchesProperty();
            case 3: return this.notInProvince();
            default: return super.apply0(method);
        }
    }
}
