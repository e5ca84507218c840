/*
 * Collects the localities that ListPicker3 will offer. ListPicker2$AfterPicking makes a fresh
 * frame, sets $localita to an empty list and hands proc$Fn14 to a for-each over g$webcam. Kawa's
 * call protocol then brings each row to lambda15proc through selector 7, which match1 and apply1
 * both route.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * $localita is shared by all calls of proc$Fn14 and grows as items pass both checks.
 */
public class Screen1$frame3 extends ModuleBody {
    /**
     * Set by the caller before the for-each starts; a new frame per run means each run begins with
     * an empty list.
     */
    Object $localita;
    final ModuleMethod proc$Fn14;

    public Screen1$frame3() {
        // Selector 7 ties this method to the switches below; 4097 is 1 | 1 << 12, Kawa's packing
        // of exactly one argument (the row).
        this.proc$Fn14 = new ModuleMethod(this, 7, Screen1.Lit40, 4097);
    }

    // Both checks run as a short-circuit "and"; only then is the item's field added to the localita list.
    public Object lambda15proc(Object item) throws Throwable {
        Screen1$frame3$1frame4 screen1LocalitaItemFrame = new Screen1$frame3$1frame4();
        // Links the per-item frame back to this one, so its checks can reach this frame's state.
        screen1LocalitaItemFrame.staticLink = this;
        screen1LocalitaItemFrame.item = item;
        // Field 3 is taken 1-based: the row (Lazio, Roma, Fiumicino, address) adds Fiumicino. When
        // the checks end in false, the row is skipped and Values.empty is returned.
        return runtime.processAndDelayed$V(new Object[]{screen1LocalitaItemFrame.firstCheck, screen1LocalitaItemFrame.secondCheck}) != Boolean.FALSE ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.$localita instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit65), " is not bound in the current context"), "Unbound Variable") : this.$localita, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(screen1LocalitaItemFrame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit30), " is not bound in the current context"), "Unbound Variable") : screen1LocalitaItemFrame.item, Screen1.Lit63), Screen1.Lit54, "select list item")), Screen1.Lit55, "add items to list") : Values.empty;
    }

    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        switch (method.selector) {
            case 7:
                context.value1 = arg1;
                context.proc = method;
                // 0 means matched; pc 1 marks a one-argument call, so Kawa later applies it
                // through apply1 with value1.
                context.pc = 1;
                return 0;
            default:
                return super.match1(method, arg1, context);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 7:
                return this.lambda15proc(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }
}
