/*
 * Routes calls on the screen's procedures by selector number: Kawa first calls a matchN method
 * with N arguments, which checks them and stores them in the CallContext, then calls the matching
 * applyN to run the call. Each ModuleMethod carries a selector. Each switch maps that selector to
 * an instance method on the Screen1 held in $main or to a static Screen1 lambda, and passes any
 * selector it does not know to ModuleBody. Zero-argument selectors 25–41 cover event handlers and
 * the screen's define step, and the one-, two- and four-argument selectors cover form environment,
 * event registration and dispatch helpers. The apply methods cast each argument and report a bad
 * one as WrongType, naming the procedure and the argument position.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
    /**
     * Every instance-method case forwards to this screen. It is not assigned in this class, so it
     * must be set before any such selector is applied, or the call throws a NullPointerException.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Match0 below accepts the same selectors 25–41. Each case returns the handler's own
        // result, except 26, which runs $define only for its effect.
        switch (method.selector) {
            case 25: return Screen1.lambda2();
            // Values.empty is returned as the empty result of this call.
            case 26: $main.$define(); return Values.empty;
            case 27: return Screen1.lambda3();
            case 28: return Screen1.lambda4();
            case 29: return Screen1.lambda5();
            case 30: return Screen1.lambda6();
            case 31: return $main.Screen1$Initialize();
            case 32: return Screen1.lambda7();
            case 33: return Screen1.lambda8();
            case 34: return $main.ListPicker1$BeforePicking();
            case 35: return $main.ListPicker1$AfterPicking();
            case 36: return Screen1.lambda13();
            case 37: return Screen1.lambda14();
            case 38: return $main.ListPicker2$AfterPicking();
            case 39: return Screen1.lambda18();
            case 40: return Screen1.lambda19();
            case 41: return $main.ListPicker3$AfterPicking();
            default: return super.apply0(method);
        }
    }

    @Override
    public int match0(ModuleMethod method, CallContext context) {
        // Zero-argument selectors have nothing to check, so each one sets proc, sets pc to 0 and
        // reports a match with 0. Match0 and apply0 must list the same selectors, or a call would
        // match here and then fall through to the superclass in apply0.
        switch (method.selector) {
            case 25: context.proc = method; context.pc = 0; return 0;
            case 26: context.proc = method; context.pc = 0; return 0;
            case 27: context.proc = method; context.pc = 0; return 0;
            case 28: context.proc = method; context.pc = 0; return 0;
            case 29: context.proc = method; context.pc = 0; return 0;
            case 30: context.proc = method; context.pc = 0; return 0;
            case 31: context.proc = method; context.pc = 0; return 0;
            case 32: context.proc = method; context.pc = 0; return 0;
            case 33: context.proc = method; context.pc = 0; return 0;
            case 34: context.proc = method; context.pc = 0; return 0;
            case 35: context.proc = method; context.pc = 0; return 0;
            case 36: context.proc = method; context.pc = 0; return 0;
            case 37: context.proc = method; context.pc = 0; return 0;
            case 38: context.proc = method; context.pc = 0; return 0;
            case 39: context.proc = method; context.pc = 0; return 0;
            case 40: context.proc = method; context.pc = 0; return 0;
            case 41: context.proc = method; context.pc = 0; return 0;
            default: return super.match0(method, context);
        }
    }

    // A negative result reports a type mismatch; its low bits give the argument position.
    @Override
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        // Selector 17 takes any four values. Selectors 22 and 23 check the argument types in order
        // and store each argument only after its check passes, so the first failing position is
        // the one reported. For 23, the fourth argument is stored unchecked. In every match
        // method, pc is set to the argument count.
        switch (method.selector) {
            case 17: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = method; context.pc = 4; return 0;
            case 22:
                if (!(arg1 instanceof Screen1)) return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof Component)) return -786430;
                context.value2 = arg2;
                if (!(arg3 instanceof String)) return -786429;
                context.value3 = arg3;
                if (!(arg4 instanceof String)) return -786428;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 23:
                if (!(arg1 instanceof Screen1)) return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof Component)) return -786430;
                context.value2 = arg2;
                if (!(arg3 instanceof String)) return -786429;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            default:
                return super.match4(method, arg1, arg2, arg3, arg4, context);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // Each cast sits in its own try, so a ClassCastException becomes a WrongType naming the
        // procedure and the 1-based argument position. A null argument passes every cast.
        switch (method.selector) {
            // AddToComponents is called only for its effect, so the call yields Values.empty.
            case 17: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            case 22: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
                }
                // The boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE object, so
                // callers that compare by identity with Boolean.FALSE get the right answer.
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 23: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than #f counts as true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchGenericEvent", 4, arg4);
                }
                // Arg3 was taken without a cast, so a null third argument, for example, reaches
                // dispatchGenericEvent as true.
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        // Selectors 11, 12 and 15 require a Symbol as the first argument and reject anything else
        // at position 1. Selectors 16, 18 and 24 accept any pair. The second argument is never
        // checked.
        switch (method.selector) {
            case 11:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 12:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 15:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 16: context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
            case 18: context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
            case 24: context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
            default: return super.match2(method, arg1, arg2, context);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        // Symbol is declared once and reused by the three Symbol-taking cases, and each case
        // re-casts arg1 inside its own try.
        Symbol symbol;
        switch (method.selector) {
            case 11:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
                }
                $main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            case 12:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
                }
                // Selector 12 is also handled by apply1. This two-argument form passes arg2 on to
                // lookupInFormEnvironment, while the one-argument form calls it with the symbol
                // alone.
                return $main.lookupInFormEnvironment(symbol, arg2);
            case 15:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
                }
                $main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            case 16:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 18:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 24:
                // LookupHandler's result is returned unchanged. The other non-lookup cases here
                // run only for their effect and return Values.empty.
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        // Selectors 9 and 21 require a Screen1 as the only argument, and 12 and 14 require a
        // Symbol. Selectors 8, 10, 19, 20, 42 and 43 accept any value. Because selector 12 also
        // appears in match2, the same procedure accepts one or two arguments.
        switch (method.selector) {
            case 8:
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 9:
                if (!(arg1 instanceof Screen1)) return -786431;
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 10:
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 12:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 14:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 19:
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 20:
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 21:
                if (!(arg1 instanceof Screen1)) return -786431;
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 42:
                context.value1 = arg1;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 43:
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
        Symbol symbol;
        switch (method.selector) {
            case 8:
                return $main.getSimpleName(arg1);
            // The Bundle cast lets null through, so onCreate can receive a null bundle from this
            // path.
            case 9:
                Bundle bundle;
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "onCreate", 1, arg1);
                }
                $main.onCreate(bundle);
                return Values.empty;
            case 10:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 12:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol);
            case 14:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
                }
                // The boolean is boxed to the shared Boolean constants, as with dispatchEvent.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            case 19:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 20:
                $main.sendError(arg1);
                return Values.empty;
            case 21:
                $main.processException(arg1);
                return Values.empty;
            case 42:
                // Selector 42 calls a static Screen1 lambda and does not touch $main. Selector 43
                // forwards to the File1 GotText handler on $main.
                return Screen1.lambda20proc(arg1);
            case 43:
                return $main.File1$GotText(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }
}
