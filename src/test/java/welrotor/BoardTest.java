/*
 * Runs every test once for each board, 4x4 and 3x3, and drives the game the way a player does. It
 * saves settings, sets the mode, shows the main menu on the event thread and presses Start, and
 * the window that WelroTor recorded becomes the game under test. Widgets are read by field name
 * through Gui.get, and the text that Gui.answer returns for each dialog is checked. Gui.closeAll
 * runs after each test.
 */
package welrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Jobs 5 to 12 on both boards, each started from the menu in the saved mode: PuzzleGameII for
 * "4x4" and PuzzleGameI for "3x3". A board of n buttons deals its blank on button n.
 */
@RunWith(Parameterized.class)
public class BoardTest {

    /**
     * The name pattern labels each run with its mode string.
     */
    @Parameters(name = "{0}")
    public static Object[][] boards() {
        // n is the button count, 16 or 9; a deal leaves the blank on button n, which is also where
        // the blank belongs when the board is solved.
        return new Object[][]{{"4x4", 16}, {"3x3", 9}};
    }

    private final String mode;
    private final int n;
    /**
     * Typed as JFrame so that both game classes fit, which is why methods such as Shuffle and
     * timeUp are called by reflection.
     */
    private JFrame game;

    public BoardTest(String mode, int n) {
        this.mode = mode;
        this.n = n;
    }

    /**
     * The mode and the saved settings must be stored before Start is pressed, because
     * WelroTor.startGame reads them when it builds the window; the getter then returns that new
     * window.
     */
    private void open(int seconds, int clicks) throws Exception {
        Gui.saved(seconds, clicks);
        WelroTor.setSelectedMode(mode);
        Gui.edt(WelroTor::showMainMenu);
        Gui.press(Gui.showing(MainMenu.class), "startBtn");
        game = mode.equals("3x3") ? WelroTor.getGame3x3() : WelroTor.getGame4x4();
    }

    @After
    public void close() throws Exception {
        Gui.closeAll();
    }

    private JButton tile(int k) throws Exception {
        return Gui.get(game, "jBtnNum" + k);
    }

    private String label(String name) throws Exception {
        return ((JLabel) Gui.get(game, name)).getText();
    }

    /**
     * The text a button shows when the board is solved: with n = 9, home(8) is "8" and home(9) is
     * blank.
     */
    private String home(int k) {
        return k < n ? Integer.toString(k) : "";
    }

    private void assertTiles(boolean enabled) throws Exception {
        for (int k = 1; k <= n; k++) {
            assertEquals("tile " + k, enabled, tile(k).isEnabled());
        }
    }

    /**
     * join waits up to two seconds for the thread to finish before the check.
     */
    private void assertTimerStopped() throws Exception {
        TimerThread1 timer = Gui.get(game, "timerThread");
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    /** Tiles 1 to n-1 hold 1 to n-1 once each, in an order that can be solved, and button n is blank. */
    private void assertSolvableDeal() throws Exception {
        assertEquals("", tile(n).getText());
        Set<String> seen = new HashSet<>();
        // With the blank on the last button, an even number of inversions among the tiles means
        // the board can be solved, for 3 and 4 columns alike. For example, 1 2 3 4 5 6 8 7 has one
        // inversion and cannot be solved.
        int inversions = 0;
        for (int i = 1; i < n; i++) {
            seen.add(tile(i).getText());
            for (int j = i + 1; j < n; j++) {
                if (Integer.parseInt(tile(i).getText()) > Integer.parseInt(tile(j).getText())) {
                    inversions++;
                }
            }
        }
        // Finding n-1 distinct texts rules out a repeated tile.
        assertEquals(n - 1, seen.size());
        assertEquals(0, inversions % 2);
    }

    @Test
    public void menuStartOpensTheSavedModeCountingDownFromTheSavedTime() throws Exception {
        open(600, 42);
        assertTrue(game.isShowing());
        assertEquals("42", label("clickLabel"));
        assertEquals("00:10:00", label("timeLabel"));
        assertSolvableDeal();
        // Polls up to 30 times at 100 ms for the first tick. The 600 seconds show as 00:10:00 and
        // must drop by exactly one second.
        for (int i = 0; i < 30 && label("timeLabel").equals("00:10:00"); i++) {
            Thread.sleep(100);
        }
        assertEquals("00:09:59", label("timeLabel"));
    }

    @Test
    public void shuffleDealsOnlySolvableBoards() throws Exception {
        open(600, 100);
        for (int deal = 0; deal < 200; deal++) {
            Gui.edt(() -> {
                try {
                    game.getClass().getMethod("Shuffle").invoke(game);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            assertSolvableDeal();
        }
    }

    @Test
    public void onlyATileBesideTheBlankMovesAndCounts() throws Exception {
        open(600, 100);
        Gui.press(game, "solutionBtn");
        // After Solution the blank is on button n, so tile n-1 is beside it: its number moves
        // there and one move is counted.
        Gui.press(tile(n - 1));
        assertEquals(home(n - 1), tile(n).getText());
        assertEquals("", tile(n - 1).getText());
        assertEquals("1", label("labelNumClicks"));

        // Neither neighbour of button 1 is blank, so nothing moves and the count stays at 1.
        Gui.press(tile(1));
        assertEquals("1", tile(1).getText());
        assertEquals("", tile(n - 1).getText());
        assertEquals("1", label("labelNumClicks"));

        for (int k = 1; k <= n; k++) {
            // Only tiles 1 to n-2 are home: button n-1 is blank and button n holds n-1.
            assertEquals("tile " + k, k < n - 1, Color.GREEN.equals(tile(k).getBackground()));
        }
    }

    @Test
    public void theSolvingMoveWinsAndTheEndScreenGoesBackToTheMenu() throws Exception {
        open(600, 100);
        Gui.press(game, "solutionBtn");
        Gui.press(tile(n - 1));
        // Moving the number back into button n restores the solved order, so Correct stops the
        // timer, shows the dialog and opens the end screen.
        Gui.press(tile(n));
        assertEquals("Victory!", Gui.answer(JOptionPane.OK_OPTION));
        PuzzleEnd end = Gui.showing(PuzzleEnd.class);
        assertFalse(game.isDisplayable());
        assertTimerStopped();

        Gui.press(end, "menuBtn");
        assertTrue(Gui.showing(MainMenu.class) != null);
        assertFalse(end.isDisplayable());
    }

    @Test
    public void solutionThenAPressThatMovesNothingWins() throws Exception {
        open(600, 100);
        Gui.press(game, "solutionBtn");
        for (int k = 1; k <= n; k++) {
            assertEquals(home(k), tile(k).getText());
        }
        assertEquals("0", label("labelNumClicks"));
        // Button 1 has no blank neighbour, yet the press still runs Correct, which finds the board
        // solved.
        Gui.press(tile(1));
        assertEquals("Victory!", Gui.answer(JOptionPane.OK_OPTION));
    }

    @Test
    public void timeUpLocksTheTiles() throws Exception {
        // One second lets the countdown run out within the test.
        open(1, 100);
        assertEquals("00:00:01", label("timeLabel"));
        assertEquals("Time's up!", Gui.answer(JOptionPane.OK_OPTION));
        assertEquals("00:00:00", label("timeLabel"));
        assertTiles(false);
    }

    @Test
    public void reachingTheLimitZeroesTheCountersAndLocksTheTiles() throws Exception {
        open(600, 1);
        // A fresh deal leaves tile n-1 beside the blank, so this first move makes the count equal
        // the limit of 1. The game then zeroes both displays and stops the timer before locking
        // the board.
        Gui.press(tile(n - 1));
        assertEquals("Too much clicks!", Gui.answer(JOptionPane.OK_OPTION));
        assertEquals("0", label("labelNumClicks"));
        assertEquals("00:00:00", label("timeLabel"));
        assertTiles(false);
        assertTimerStopped();
    }

    @Test
    public void resetDealsAnewUnlocksAndClearsTheSettingsSpinners() throws Exception {
        open(600, 1);
        SettingTabs settings = WelroTor.getSettingTabs();
        // Non-zero spinner values, set on the event thread, let the test show that reset clears
        // them.
        Gui.edt(() -> {
            try {
                ((JSpinner) Gui.get(settings, "timerHour")).setValue(1);
                ((JSpinner) Gui.get(settings, "limitedClicksnum")).setValue(5);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Gui.press(tile(n - 1));
        assertEquals("Too much clicks!", Gui.answer(JOptionPane.OK_OPTION));

        // Reset must deal a new board, unlock the tiles locked by the limit and clear the green
        // that its own Correct call paints.
        Gui.press(game, "resetBtn");
        assertSolvableDeal();
        assertEquals("0", label("labelNumClicks"));
        assertEquals("00:00:00", label("timeLabel"));
        assertTiles(true);
        assertTimerStopped();
        assertEquals(0, ((JSpinner) Gui.get(settings, "timerHour")).getValue());
        assertEquals(0, ((JSpinner) Gui.get(settings, "limitedClicksnum")).getValue());
        for (int k = 1; k <= n; k++) {
            assertNotEquals(Color.GREEN, tile(k).getBackground());
        }
    }

    @Test
    public void menuShowsTheMenuStopsTheTimerAndUnlocksTheTiles() throws Exception {
        open(600, 100);
        // timeUp shows a modal dialog that blocks its caller, so it runs on its own thread and
        // this thread stays free to answer it.
        new Thread(() -> {
            try {
                game.getClass().getMethod("timeUp").invoke(game);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }).start();
        assertEquals("Time's up!", Gui.answer(JOptionPane.OK_OPTION));
        assertTiles(false);

        // Menu hides the game behind the main menu, then unlocks the tiles and stops the timer;
        // the settings window stays hidden.
        Gui.press(game, "menuBtn");
        assertTrue(Gui.showing(MainMenu.class) != null);
        assertFalse(game.isShowing());
        assertTimerStopped();
        assertTiles(true);
        assertNull(Gui.showing(SettingTabs.class));
    }
}
