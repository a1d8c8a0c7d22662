/*
 * Checks the startup paths. WelroTor.main shows the menu, the menu's settings button swaps the
 * menu for the settings window, and PuzzleGameII.main opens a 4x4 board that shows the stored
 * time.
 */
package welrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

/**
 * The start, the menu's settings button and the stand-alone 4x4 board.
 */
public class StartTest {

    @After
    public void close() throws Exception {
        Gui.closeAll();
    }

    @Test
    public void mainShowsTheMenu() throws Exception {
        WelroTor.main(new String[0]);
        assertNotNull(Gui.showing(MainMenu.class));
    }

    @Test
    public void menuSettingsButtonOpensTheSettingsAndHidesTheMenu() throws Exception {
        Gui.edt(WelroTor::showMainMenu);
        MainMenu menu = Gui.showing(MainMenu.class);
        Gui.press(menu, "settingsBtn");
        assertNotNull(Gui.showing(SettingTabs.class));
        assertFalse(menu.isShowing());
    }

    @Test
    public void puzzleGameIIMainShowsTheSavedTimeWithoutCountingDown() throws Exception {
        // A stored time of 3723 seconds is 1 h, 2 min, 3 s, which the board shows as 01:02:03.
        Gui.saved(3723, 100);
        PuzzleGameII.main(new String[0]);
        PuzzleGameII game = Gui.showing(PuzzleGameII.class);
        assertEquals("01:02:03", ((JLabel) Gui.get(game, "timeLabel")).getText());
        // A null timerThread shows that opening the board alone starts no countdown.
        assertNull(Gui.get(game, "timerThread"));
    }
}
