// Stand-in for App Inventor's File component (its component library is not served by a registry here).
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class File implements Component {
    private final Form form;

    public File(Form form) {
        this.form = form;
    }

    /** Reads the app's asset named by "//name" and fires GotText with its text. */
    public void ReadFrom(String fileName) throws IOException {
        // Reads and fires GotText before returning, unlike App Inventor's File, which reads in the
        // background.
        try (InputStream in = form.getAssets().open(fileName.substring(2))) {
            EventDispatcher.dispatchEvent(form, this, "GotText", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
