/*
 * Keeps its state in maps and queues. form$Mnenvironment holds components and handlers by name,
 * global$Mnvar$Mnenvironment holds g$webcam, and four lists queue the work that $define then
 * performs. At start the Initialize handler has File1 read webcam.csv, and GotText stores its rows
 * as g$webcam. Each picker handler then walks g$webcam with a per-call frame that gathers its
 * choices, and the last one sends WebViewer1 to the chosen row's address. Events come in through
 * dispatchEvent, which finds handlers by the name component$event, and every handler error stops
 * at runHandler.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The screen: a table of webcams read from webcam.csv, three list pickers that narrow it down to
 * region, province and locality, and a web viewer that shows the chosen locality's webcam. Its
 * procedures are reached through Screen1$frame by selector number.
 */
public class Screen1 extends Form {
    /**
     * Names and type lists are built once, and several LList constants are the same object. Lit36,
     * Lit43, Lit47, Lit51, Lit54, Lit61 and Lit64 are all Lit32, the list (list number), which
     * gives the argument types of select list item.
     */
    static final Symbol Lit0 = Symbol.valueOf("g$webcam");
    static final Symbol Lit1 = Symbol.valueOf("Screen1");
    static final Symbol Lit2 = Symbol.valueOf("Title");
    static final Symbol Lit3 = Symbol.valueOf("text");
    static final LList Lit4 = LList.list1(Lit3);
    static final Symbol Lit5 = Symbol.valueOf("WebViewer1");
    static final Symbol Lit6 = Symbol.valueOf("FollowLinks");
    static final Symbol Lit7 = Symbol.valueOf("boolean");
    static final Symbol Lit8 = Symbol.valueOf("Text");
    static final Symbol Lit9 = Symbol.valueOf("ListPicker3");
    static final Symbol Lit10 = Symbol.valueOf("File1");
    static final Symbol Lit11 = Symbol.valueOf("ReadFrom");
    static final Symbol Lit12 = Symbol.valueOf("Elements");
    static final Symbol Lit13 = Symbol.valueOf("list");
    static final Symbol Lit14 = Symbol.valueOf("GoToUrl");
    /**
     * 1-based field number of a row's address, the value that lambda20proc sends to WebViewer1.
     */
    static final Integer Lit15 = 4;
    static final Symbol Lit16 = Symbol.valueOf("number");
    static final Symbol Lit17 = Symbol.valueOf("any");
    static final Symbol Lit18 = Symbol.valueOf("Initialize");
    static final Symbol Lit19 = Symbol.valueOf("GotText");
    static final Symbol Lit20 = Symbol.valueOf("BeforePicking");
    static final Symbol Lit21 = Symbol.valueOf("AfterPicking");
    static final Symbol Lit22 = Symbol.valueOf("Screen1$Initialize");
    static final Symbol Lit23 = Symbol.valueOf("File1$GotText");
    static final Symbol Lit24 = Symbol.valueOf("ListPicker1$BeforePicking");
    static final Symbol Lit25 = Symbol.valueOf("ListPicker1$AfterPicking");
    static final Symbol Lit26 = Symbol.valueOf("ListPicker1");
    static final Symbol Lit27 = Symbol.valueOf("ListPicker2$AfterPicking");
    static final Symbol Lit28 = Symbol.valueOf("ListPicker3$AfterPicking");
    static final Symbol Lit30 = Symbol.valueOf("item");
    static final Integer Lit31 = 1;
    static final LList Lit32 = LList.list2(Lit13, Lit16);
    static final Symbol Lit33 = Symbol.valueOf("regioni");
    static final LList Lit34 = LList.list2(Lit17, Lit13);
    static final LList Lit35 = LList.list1(Lit7);
    static final LList Lit36 = Lit32;
    static final LList Lit37 = LList.list2(Lit13, Lit17);
    static final Symbol Lit40 = Symbol.valueOf("proc");
    static final LList Lit43 = Lit32;
    static final Symbol Lit44 = Symbol.valueOf("Selection");
    static final LList Lit45 = LList.list2(Lit17, Lit17);
    static final Integer Lit46 = 2;
    static final LList Lit47 = Lit32;
    static final Symbol Lit48 = Symbol.valueOf("province");
    static final LList Lit49 = Lit34;
    static final LList Lit50 = Lit35;
    static final LList Lit51 = Lit32;
    static final LList Lit52 = Lit37;
    static final Symbol Lit53 = Symbol.valueOf("ListPicker2");
    static final LList Lit54 = Lit32;
    static final LList Lit55 = Lit37;
    static final LList Lit61 = Lit32;
    static final LList Lit62 = Lit45;
    static final Integer Lit63 = 3;
    static final LList Lit64 = Lit32;
    static final Symbol Lit65 = Symbol.valueOf("localita");
    static final LList Lit66 = Lit34;
    static final LList Lit67 = Lit35;

    final Screen1$frame frame = new Screen1$frame();
    /**
     * Each ModuleMethod stands for a selector that Screen1$frame switches on. The last argument
     * packs the arity: 0 for thunks, and 4097 (1 | 1 << 12) for exactly one value, such as
     * GotText's text or a row.
     */
    final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 25, null, 0);
    final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 27, null, 0);
    final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 29, null, 0);
    final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 32, null, 0);
    final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 36, null, 0);
    final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 39, null, 0);
    final ModuleMethod proc$Fn17 = new ModuleMethod(frame, 42, Lit40, 4097);
    final ModuleMethod Screen1$Initialize = new ModuleMethod(frame, 31, Lit22, 0);
    final ModuleMethod File1$GotText = new ModuleMethod(frame, 43, Lit23, 4097);
    final ModuleMethod ListPicker1$BeforePicking = new ModuleMethod(frame, 34, Lit24, 0);
    final ModuleMethod ListPicker1$AfterPicking = new ModuleMethod(frame, 35, Lit25, 0);
    final ModuleMethod ListPicker2$AfterPicking = new ModuleMethod(frame, 38, Lit27, 0);
    final ModuleMethod ListPicker3$AfterPicking = new ModuleMethod(frame, 41, Lit28, 0);

    /**
     * Components and handlers by name; through lookupInFormEnvironment a missing name reads as
     * Boolean.FALSE, not null.
     */
    final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
    /**
     * Global variables, only g$webcam here; a missing name reads as null.
     */
    final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    /**
     * Queues filled by the add methods while $define records the screen, then drained by $define
     * in the order they were filled.
     */
    final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
    final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
    final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

    public Screen1() {
        frame.$main = this;
    }

    /** Records the screen's variables, components and events, then creates and registers them. */
    @Override
    public void $define() throws Throwable {
        // Must come first: the runtime helpers resolve every component and global through this
        // field, so the thunks run below would otherwise set properties on no form or on another
        // screen.
        runtime.$Stthis$Mnform$St = this;
        addToFormEnvironment(Lit1, this);
        // Its value thunk runs in the first loop below, before any component exists.
        addToGlobalVars(Lit0, lambda$Fn2);
        addToFormDoAfterCreation(lambda$Fn3);
        // Components are built in this order, so with Form's vertical layout the three pickers sit
        // above WebViewer1; File1 has no init thunk.
        addToComponents(Lit1, ListPicker.class, Lit26, lambda$Fn7);
        addToComponents(Lit1, ListPicker.class, Lit53, lambda$Fn13);
        addToComponents(Lit1, ListPicker.class, Lit9, lambda$Fn18);
        addToComponents(Lit1, WebViewer.class, Lit5, lambda$Fn5);
        addToComponents(Lit1, File.class, Lit10, null);
        // Each event is queued for registration, and its handler is bound as component$event, the
        // same name that lookupHandler builds. For example, ListPicker1 and AfterPicking give
        // ListPicker1$AfterPicking.
        addToEvents(Lit1, Lit18);
        addToFormEnvironment(Lit22, Screen1$Initialize);
        addToEvents(Lit10, Lit19);
        addToFormEnvironment(Lit23, File1$GotText);
        addToEvents(Lit26, Lit20);
        addToFormEnvironment(Lit24, ListPicker1$BeforePicking);
        addToEvents(Lit26, Lit21);
        addToFormEnvironment(Lit25, ListPicker1$AfterPicking);
        addToEvents(Lit53, Lit21);
        addToFormEnvironment(Lit27, ListPicker2$AfterPicking);
        addToEvents(Lit9, Lit21);
        addToFormEnvironment(Lit28, ListPicker3$AfterPicking);

        for (Object[] var : global$Mnvars$Mnto$Mncreate) addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
        for (Object[] component : components$Mnto$Mncreate) {
            // Every component is made through its (Form) constructor and bound by name before any
            // init thunk runs, so a thunk can set properties on any of them.
            addToFormEnvironment((Symbol) component[2], ((Class<?>) component[1]).getConstructor(Form.class).newInstance(this));
        }
        // A null thunk, as for File1, means there are no properties to set.
        for (Object[] component : components$Mnto$Mncreate) if (component[3] != null) ((ModuleMethod) component[3]).applyN();
        // Registered only once the components exist; after-creation thunks run last, on the
        // finished screen.
        for (Object[] event : events$Mnto$Mnregister) EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        for (Object thunk : form$Mndo$Mnafter$Mncreation) ((ModuleMethod) thunk).applyN();
    }

    static Object lambda2() {
        return runtime.makeYailList();
    }

    static Object lambda3() {
        // setAndCoerceProperty coerces the value to the named type (Lit3 text, Lit7 boolean) and
        // then calls the component's member of that name; the twin lambdas only call these.
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit2, "Webcam Italia", Lit3);
    }

    static Object lambda4() {
        return lambda3();
    }

    static Object lambda5() {
        return runtime.setAndCoerceProperty$Ex(Lit5, Lit6, Boolean.TRUE, Lit7);
    }

    static Object lambda6() {
        return lambda5();
    }

    static Object lambda7() {
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit8, "Regione", Lit3);
    }

    static Object lambda8() {
        return lambda7();
    }

    static Object lambda13() {
        return runtime.setAndCoerceProperty$Ex(Lit53, Lit8, "Provincia", Lit3);
    }

    static Object lambda14() {
        return lambda13();
    }

    static Object lambda18() {
        return runtime.setAndCoerceProperty$Ex(Lit9, Lit8, "Località", Lit3);
    }

    static Object lambda19() {
        return lambda18();
    }

    public Object Screen1$Initialize() {
        // The // prefix marks an app asset, and the name is coerced to text first; the rows come
        // back through File1$GotText.
        return runtime.callComponentMethod(Lit10, Lit11, LList.list1("//webcam.csv"), Lit4);
    }

    public Object File1$GotText(Object text) {
        // Replaces g$webcam wholesale with one list per CSV line, each a list of its fields: the
        // line Lazio,Roma,Fiumicino,address becomes (Lazio Roma Fiumicino address). Text that will
        // not parse signals an error before the store, so g$webcam keeps its old table.
        return runtime.addGlobalVarToCurrentFormEnvironment(Lit0, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(text), Lit4, "list from csv table"));
    }

    /** Lists each region of the table once. */
    public Object ListPicker1$BeforePicking() throws Throwable {
        // A new frame per tap, so its list starts empty and a second tap does not list each region
        // twice.
        Screen1$frame0 regioniFrame = new Screen1$frame0();
        regioniFrame.$regioni = runtime.makeYailList();
        // The frame's proc$Fn8 sees every row and fills $regioni; if g$webcam is not a list, the
        // for-each's coercion fails. Elements are set only after the walk.
        runtime.yailForEach(regioniFrame.proc$Fn8, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit0));
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit12, regioniFrame.$regioni, Lit13);
    }

    /** Lists each province of the chosen region once. */
    public Object ListPicker1$AfterPicking() throws Throwable {
        // Runs once a region is picked, and fills ListPicker2 rather than ListPicker1.
        Screen1$frame1 provinceFrame = new Screen1$frame1();
        provinceFrame.$province = runtime.makeYailList();
        runtime.yailForEach(provinceFrame.proc$Fn9, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit0));
        return runtime.setAndCoerceProperty$Ex(Lit53, Lit12, provinceFrame.$province, Lit13);
    }

    /** Lists each locality of the chosen province once. */
    public Object ListPicker2$AfterPicking() throws Throwable {
        // Fills ListPicker3 from a fresh frame; Screen1$frame3 decides which rows contribute.
        Screen1$frame3 localitaFrame = new Screen1$frame3();
        localitaFrame.$localita = runtime.makeYailList();
        runtime.yailForEach(localitaFrame.proc$Fn14, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit0));
        return runtime.setAndCoerceProperty$Ex(Lit9, Lit12, localitaFrame.$localita, Lit13);
    }

    public Object ListPicker3$AfterPicking() throws Throwable {
        // Walks the whole table, with no stop after a match.
        return runtime.yailForEach(proc$Fn17, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit0));
    }

    /** Has WebViewer1 go to the address (field 4) of the row whose locality (field 3) is the selection. */
    static Object lambda20proc(Object item) {
        // Runs once per row and compares field 3 with ListPicker3's Selection through yail-equal
        // (numbers by value, anything else by text). With Selection Fiumicino, the row (Lazio,
        // Roma, Fiumicino, address) calls GoToUrl(address), and other rows give Values.empty. Two
        // rows of the same locality call GoToUrl twice, the later row last. A row shorter than
        // three fields signals an error, which runHandler catches.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item, Lit63), Lit32, "select list item"), runtime.getProperty$1(Lit9, Lit44)), Lit45, "=") == Boolean.FALSE ? Values.empty : runtime.callComponentMethod(Lit5, Lit14, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item, Lit15), Lit32, "select list item")), Lit4);
    }

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i(getSimpleName(this), String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        form$Mnenvironment.put(name, object);
    }

    @Override
    public Object lookupInFormEnvironment(Symbol name) {
        // The Boolean.FALSE default makes dispatchEvent's identity test fail and makes runHandler
        // skip a missing handler, since FALSE is neither a component nor a ModuleMethod.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return form$Mnenvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.containsKey(name);
    }

    @Override
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        global$Mnvar$Mnenvironment.put(name, object);
    }

    @Override
    public Object lookupInGlobalVarEnvironment(Symbol name) {
        return global$Mnvar$Mnenvironment.get(name);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Read back by $define by position: [1] the class to construct, [2] the name to bind, [3]
        // the init thunk or null; [0] is not read there.
        components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation.add(thunk);
    }

    /** Shows the error to the user. */
    public void sendError(Object error) {
        new AlertDialog.Builder(this).setMessage(String.valueOf(error)).setNeutralButton("OK", null).show();
    }

    public void processException(Object exception) {
        Throwable e = (Throwable) exception;
        // An exception without a message, such as a bare NullPointerException, is shown by its
        // toString, that is, its class name.
        sendError(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    /** Runs the handler of the event if the component is the one registered under that name. */
    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        // The handler runs only when the component is the very object bound under that name. The
        // result is true only if the handler then ran without throwing, so a failed handler counts
        // as unhandled.
        return lookupInFormEnvironment(Symbol.valueOf(registeredComponentName)) == component
                && runHandler(lookupHandler(registeredComponentName, eventName), args);
    }

    /** Runs an "any component" handler, given the component and whether a specific handler ran, before the event's arguments. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // With one event argument the array is [component, notAlreadyHandled, argument]. The name
        // looked up is any$ plus the class name, e.g. any$ListPicker$AfterPicking; $define binds
        // no such name, so nothing runs.
        Object[] genericArgs = new Object[args.length + 2];
        genericArgs[0] = component;
        genericArgs[1] = notAlreadyHandled;
        System.arraycopy(args, 0, genericArgs, 2, args.length);
        runHandler(lookupHandler("any$" + getSimpleName(component), eventName), genericArgs);
    }

    /** A handler's error is logged and shown, and the screen goes on. */
    boolean runHandler(Object handler, Object[] args) {
        // A missing handler was looked up as Boolean.FALSE, so it stops here.
        if (!(handler instanceof ModuleMethod)) return false;
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable e) {
            // The error is logged first and then shown in a dialog; returning false lets the
            // caller treat the event as not handled, and the exception goes no further.
            androidLogForm(e);
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }
}
