/*
 * Each test starts a fresh Screen1, whose $define points the runtime at it and whose Initialize
 * loads the asset table, so no test sees another test's picks. Tests walk the picker chain through
 * Launch's tap and choose. One test builds a ModuleMethod on the screen's frame to reach a form
 * procedure by selector.
 */
package valvadex.ai_nicolaimperati1978.webCamItaly2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Button;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private Object bound(String name) {
        return screen.lookupInFormEnvironment(Symbol.valueOf(name));
    }

    /** Picks each choice on the pickers in turn, then taps the next picker and gives what it offers. */
    private List<String> pickThenList(String... picks) {
        for (int i = 0; i < picks.length; i++) Launch.choose(Launch.tap(screen, Launch.PICKERS[i]), picks[i]);
        return Launch.tap(screen, Launch.PICKERS[picks.length]);
    }

    @Test
    public void startReadsTheTableAndShowsThePickers() {
        LList webcam = (LList) screen.lookupInGlobalVarEnvironment(Symbol.valueOf("g$webcam"));
        // The asset table has six rows, and the Fiumicino row is at index 1.
        assertEquals(6, webcam.size());
        assertEquals(List.of("Lazio", "Roma", "Fiumicino", "https://example.org/webcam/fiumicino"), webcam.get(1));
        assertEquals("Webcam Italia", screen.getTitle());
        assertEquals("Località", ((Button) bound("ListPicker3")).getText().toString());
    }

    @Test
    public void regionsAreListedOnceEachOnEveryTap() {
        assertEquals(List.of("Lazio", "Toscana", "Sicilia"), Launch.tap(screen, "ListPicker1"));
        // The second tap shows that each tap starts a new list instead of adding to the last one.
        assertEquals(List.of("Lazio", "Toscana", "Sicilia"), Launch.tap(screen, "ListPicker1"));
    }

    @Test
    public void provincesOfThePickedRegionAreListedOnceEach() {
        // Roma is listed once, though two Roma rows exist, as the next test shows.
        assertEquals(List.of("Roma", "Latina"), pickThenList("Lazio"));
    }

    @Test
    public void localitiesOfThePickedProvinceAreListedOnceEach() {
        assertEquals(List.of("Roma Colosseo", "Fiumicino"), pickThenList("Lazio", "Roma"));
    }

    @Test
    public void pickedLocalityHasTheWebViewerGoToItsAddress() {
        Launch.choose(pickThenList("Lazio", "Roma"), "Fiumicino");
        // Choosing on the third picker runs ListPicker3$AfterPicking, which sends WebViewer1 to
        // the matching row's address.
        assertEquals("https://example.org/webcam/fiumicino", ((WebView) bound("WebViewer1")).getUrl());
    }

    @Test
    public void errorInAHandlerIsShownAndTheAppGoesOn() {
        // Replaces g$webcam as File1 would, with a one-field row (Lazio) and a full Toscana row.
        EventDispatcher.dispatchEvent(screen, (File) bound("File1"), "GotText", "Lazio\nToscana,Firenze,Firenze Duomo,x\n");
        Launch.choose(Launch.tap(screen, "ListPicker1"), "Lazio");
        // Picking Lazio makes the province handler ask that one-field row for field 2; runHandler
        // catches the error and shows it.
        String shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(shown, shown.contains("Attempt to get item number 2 of a list of length 1"));
        assertFalse(screen.isFinishing());
        // The failed handler leaves the screen usable: the Toscana row still yields its province.
        assertEquals(List.of("Firenze"), pickThenList("Toscana"));
    }

    @Test
    public void formProceduresCheckTheirArgumentsBySelector() throws Throwable {
        // Selector 12 on the screen's frame, with 8193, that is 1 | 2 << 12: one or two arguments.
        ModuleMethod lookup = new ModuleMethod(screen.frame, 12, "lookup-in-form-environment", 8193);
        assertSame(screen, lookup.applyN(Symbol.valueOf("Screen1")));
        assertEquals("none", lookup.applyN(Symbol.valueOf("Screen2"), "none"));
        // A String where a Symbol is expected is refused by the frame's check as argument #1.
        WrongType wrong = assertThrows(WrongType.class, () -> lookup.applyN("Screen1", "none"));
        assertTrue(wrong.getMessage(), wrong.getMessage().matches("Argument #1 .*'lookup-in-form-environment'.*"));
    }
}
