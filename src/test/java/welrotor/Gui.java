package welrotor;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the real windows from a test: presses buttons on the event thread, answers the option
 * dialogs they open, and reads the forms' private fields.
 */
final class Gui {

    @SuppressWarnings("unchecked")
    static <T> T get(Object form, String field) throws Exception {
        Field f = form.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (T) f.get(form);
    }

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Presses the button later on the event thread, so a dialog it opens does not block the test. */
    static void press(AbstractButton button) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        edt(() -> { });
    }

    static void press(Object form, String button) throws Exception {
        press((AbstractButton) get(form, button));
    }

    /** Waits for an option dialog, answers it with the given option and returns its message. */
    static String answer(int option) throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        for (int i = 0; i < 100 && message.get() == null; i++) {
            edt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && message.get() == null) {
                        JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                        message.set(String.valueOf(pane.getMessage()));
                        pane.setValue(option);
                    }
                }
            });
            Thread.sleep(100);
        }
        return message.get();
    }

    /** The one showing window of the given class, or null. */
    static <T extends Window> T showing(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        for (int i = 0; i < 50 && found.get() == null; i++) {
            edt(() -> {
                for (Window w : Window.getWindows()) {
                    if (type.isInstance(w) && w.isShowing()) {
                        found.set(type.cast(w));
                    }
                }
            });
            if (found.get() == null) {
                Thread.sleep(100);
            }
        }
        return found.get();
    }

    /** What a test starts from: a long time, a high limit, the Dog sound and the 4x4 board. */
    static void saved(int seconds, int clicks) {
        WelroTor.setInitialTimeInSeconds(seconds);
        WelroTor.setMaxClicksAllowed(clicks);
        WelroTor.setSelectedSound("block");
        WelroTor.setSelectedMode("4x4");
    }

    /** Stops the games' countdowns and closes every window. */
    static void closeAll() throws Exception {
        edt(() -> {
            if (WelroTor.getGame3x3() != null) {
                WelroTor.getGame3x3().stopTimer();
            }
            if (WelroTor.getGame4x4() != null) {
                WelroTor.getGame4x4().stopTimer();
            }
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
