/*
 * Tests the settings window's Save and exit buttons on the instance the menu opens, plus the
 * window that SettingTabs.main builds for itself. Each test starts with every spinner at zero. It
 * changes spinner values and presses buttons through reflection on the event thread, answers any
 * option dialog, and then checks the stored settings in WelroTor and which windows are showing.
 */
package welrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.sound.sampled.AudioSystem;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The settings window's Save and X, as the menu opens it, and its stand-alone main.
 */
public class SettingTabsTest {

    private SettingTabs settings;

    @Before
    public void open() throws Exception {
        // Gives stored settings of 600 seconds and 100 clicks, so a test can tell whether Save
        // overwrote them.
        Gui.saved(600, 100);
        Gui.edt(() -> WelroTor.getSettingTabs().setVisible(true));
        settings = WelroTor.getSettingTabs();
        spinners(0, 0, 0, 0);
    }

    @After
    public void close() throws Exception {
        // Stops any game countdown and disposes every window, so one test cannot find windows left
        // over from an earlier test.
        Gui.closeAll();
    }

    private JSpinner spinner(String name) throws Exception {
        return Gui.get(settings, name);
    }

    private void spinners(int hours, int minutes, int seconds, int clicks) throws Exception {
        // Spinner changes run on the event thread. Reflection throws checked exceptions, which a
        // Runnable cannot declare, so they are rethrown unchecked.
        Gui.edt(() -> {
            try {
                spinner("timerHour").setValue(hours);
                spinner("timerMinute").setValue(minutes);
                spinner("timerSecond").setValue(seconds);
                spinner("limitedClicksnum").setValue(clicks);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void assertBackToTheMenu() throws Exception {
        assertFalse(settings.isShowing());
        // Gui.showing polls for up to about five seconds, so a menu that appears late still
        // passes.
        assertTrue(Gui.showing(MainMenu.class) != null);
    }

    @Test
    public void saveStoresTheSettingsAndShowsTheNewLimitOnTheOpenGame() throws Exception {
        WelroTor.setSelectedMode("3x3");
        // A 3x3 game must exist before saving, because the new click limit is checked on that
        // game's label.
        Gui.edt(WelroTor::startGame);
        Gui.edt(() -> settings.setVisible(true));
        spinners(1, 2, 3, 7);
        Gui.press(settings, "mode3");
        Gui.press(settings, "saveButton1");

        // The time is 1 h, 2 min, 3 s, so 1*3600 + 2*60 + 3 = 3723 seconds.
        assertEquals(3723, WelroTor.getInitialTimeInSeconds());
        assertEquals(7, WelroTor.getMaxClicksAllowed());
        assertEquals("7", ((JLabel) Gui.get(WelroTor.getGame3x3(), "clickLabel")).getText());
        assertBackToTheMenu();
    }

    @Test
    public void aZeroTimeAsksForTheTwoMinuteDefault() throws Exception {
        Gui.press(settings, "saveButton1");
        // An all-zero time makes Save ask a question. A yes answer stores the 120-second default
        // and shows it as 2 minutes.
        Gui.answer(JOptionPane.YES_OPTION);
        // This empty event-thread task lets the button handler finish after the dialog closes,
        // before the assertions run.
        Gui.edt(() -> { });
        assertEquals(120, WelroTor.getInitialTimeInSeconds());
        assertEquals(2, spinner("timerMinute").getValue());

        spinners(0, 0, 0, 0);
        Gui.press(settings, "saveButton1");
        Gui.answer(JOptionPane.NO_OPTION);
        Gui.edt(() -> { });
        assertEquals(0, WelroTor.getInitialTimeInSeconds());
        assertBackToTheMenu();
    }

    @Test
    public void eachSavedSoundNamesAFileThatPlays() throws Exception {
        // A non-zero time keeps Save from opening the zero-time dialog.
        spinners(0, 0, 5, 0);
        String[][] sounds = {{"blockSound", "block.wav.wav"}, {"lazerSound", "lazer.wav.wav"}, {"duckSound", "duck.wav.wav"}};
        for (String[] sound : sounds) {
            Gui.press(settings, sound[0]);
            Gui.press(settings, "saveButton1");
            assertEquals(sound[1], WelroTor.getSoundFileName());
            // Opening the saved file as an audio stream fails with an exception if the file is
            // missing or is not in a format Java Sound can read.
            AudioSystem.getAudioInputStream(new File(WelroTor.getSoundFileName())).close();
        }
    }

    @Test
    public void exitYesClearsTheSpinnersNoKeepsThemBothGoBackToTheMenu() throws Exception {
        spinners(1, 2, 3, 7);
        Gui.press(settings, "exitBtn");
        // Closing the dialog without choosing leaves the settings window open.
        Gui.answer(JOptionPane.CLOSED_OPTION);
        Gui.edt(() -> { });
        assertTrue(settings.isShowing());

        Gui.press(settings, "exitBtn");
        Gui.answer(JOptionPane.NO_OPTION);
        Gui.edt(() -> { });
        assertEquals(1, spinner("timerHour").getValue());
        assertEquals(7, spinner("limitedClicksnum").getValue());
        assertBackToTheMenu();

        Gui.edt(() -> settings.setVisible(true));
        Gui.press(settings, "exitBtn");
        Gui.answer(JOptionPane.YES_OPTION);
        Gui.edt(() -> { });
        assertEquals(0, spinner("timerHour").getValue());
        assertEquals(0, spinner("timerMinute").getValue());
        assertEquals(0, spinner("timerSecond").getValue());
        assertEquals(0, spinner("limitedClicksnum").getValue());
        assertBackToTheMenu();
    }

    @Test
    public void settingTabsMainSavesBackToItsOwnMenu() throws Exception {
        Gui.closeAll();
        SettingTabs.main(new String[0]);
        settings = Gui.showing(SettingTabs.class);
        spinners(0, 0, 5, 0);
        Gui.press(settings, "saveButton1");
        assertFalse(settings.isShowing());
        // The menu shown after Save must be the exact instance stored in this window's mainMenu
        // field.
        assertSame(Gui.get(settings, "mainMenu"), Gui.showing(MainMenu.class));
    }
}
