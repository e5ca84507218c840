// Stand-in for App Inventor's Form (its component library is not served by a registry here): the activity
// that a compiled screen extends. It lays out a vertical screen, lets the screen define itself, then fires
// Initialize; the screen implements the environments and event dispatch declared below.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

public abstract class Form extends Activity implements Component {
    /** The screen's arrangement; components add their views to it in the order they are created. */
    LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        try {
            $define();
        } catch (Throwable e) {
            throw new IllegalStateException("the screen could not be defined", e);
        }
        EventDispatcher.dispatchEvent(this, this, "Initialize");
    }

    public void Title(String title) {
        setTitle(title);
    }

    public abstract void $define() throws Throwable;

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToGlobalVarEnvironment(Symbol name, Object value);

    public abstract Object lookupInGlobalVarEnvironment(Symbol name);
}
