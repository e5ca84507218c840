/*
 * Holds the province list and a one-argument procedure with selector 4, which match1 and apply1
 * route to lambda10proc. For each item, lambda10proc builds a Screen1$frame1$1frame2, links it
 * back to this frame, gives it the item, and lets the runtime evaluate that frame's two checks.
 * When both checks hold, the item's Lit46 field is appended to $province.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame1 extends ModuleBody {
    /**
     * Each item frame reads this list through its staticLink, and lambda10proc appends to it.
     */
    Object $province;
    final ModuleMethod proc$Fn9;

    public Screen1$frame1() {
        this.proc$Fn9 = new ModuleMethod(this, 4, Screen1.Lit40, 4097);
    }

    // Both checks run as a short-circuit "and"; only then is the item's field added to the province list.
    public Object lambda10proc(Object item) throws Throwable {
        // A new frame for each call keeps each item's checks bound to that item alone.
        Screen1$frame1$1frame2 screen1ProvinceItemFrame = new Screen1$frame1$1frame2();
        // StaticLink and item must both be set before processAndDelayed$V runs the checks, because
        // notInProvince dereferences staticLink.
        screen1ProvinceItemFrame.staticLink = this;
        screen1ProvinceItemFrame.item = item;
        // Example: if the item's field equals the property and is not yet in $province, both
        // checks return true and the field is appended. If the first check gives #f, the second
        // does not run and Values.empty is returned.
        return runtime.processAndDelayed$V(new Object[]{screen1ProvinceItemFrame.firstCheck, screen1ProvinceItemFrame.secondCheck}) != Boolean.FALSE ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.$province instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit48), " is not bound in the current context"), "Unbound Variable") : this.$province, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(screen1ProvinceItemFrame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : screen1ProvinceItemFrame.item, Screen1.Lit46), Screen1.Lit51, "select list item")), Screen1.Lit52, "add items to list") : Values.empty;
    }

    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        switch (method.selector) {
            case 4:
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
            case 4:
                return this.lambda10proc(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }
}
