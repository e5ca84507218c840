// Stand-in for App Inventor's ListPicker (its component library is not served by a registry here).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Button;

import java.util.List;

/** A button; a tap fires BeforePicking, then lists Elements, and a choice sets Selection and fires AfterPicking. */
public class ListPicker extends Button implements Component {
    private List<?> elements = List.of();
    private String selection = "";

    public ListPicker(Form form) {
        super(form);
        form.layout.addView(this);
        setOnClickListener(view -> {
            EventDispatcher.dispatchEvent(form, this, "BeforePicking");
            String[] choices = elements.stream().map(String::valueOf).toArray(String[]::new);
            // Lists the choices in a dialog, where App Inventor's ListPicker opens a separate list
            // activity.
            new AlertDialog.Builder(form).setItems(choices, (dialog, which) -> {
                selection = choices[which];
                EventDispatcher.dispatchEvent(form, this, "AfterPicking");
            }).show();
        });
    }

    public void Text(String text) {
        setText(text);
    }

    public void Elements(List<?> elements) {
        this.elements = elements;
    }

    public String Selection() {
        return selection;
    }
}
