/*
 * Uses the tap and choose helpers that Screen1Test also reuses, and reports what it sees instead
 * of asserting, so a pick that is not offered ends the walk with a message rather than a failure.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import gnu.mapping.Symbol;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts Screen1 as Android would, under Robolectric; then, for each pick given as -Dregion, -Dprovince
 * and -Dlocality, taps the next list picker, prints the choices that it offers and picks that one. At the
 * end it prints the address that WebViewer1 went to and any error shown. Not part of the plain test run:
 * mvn test -Dtest=Launch -Dregion=Lazio -Dprovince=Roma -Dlocality=Fiumicino
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Index i is the picker that picks[i] goes to; Screen1Test's pickThenList relies on the same
     * order.
     */
    static final String[] PICKERS = {"ListPicker1", "ListPicker2", "ListPicker3"};

    @Test
    public void launch() {
        // setup() runs onCreate, so $define and the Initialize read of webcam.csv are done before
        // the first tap.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println("Started " + screen.getTitle());
        String[] picks = {System.getProperty("region"), System.getProperty("province"), System.getProperty("locality")};
        // Stops at the first property not given: -Dregion=Lazio alone taps only ListPicker1, and
        // -Dprovince without -Dregion taps nothing.
        for (int i = 0; i < picks.length && picks[i] != null; i++) {
            List<String> choices = tap(screen, PICKERS[i]);
            System.out.println(PICKERS[i] + " offers " + choices + (choices.contains(picks[i]) ? "; picking " : "; not offered: ") + picks[i]);
            if (!choices.contains(picks[i])) break;
            choose(choices, picks[i]);
        }
        // Prints null when no locality was picked.
        System.out.println("WebViewer1 went to: " + ((WebView) screen.lookupInFormEnvironment(Symbol.valueOf("WebViewer1"))).getUrl());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            CharSequence message = shadowOf((AlertDialog) dialog).getMessage();
            // The pickers' item dialogs have no message and are skipped, leaving the alerts that
            // sendError shows.
            if (!TextUtils.isEmpty(message)) System.out.println("Error shown: " + message);
        }
    }

    /** Taps the list picker and gives the choices that its list offers. */
    static List<String> tap(Screen1 screen, String picker) {
        ((View) screen.lookupInFormEnvironment(Symbol.valueOf(picker))).performClick();
        // Each click shows a new dialog after BeforePicking has set Elements, so the latest dialog
        // holds the current choices.
        return Arrays.stream(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).map(String::valueOf).collect(Collectors.toList());
    }

    /** Picks one of the choices of the open list, as a user's tap would. */
    static void choose(List<String> choices, String choice) {
        // indexOf gives -1 for a choice that is not offered, so callers pass one from the list
        // that tap returned. The click fires AfterPicking, which fills the next picker before this
        // returns.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choices.indexOf(choice));
    }
}
