package welrotor;

import java.awt.EventQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Starts the game and stores what the settings window saves. It starts with what a Save with
 * untouched settings stores: 120 seconds, 0 clicks, the "block" sound and the "4x4" mode.
 */
public class WelroTor {
    private static int initialTimeInSeconds = 120;
    private static int maxClicksAllowed = 0;
    private static String selectedSound = "block";
    private static String selectedMode = "4x4";

    private static MainMenu mainMenu;
    private static SettingTabs settingTabs;
    private static PuzzleGameI game3x3;
    private static PuzzleGameII game4x4;

    public static int getInitialTimeInSeconds() {
        return initialTimeInSeconds;
    }

    public static void setInitialTimeInSeconds(int initialTimeInSeconds) {
        WelroTor.initialTimeInSeconds = initialTimeInSeconds;
    }

    public static int getMaxClicksAllowed() {
        return maxClicksAllowed;
    }

    public static void setMaxClicksAllowed(int maxClicksAllowed) {
        WelroTor.maxClicksAllowed = maxClicksAllowed;
    }

    public static void setSelectedSound(String selectedSound) {
        WelroTor.selectedSound = selectedSound;
    }

    public static void setSelectedMode(String selectedMode) {
        WelroTor.selectedMode = selectedMode;
    }

    /**
     * The last 3x3 game started from the menu, or null before the first one.
     */
    public static PuzzleGameI getGame3x3() {
        return game3x3;
    }

    /**
     * The last 4x4 game started from the menu, or null before the first one.
     */
    public static PuzzleGameII getGame4x4() {
        return game4x4;
    }

    private static MainMenu getMainMenu() {
        if (mainMenu == null) {
            mainMenu = new MainMenu();
        }
        return mainMenu;
    }

    /**
     * The one settings window, made with the one main menu so that Save goes back to it.
     */
    public static SettingTabs getSettingTabs() {
        if (settingTabs == null) {
            settingTabs = new SettingTabs(getMainMenu());
        }
        return settingTabs;
    }

    /**
     * Hides the settings window and the game windows, then shows the main menu.
     */
    public static void showMainMenu() {
        if (settingTabs != null) {
            settingTabs.setVisible(false);
        }
        if (game3x3 != null) {
            game3x3.setVisible(false);
        }
        if (game4x4 != null) {
            game4x4.setVisible(false);
        }
        getMainMenu().setVisible(true);
    }

    /**
     * Opens a new game of the saved mode with the saved time and limit, and starts its countdown.
     */
    public static void startGame() {
        if ("3x3".equals(selectedMode)) {
            game3x3 = new PuzzleGameI(initialTimeInSeconds);
            game3x3.updateClickLabel(maxClicksAllowed);
            game3x3.startTimer(initialTimeInSeconds);
            game3x3.setVisible(true);
        } else {
            game4x4 = new PuzzleGameII(initialTimeInSeconds);
            game4x4.updateClickLabel(maxClicksAllowed);
            game4x4.startTimer(initialTimeInSeconds);
            game4x4.setVisible(true);
        }
    }

    /**
     * The file of the saved sound key, relative to the working directory.
     */
    public static String getSoundFileName() {
        switch (selectedSound) {
            case "lazer":
                return "lazer.wav.wav";
            case "duck":
                return "duck.wav.wav";
            default:
                return "block.wav.wav";
        }
    }

    public static void playSound(String soundFileName) {
        SettingTabs.playSound(soundFileName);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(WelroTor.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(WelroTor.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(WelroTor.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(WelroTor.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the main menu */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                showMainMenu();
            }
        });
    }
}
