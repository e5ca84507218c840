// Stand-in for App Inventor's EventDispatcher (its component library is not served by a registry here).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps, per form, the component and event names that it handles, and hands each event to the form. */
public class EventDispatcher {
    private static final Map<Form, List<String[]>> REGISTERED = new WeakHashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        REGISTERED.computeIfAbsent(form, f -> new ArrayList<>()).add(new String[] {componentName, eventName});
    }

    /** Offers the event to the form under each name registered for it, then as a generic event. */
    public static void dispatchEvent(Form form, Component component, String eventName, Object... args) {
        // Takes the form and returns nothing, unlike App Inventor's EventDispatcher, which takes
        // no form and returns whether the event was handled.
        boolean handled = false;
        for (String[] registered : REGISTERED.getOrDefault(form, List.of())) {
            if (registered[1].equals(eventName) && form.dispatchEvent(component, registered[0], eventName, args)) handled = true;
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
    }
}
