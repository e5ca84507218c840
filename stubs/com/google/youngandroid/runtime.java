// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), which no registry serves:
// the primitives and helpers that the compiled screen calls, with lists as gnu.lists.LList.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Function;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

public class runtime {
    /** The form whose components and global variables the helpers below use. */
    public static Form $Stthis$Mnform$St;

    public static final Function<LList, Object> yail$Mnnot = args -> args.get(0) == Boolean.FALSE;
    public static final Function<LList, Object> yail$Mnequal$Qu = args -> yailEqual(args.get(0), args.get(1));
    public static final Function<LList, Object> yail$Mnlist$Mnmember$Qu =
            args -> ((LList) args.get(1)).stream().anyMatch(member -> yailEqual(member, args.get(0)));
    public static final Function<LList, Object> yail$Mnlist$Mnget$Mnitem = args -> {
        LList list = (LList) args.get(0);
        int index = ((Number) args.get(1)).intValue();
        return index >= 1 && index <= list.size() ? list.get(index - 1) : signalRuntimeError("Select list item: Attempt to get item number "
                + index + " of a list of length " + list.size() + ": " + getDisplayRepresentation(list), "Invalid list operation");
    };
    public static final Function<LList, Object> yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = args -> {
        ((LList) args.get(0)).add(args.get(1));
        return Values.empty;
    };
    /** A table as a list of rows, each a list of its fields. */
    public static final Function<LList, Object> yail$Mnlist$Mnfrom$Mncsv$Mntable = args -> {
        LList table = new LList();
        try {
            for (CSVRecord record : CSVFormat.DEFAULT.parse(new StringReader((String) args.get(0)))) {
                LList row = new LList();
                row.addAll(record.toList());
                table.add(row);
            }
        } catch (IOException | UncheckedIOException e) {
            return signalRuntimeError("Cannot parse text argument to \"list from csv table\" as a CSV-formatted table: " + e.getMessage(), "Invalid CSV");
        }
        return table;
    };

    /** Coerces each argument to its type ('text, 'list, 'number, 'boolean or 'any), then applies the primitive. */
    @SuppressWarnings("unchecked")
    public static Object callYailPrimitive(Object primitive, Object args, Object types, String name) {
        return ((Function<LList, Object>) primitive).apply(coerceAll((LList) args, types, name));
    }

    /** Coerces each value of the list, in place, to the type at the same place in types. */
    static LList coerceAll(LList values, Object types, String operation) {
        for (int i = 0; i < values.size(); i++) values.set(i, coerce(values.get(i), ((LList) types).get(i), operation));
        return values;
    }

    static Object coerce(Object value, Object type, String operation) {
        switch (type.toString()) {
            case "text": return getDisplayRepresentation(value);
            case "list": if (value instanceof LList) return value; break;
            // Only a Number passes here; App Inventor's runtime also turns text that reads as a
            // number into one.
            case "number": if (value instanceof Number) return value; break;
            case "boolean": if (value instanceof Boolean) return value; break;
            default: return value;
        }
        return signalRuntimeError("The operation " + operation + " cannot accept the argument " + getDisplayRepresentation(value), "Bad arguments to " + operation);
    }

    /** Numbers are equal by value, anything else by its text. */
    static boolean yailEqual(Object x, Object y) {
        try {
            return Double.parseDouble(getDisplayRepresentation(x)) == Double.parseDouble(getDisplayRepresentation(y));
        } catch (NumberFormatException notNumbers) {
            return getDisplayRepresentation(x).equals(getDisplayRepresentation(y));
        }
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        // Throws a plain RuntimeException with the type before the message, where App Inventor's
        // runtime raises a YailRuntimeError that keeps the two apart.
        throw new RuntimeException(errorType + ": " + message);
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    /** Applies each thunk in turn until one gives #f, and returns the last result. */
    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        Object result = Boolean.TRUE;
        for (Object thunk : thunks) if ((result = ((ModuleMethod) thunk).applyN()) == Boolean.FALSE) break;
        return result;
    }

    public static LList makeYailList() {
        // A plain empty LList, where App Inventor's makeYailList gives a YailList.
        return new LList();
    }

    public static Object yailForEach(Object procedure, Object list) throws Throwable {
        for (Object item : (LList) coerce(list, "list", "for each")) ((ModuleMethod) procedure).applyN(item);
        return Values.empty;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name) {
        return $Stthis$Mnform$St.lookupInGlobalVarEnvironment(name);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        $Stthis$Mnform$St.addToGlobalVarEnvironment(name, value);
        return Values.empty;
    }

    public static Object getProperty$1(Object component, Object property) {
        return invoke(component, property);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return invoke(component, property, coerce(value, type, property.toString()));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        return invoke(component, method, coerceAll((LList) args, types, method.toString()).toArray());
    }

    /** Calls the member of that name and arity on the component bound under that name in the current form. */
    static Object invoke(Object component, Object member, Object... args) {
        Object target = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol) component);
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(member.toString()) || method.getParameterCount() != args.length) continue;
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return signalRuntimeError(component + " has no " + member, "Unknown component member");
    }
}
