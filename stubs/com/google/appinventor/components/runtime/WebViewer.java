// Stand-in for App Inventor's WebViewer (its component library is not served by a registry here).
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/** A web view that fills the rest of the screen. */
public class WebViewer extends WebView implements Component {
    public WebViewer(Form form) {
        super(form);
        form.layout.addView(this, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** With links followed, a link opens inside the viewer rather than in another app. */
    public void FollowLinks(boolean follow) {
        // False is ignored here, unlike App Inventor's WebViewer, which then stops following
        // links.
        if (follow) setWebViewClient(new WebViewClient());
    }

    public void GoToUrl(String url) {
        loadUrl(url);
    }
}
