/*
 * Runs a 4x4 sliding-tile game in a Swing window: sixteen buttons hold the tile numbers 1 to 15 as
 * their text, and the one button whose text is empty is the blank. The constructor builds the
 * layout, deals a solvable order through deal and shows the starting time. Each tile click then
 * moves that tile into an adjacent blank through EmptySpotChecker, which also raises the move
 * count; Correct then colors tiles that sit in their home cells and checks for a win, and letsSee
 * checks the move limit read from WelroTor. The board state lives only in the button texts, and
 * the move count lives in currentClickCount, shown by labelNumClicks. A timer thread is started by
 * startTimer and stopped by interrupting it from stopTimer, Reset, Dasi and a win.
 */
package welrotor;

import static javax.swing.GroupLayout.Alignment.LEADING;
import static javax.swing.GroupLayout.Alignment.TRAILING;
import static javax.swing.GroupLayout.PREFERRED_SIZE;
import static javax.swing.LayoutStyle.ComponentPlacement.RELATED;
import static javax.swing.LayoutStyle.ComponentPlacement.UNRELATED;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class PuzzleGameII extends JFrame {

    /**
     * Stays null until startTimer runs, so stopTimer and Reset check for null before they
     * interrupt it.
     */
    private TimerThread1 timerThread;
    /**
     * Set from the constructor argument and zeroed by Reset; the constructor shows it on
     * timeLabel.
     */
    private int initialTimeInSeconds;
    /**
     * Refreshed from WelroTor on every click by letsSee, so the limit in force is
     * whatever the settings hold at that moment.
     */
    private int maxClicksAllowed;
    /**
     * Moves made in this round. Only Count raises it, and only after a tile has actually moved;
     * Reset, Dasi and the Reset button set it back to 0.
     */
    private int currentClickCount;
    /**
     * Created in initComponents with the text "Limited Clicks"; updateClickLabel replaces that
     * text with a number.
     */
    private JLabel clickLabel;

    /**
     * Shows the starting time but does not start the timer; startTimer has to be called
     * separately.
     */
    public PuzzleGameII(int initialTimeInSeconds) {
        this.initialTimeInSeconds = initialTimeInSeconds;
        this.currentClickCount = 0;
        // Must run first, because it creates every button and label that Shuffle and
        // updateTimeLabel write to.
        initComponents();
        // Replaces the ordered texts 1..15 that initComponents gave the buttons, so a new frame
        // never opens already solved, except when deal happens to return the ordered sequence.
        Shuffle();
        // For example, 90 seconds is shown as "00:01:30".
        updateTimeLabel(formatTime(initialTimeInSeconds));
    }

    /**
     * Maps a sound key to a file name and plays it; a key that matches none of the cases leaves
     * the name empty, and then nothing plays.
     */
    private void playSoundIfSelectedMode(String selectedSound) {
        String soundFileName = "";

        // A switch on a String throws NullPointerException when selectedSound is null, so callers
        // must pass a non-null key.
        switch (selectedSound) {
            case "duck":
                soundFileName = "duck.wav.wav";
                break;
            case "block":
                soundFileName = "block.wav.wav";
                break;
            case "laser":
                soundFileName = "lazer.wav.wav";
                break;
        }

        // The empty name is the marker for "no matching key", set by the initialisation above.
        if (!soundFileName.isEmpty()) {
            playSound(soundFileName);
        }
    }

    /**
     * Loads the file, opens a new Clip on it and starts playback, which runs on the sound system's
     * own thread, so this method returns without waiting for the sound to finish.
     */
    private void playSound(String soundFileName) {
        try {
            // A relative name is resolved against the process's working directory, not against the
            // class path.
            File file = new File(soundFileName);
            AudioInputStream audioStream = AudioSystem.getAudioInputStream(file);
            Clip clip = AudioSystem.getClip();
            clip.open(audioStream);
            clip.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Moves Butt1's number into Butt2 when Butt2 is the empty spot.
    void EmptySpotChecker(JButton Butt1, JButton Butt2) {
        // The blank is the only button with empty text. After a move Butt1 becomes the blank, so
        // any later EmptySpotChecker call in the same click with another neighbour finds no empty
        // text there and does nothing; a single click moves at most one tile.
        if (Butt2.getText().equals("")) {
            Butt2.setText(Butt1.getText());
            Butt1.setText("");
            // Counting only here means that clicks on tiles with no adjacent blank, or on the
            // blank itself, do not raise the move count.
            Count();
        }
    }

    /**
     * Each call creates and starts a new TimerThread1 that is handed this frame; an earlier thread
     * is replaced in the field without being interrupted here.
     */
    public void startTimer(int initialTimeInSeconds) {
        timerThread = new TimerThread1(this, initialTimeInSeconds);
        timerThread.start();
    }

    /**
     * Uses interrupt as the stop signal; the thread has to react to it for the countdown to stop.
     */
    public void stopTimer() {
        if (timerThread != null && timerThread.isAlive()) {
            timerThread.interrupt();
        }
    }

    /**
     * Stops the clock and zeroes the counters and labels but leaves the tile texts and the enabled
     * state of the buttons unchanged; the Reset button handler reshuffles and re-enables
     * afterwards.
     */
    public void Reset() {
        if (timerThread != null && timerThread.isAlive()) {
            timerThread.interrupt();
        }

        // After this, the field no longer holds the time the frame was created with.
        initialTimeInSeconds = 0;
        currentClickCount = 0;

        // Written directly instead of through formatTime(0), which would give the same "00:00:00".
        updateTimeLabel("00:00:00");
        labelNumClicks.setText("0");
    }

    /**
     * Places a random arrangement of 1..15 on buttons 1 to 15 and leaves button 16 empty, dealt by
     * deal so that it can be solved.
     */
    public void Shuffle() {
        // bnum[i] goes onto button i+1, so the dealt order is read row by row from the top left,
        // which is the order deal's parity rule assumes.
        int[] bnum = deal(15);

        // The switch exists because the buttons are separate fields rather than an array; case k
        // writes the tile for button k.
        for (int i = 0; i < 15; i++) {
            switch (i + 1) {
                case 1:
                    jBtnNum1.setText(Integer.toString(bnum[i]));
                    break;
                case 2:
                    jBtnNum2.setText(Integer.toString(bnum[i]));
                    break;
                case 3:
                    jBtnNum3.setText(Integer.toString(bnum[i]));
                    break;
                case 4:
                    jBtnNum4.setText(Integer.toString(bnum[i]));
                    break;
                case 5:
                    jBtnNum5.setText(Integer.toString(bnum[i]));
                    break;
                case 6:
                    jBtnNum6.setText(Integer.toString(bnum[i]));
                    break;
                case 7:
                    jBtnNum7.setText(Integer.toString(bnum[i]));
                    break;
                case 8:
                    jBtnNum8.setText(Integer.toString(bnum[i]));
                    break;
                case 9:
                    jBtnNum9.setText(Integer.toString(bnum[i]));
                    break;
                case 10:
                    jBtnNum10.setText(Integer.toString(bnum[i]));
                    break;
                case 11:
                    jBtnNum11.setText(Integer.toString(bnum[i]));
                    break;
                case 12:
                    jBtnNum12.setText(Integer.toString(bnum[i]));
                    break;
                case 13:
                    jBtnNum13.setText(Integer.toString(bnum[i]));
                    break;
                case 14:
                    jBtnNum14.setText(Integer.toString(bnum[i]));
                    break;
                case 15:
                    jBtnNum15.setText(Integer.toString(bnum[i]));
                    break;
            }
        }

        // Keeping the blank on the last button is what makes deal's parity test decide whether the
        // board can be solved.
        jBtnNum16.setText("");
    }

    /**
     * Deals a random order of 1..tiles for the buttons before the blank, which sits in the last
     * place. With the blank there only an even order can be solved, so an odd order swaps its first
     * two tiles. PuzzleGameI deals its 3x3 board here too.
     */
    static int[] deal(int tiles) {
        // Assumes tiles is at least 1; with 0 the loops do nothing and an empty array is returned.
        int[] bnum = new int[tiles];
        // Indexed by the tile value 1..tiles, so slot 0 is never set.
        boolean used[] = new boolean[tiles + 1];
        // A fresh unseeded Random on every call, so two deals in a row are independent and not
        // repeatable.
        Random rnd = new Random();

        // Draws a permutation without repetition: each pass keeps redrawing until it hits a value
        // not yet marked in used.
        for (int i = 0; i < tiles; i++) {
            int randomNumber;
            do {
                // Redraws until it gets an unused value in 1..tiles. The last pick has 1 free value
                // out of tiles, so it needs about that many draws on average.
                randomNumber = rnd.nextInt(tiles) + 1;
            } while (used[randomNumber]);

            bnum[i] = randomNumber;
            used[randomNumber] = true;
        }

        // Counts pairs i < j with bnum[i] > bnum[j]; for 15 tiles that is 105 comparisons.
        // Example: 2,1,3,...,15 has exactly one such pair.
        int inversions = 0;
        for (int i = 0; i < tiles; i++) {
            for (int j = i + 1; j < tiles; j++) {
                if (bnum[i] > bnum[j]) {
                    inversions++;
                }
            }
        }
        // Swapping the first two entries changes the inversion count by exactly one, since only
        // that pair changes order, so an odd count becomes even. In the example, 2,1,3,... becomes
        // 1,2,3,... with zero inversions. The swap needs at least two tiles, which an odd count
        // guarantees.
        if (inversions % 2 == 1) {
            int first = bnum[0];
            bnum[0] = bnum[1];
            bnum[1] = first;
        }
        return bnum;
    }

    /**
     * Runs after every tile click, whether or not a tile moved: it paints each button green when
     * it holds its home value and restores the look-and-feel default otherwise, then tests for a
     * win.
     */
    public void Correct() {
        String b1 = jBtnNum1.getText();
        String b2 = jBtnNum2.getText();
        String b3 = jBtnNum3.getText();
        String b4 = jBtnNum4.getText();
        String b5 = jBtnNum5.getText();
        String b6 = jBtnNum6.getText();
        String b7 = jBtnNum7.getText();
        String b8 = jBtnNum8.getText();
        String b9 = jBtnNum9.getText();
        String b10 = jBtnNum10.getText();
        String b11 = jBtnNum11.getText();
        String b12 = jBtnNum12.getText();
        String b13 = jBtnNum13.getText();
        String b14 = jBtnNum14.getText();
        String b15 = jBtnNum15.getText();
        String b16 = jBtnNum16.getText();

        // Home value of button k is the text "k"; button 16's home value is the blank, checked
        // separately below.
        if (b1.equals("1")) {
            jBtnNum1.setBackground(Color.GREEN);
        } else {
            jBtnNum1.setBackground(UIManager.getColor("Button.background"));
        }

        if (b2.equals("2")) {
            jBtnNum2.setBackground(Color.GREEN);
        } else {
            jBtnNum2.setBackground(UIManager.getColor("Button.background"));
        }

        if (b3.equals("3")) {
            jBtnNum3.setBackground(Color.GREEN);
        } else {
            jBtnNum3.setBackground(UIManager.getColor("Button.background"));
        }

        if (b4.equals("4")) {
            jBtnNum4.setBackground(Color.GREEN);
        } else {
            jBtnNum4.setBackground(UIManager.getColor("Button.background"));
        }

        if (b5.equals("5")) {
            jBtnNum5.setBackground(Color.GREEN);
        } else {
            jBtnNum5.setBackground(UIManager.getColor("Button.background"));
        }

        if (b6.equals("6")) {
            jBtnNum6.setBackground(Color.GREEN);
        } else {
            jBtnNum6.setBackground(UIManager.getColor("Button.background"));
        }

        if (b7.equals("7")) {
            jBtnNum7.setBackground(Color.GREEN);
        } else {
            jBtnNum7.setBackground(UIManager.getColor("Button.background"));
        }

        if (b8.equals("8")) {
            jBtnNum8.setBackground(Color.GREEN);
        } else {
            jBtnNum8.setBackground(UIManager.getColor("Button.background"));
        }

        if (b9.equals("9")) {
            jBtnNum9.setBackground(Color.GREEN);
        } else {
            jBtnNum9.setBackground(UIManager.getColor("Button.background"));
        }

        if (b10.equals("10")) {
            jBtnNum10.setBackground(Color.GREEN);
        } else {
            jBtnNum10.setBackground(UIManager.getColor("Button.background"));
        }

        if (b11.equals("11")) {
            jBtnNum11.setBackground(Color.GREEN);
        } else {
            jBtnNum11.setBackground(UIManager.getColor("Button.background"));
        }

        if (b12.equals("12")) {
            jBtnNum12.setBackground(Color.GREEN);
        } else {
            jBtnNum12.setBackground(UIManager.getColor("Button.background"));
        }

        if (b13.equals("13")) {
            jBtnNum13.setBackground(Color.GREEN);
        } else {
            jBtnNum13.setBackground(UIManager.getColor("Button.background"));
        }

        if (b14.equals("14")) {
            jBtnNum14.setBackground(Color.GREEN);
        } else {
            jBtnNum14.setBackground(UIManager.getColor("Button.background"));
        }

        if (b15.equals("15")) {
            jBtnNum15.setBackground(Color.GREEN);
        } else {
            jBtnNum15.setBackground(UIManager.getColor("Button.background"));
        }

        // Green on the last button means the blank is in its home cell.
        if (b16.equals("")) {
            jBtnNum16.setBackground(Color.GREEN);
        } else {
            jBtnNum16.setBackground(UIManager.getColor("Button.background"));
        }

        // Button 16 does not need checking: the texts are always the fifteen distinct tiles plus
        // one blank, so if 1..15 are in their home cells the blank must be on button 16.
        if (b1.equals("1") && b2.equals("2") && b3.equals("3")
                && b4.equals("4") && b5.equals("5") && b6.equals("6")
                && b7.equals("7") && b8.equals("8") && b9.equals("9")
                && b10.equals("10") && b11.equals("11") && b12.equals("12")
                && b13.equals("13") && b14.equals("14") && b15.equals("15")) {
            // Stopped before the dialog, because showMessageDialog is modal and blocks until it is
            // closed, and the clock should not keep running during that time.
            this.stopTimer();
            JOptionPane.showMessageDialog(this, "Victory!", "Puzzle Game", JOptionPane.INFORMATION_MESSAGE);
            // Opens the end screen and then disposes this frame. Code that runs after Correct in a
            // click handler still executes on the disposed frame; letsSee then does nothing.
            new PuzzleEnd().setVisible(true);
            this.dispose();
        }
    }

    /**
     * Keeps the field and the on-screen count equal; the Reset button handler sets both itself
     * rather than going through here.
     */
    public void Count() {
        currentClickCount++;
        labelNumClicks.setText(Integer.toString(currentClickCount));
    }

    /**
     * Just sets the label text; callers format the time first, for example with formatTime.
     */
    public void updateTimeLabel(String formattedTime) {
        timeLabel.setText(formattedTime);
    }

    /**
     * Shows the number in place of the "Limited Clicks" text set in initComponents.
     */
    public void updateClickLabel(int maxClicks) {
        clickLabel.setText(Integer.toString(maxClicks));
    }

    /**
     * Disables all sixteen buttons so no further move can be made, then shows a modal message; the
     * buttons stay disabled until Dasi runs.
     */
    public void timeUp() {
        jBtnNum1.setEnabled(false);
        jBtnNum2.setEnabled(false);
        jBtnNum3.setEnabled(false);
        jBtnNum4.setEnabled(false);
        jBtnNum5.setEnabled(false);
        jBtnNum6.setEnabled(false);
        jBtnNum7.setEnabled(false);
        jBtnNum8.setEnabled(false);
        jBtnNum9.setEnabled(false);
        jBtnNum10.setEnabled(false);
        jBtnNum11.setEnabled(false);
        jBtnNum12.setEnabled(false);
        jBtnNum13.setEnabled(false);
        jBtnNum14.setEnabled(false);
        jBtnNum15.setEnabled(false);
        jBtnNum16.setEnabled(false);

        // Modal, so the caller is blocked until the dialog is closed.
        JOptionPane.showMessageDialog(this, "Time's up!");
    }

    /**
     * Same lock-out as timeUp, with the move-limit message instead; letsSee calls it after Reset.
     */
    public void clickUp() {
        jBtnNum1.setEnabled(false);
        jBtnNum2.setEnabled(false);
        jBtnNum3.setEnabled(false);
        jBtnNum4.setEnabled(false);
        jBtnNum5.setEnabled(false);
        jBtnNum6.setEnabled(false);
        jBtnNum7.setEnabled(false);
        jBtnNum8.setEnabled(false);
        jBtnNum9.setEnabled(false);
        jBtnNum10.setEnabled(false);
        jBtnNum11.setEnabled(false);
        jBtnNum12.setEnabled(false);
        jBtnNum13.setEnabled(false);
        jBtnNum14.setEnabled(false);
        jBtnNum15.setEnabled(false);
        jBtnNum16.setEnabled(false);

        JOptionPane.showMessageDialog(this, "Too much clicks!");
    }

    /**
     * Re-enables all sixteen buttons after timeUp or clickUp, zeroes the move count and stops the
     * timer. labelNumClicks is not updated here, so callers that need the label to show 0 set it
     * themselves, as the Reset button handler does.
     */
    public void Dasi() {
        jBtnNum1.setEnabled(true);
        jBtnNum2.setEnabled(true);
        jBtnNum3.setEnabled(true);
        jBtnNum4.setEnabled(true);
        jBtnNum5.setEnabled(true);
        jBtnNum6.setEnabled(true);
        jBtnNum7.setEnabled(true);
        jBtnNum8.setEnabled(true);
        jBtnNum9.setEnabled(true);
        jBtnNum10.setEnabled(true);
        jBtnNum11.setEnabled(true);
        jBtnNum12.setEnabled(true);
        jBtnNum13.setEnabled(true);
        jBtnNum14.setEnabled(true);
        jBtnNum15.setEnabled(true);
        jBtnNum16.setEnabled(true);

        // Zeroing the count here keeps letsSee from comparing against a count left over from the
        // previous round.
        currentClickCount = 0;
        stopTimer();
    }

    /**
     * Puts every tile back to the look-and-feel default color, undoing the green marks Correct
     * sets.
     */
    private void resetButtonColors() {
        JButton[] buttons = {jBtnNum1, jBtnNum2, jBtnNum3, jBtnNum4, jBtnNum5, jBtnNum6, jBtnNum7, jBtnNum8,
            jBtnNum9, jBtnNum10, jBtnNum11, jBtnNum12, jBtnNum13, jBtnNum14, jBtnNum15, jBtnNum16};

        for (JButton button : buttons) {
            button.setBackground(UIManager.getColor("Button.background"));
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds. Example: 3725 gives h = 1, m = 125 / 60 = 2
     * and s = 5, so "01:02:05".
     */
    static String formatTime(int remainingTimeInSeconds) {
        // Hours are not capped, so 360000 seconds gives "100:00:00" with a three-digit hour field.
        int h = remainingTimeInSeconds / 3600;
        int m = (remainingTimeInSeconds % 3600) / 60;
        int s = remainingTimeInSeconds % 60;

        // Each part is padded to at least two digits by addLeadingZero.
        return addLeadingZero(h) + ":" + addLeadingZero(m) + ":" + addLeadingZero(s);
    }

    /**
     * Pads 0..9 to two characters, for example 7 becomes "07"; 10 and above are returned
     * unchanged.
     */
    private static String addLeadingZero(int n) {
        if (n < 10) {
            return "0" + n;
        } else {
            return "" + n;
        }
    }

    /**
     * Ends the round once the move count equals the configured limit, unless Correct has already
     * disposed the frame on a win.
     */
    private void letsSee() {
        // Read on every call, so a change to the limit in the settings takes effect on the next
        // click.
        maxClicksAllowed = WelroTor.getMaxClicksAllowed();
        // An exact match is needed, so the limit trips on the click that brings the count up to
        // it. A limit of 0 matches whenever the count is still 0, which includes a click that
        // moved nothing. isDisplayable turns false once Correct has disposed the frame on a win.
        if (currentClickCount == maxClicksAllowed && isDisplayable()) {
            // Reset runs first and stops the clock, so the time does not keep running while
            // clickUp's modal dialog is open.
            Reset();
            clickUp();
        }
    }

    /**
     * Builds every component, registers the listeners that send clicks to the handler methods
     * below, and places the panels at fixed pixel positions. It must run before anything touches
     * the button or label fields.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        solutionBtn = new JToggleButton();
        jPanel2 = new JPanel();
        jBtnNum1 = new JButton();
        jBtnNum5 = new JButton();
        jBtnNum9 = new JButton();
        jBtnNum13 = new JButton();
        jBtnNum10 = new JButton();
        jBtnNum14 = new JButton();
        jBtnNum2 = new JButton();
        jBtnNum6 = new JButton();
        jBtnNum15 = new JButton();
        jBtnNum7 = new JButton();
        jBtnNum11 = new JButton();
        jBtnNum3 = new JButton();
        jBtnNum16 = new JButton();
        jBtnNum8 = new JButton();
        jBtnNum12 = new JButton();
        jBtnNum4 = new JButton();
        menuBtn = new JButton();
        jPanel3 = new JPanel();
        jPanel5 = new JPanel();
        labelNumClicks = new JLabel();
        jPanel6 = new JPanel();
        clickLabel = new JLabel();
        jPanel4 = new JPanel();
        jPanel7 = new JPanel();
        jLabel11 = new JLabel();
        jLabel3 = new JLabel();
        timeLabel = new JLabel();
        resetBtn = new JButton();

        // EXIT_ON_CLOSE ends the whole JVM when this window is closed, including any other frames
        // the program has open.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Puzzle Game");
        setResizable(false);
        // formPropertyChange and formWindowActivated have empty bodies, so these two listeners do
        // not affect the game.
        addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                formPropertyChange(evt);
            }
        });
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowActivated(WindowEvent evt) {
                formWindowActivated(evt);
            }
        });
        // AbsoluteLayout places each child by the x, y, width and height given in its
        // AbsoluteConstraints, so the sizes below fix the window layout; pack then sizes the frame
        // to fit them.
        getContentPane().setLayout(new AbsoluteLayout());

        // The Font calls below pass the style as a number: 1 is Font.BOLD and 2 is Font.ITALIC.
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));

        jLabel1.setFont(new Font("맑은 고딕", 1, 108)); // NOI18N
        jLabel1.setText("Puzzle Game");

        solutionBtn.setFont(new Font("맑은 고딕", 1, 12));
        solutionBtn.setText("Solution");
        solutionBtn.setBorder(new LineBorder(new Color(0, 153, 204), 2, true));
        solutionBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                solutionBtnActionPerformed(evt);
            }
        });

        // GroupLayout puts the title at the top and the Solution button beneath it, both aligned
        // to the right edge with gaps that absorb the spare width.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap(84, Short.MAX_VALUE)
                                .addGroup(jPanel1Layout.createParallelGroup(LEADING)
                                        .addGroup(TRAILING, jPanel1Layout.createSequentialGroup()
                                                .addComponent(jLabel1)
                                                .addGap(73, 73, 73))
                                        .addGroup(TRAILING, jPanel1Layout.createSequentialGroup()
                                                .addComponent(solutionBtn, PREFERRED_SIZE, 86, PREFERRED_SIZE)
                                                .addContainerGap())))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(34, 34, 34)
                                .addComponent(jLabel1)
                                .addPreferredGap(RELATED)
                                .addComponent(solutionBtn, GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE)
                                .addContainerGap())
        );

        // Header area: 820 by 220 pixels at the top left.
        getContentPane().add(jPanel1, new AbsoluteConstraints(10, 10, 820, 220));

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));

        // Each tile button starts with its home number and forwards its clicks to its own handler;
        // Shuffle overwrites these texts straight after construction.
        jBtnNum1.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum1.setText("1");
        jBtnNum1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum1ActionPerformed(evt);
            }
        });

        jBtnNum5.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum5.setText("5");
        jBtnNum5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum5ActionPerformed(evt);
            }
        });

        jBtnNum9.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum9.setText("9");
        jBtnNum9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum9ActionPerformed(evt);
            }
        });

        jBtnNum13.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum13.setText("13");
        jBtnNum13.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum13ActionPerformed(evt);
            }
        });

        jBtnNum10.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum10.setText("10");
        jBtnNum10.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum10ActionPerformed(evt);
            }
        });

        jBtnNum14.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum14.setText("14");
        jBtnNum14.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum14ActionPerformed(evt);
            }
        });

        jBtnNum2.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum2.setText("2");
        jBtnNum2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum2ActionPerformed(evt);
            }
        });

        jBtnNum6.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum6.setText("6");
        jBtnNum6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum6ActionPerformed(evt);
            }
        });

        jBtnNum15.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum15.setText("15");
        jBtnNum15.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum15ActionPerformed(evt);
            }
        });

        jBtnNum7.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum7.setText("7");
        jBtnNum7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum7ActionPerformed(evt);
            }
        });

        jBtnNum11.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum11.setText("11");
        jBtnNum11.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum11ActionPerformed(evt);
            }
        });

        jBtnNum3.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum3.setText("3");
        jBtnNum3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum3ActionPerformed(evt);
            }
        });

        // No text is set, so this button starts as the blank.
        jBtnNum16.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum16.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum16ActionPerformed(evt);
            }
        });

        jBtnNum8.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum8.setText("8");
        jBtnNum8.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum8ActionPerformed(evt);
            }
        });

        jBtnNum12.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum12.setText("12");
        jBtnNum12.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum12ActionPerformed(evt);
            }
        });

        jBtnNum4.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum4.setText("4");
        jBtnNum4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum4ActionPerformed(evt);
            }
        });

        // Lays the buttons out in a 4x4 grid where button n sits in row (n - 1) / 4 and column (n
        // - 1) % 4; the neighbour lists in the click handlers depend on this arrangement.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Columns, left to right, are {1,5,9,13}, {2,6,10,14}, {3,7,11,15} and {4,8,12,16}. The
        // width is 41 + 4 × 150 + 3 × 45 + 41 = 817 pixels, which fits the 820-pixel area.
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(41, 41, 41)
                                .addGroup(jPanel2Layout.createParallelGroup(LEADING)
                                        .addComponent(jBtnNum13, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum9, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum5, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum1, PREFERRED_SIZE, 150, PREFERRED_SIZE))
                                .addGap(45, 45, 45)
                                .addGroup(jPanel2Layout.createParallelGroup(LEADING)
                                        .addComponent(jBtnNum14, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum10, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum6, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum2, PREFERRED_SIZE, 150, PREFERRED_SIZE))
                                .addGap(45, 45, 45)
                                .addGroup(jPanel2Layout.createParallelGroup(LEADING)
                                        .addComponent(jBtnNum15, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum11, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum7, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum3, PREFERRED_SIZE, 150, PREFERRED_SIZE))
                                .addGap(45, 45, 45)
                                .addGroup(jPanel2Layout.createParallelGroup(LEADING)
                                        .addComponent(jBtnNum16, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum12, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum8, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                        .addComponent(jBtnNum4, PREFERRED_SIZE, 150, PREFERRED_SIZE))
                                .addContainerGap(41, Short.MAX_VALUE))
        );
        // Each column is stacked top to bottom, for example 3, 7, 11, 15, so the rows are 1–4,
        // 5–8, 9–12 and 13–16. The height is 21 + 4 × 150 + 3 × 18 + 21 = 696 pixels, which fits
        // the 700-pixel area.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(LEADING)
                        .addGroup(TRAILING, jPanel2Layout.createSequentialGroup()
                                .addContainerGap(21, Short.MAX_VALUE)
                                .addGroup(jPanel2Layout.createParallelGroup(LEADING)
                                        .addGroup(TRAILING, jPanel2Layout.createSequentialGroup()
                                                .addComponent(jBtnNum3, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jBtnNum7, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jBtnNum11, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jBtnNum15, PREFERRED_SIZE, 150, PREFERRED_SIZE))
                                        .addGroup(TRAILING, jPanel2Layout.createParallelGroup(LEADING)
                                                .addGroup(jPanel2Layout.createSequentialGroup()
                                                        .addComponent(jBtnNum2, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(jBtnNum6, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(jBtnNum10, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(jBtnNum14, PREFERRED_SIZE, 150, PREFERRED_SIZE))
                                                .addGroup(jPanel2Layout.createSequentialGroup()
                                                        .addComponent(jBtnNum1, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(jBtnNum5, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(jBtnNum9, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(jBtnNum13, PREFERRED_SIZE, 150, PREFERRED_SIZE)))
                                        .addGroup(TRAILING, jPanel2Layout.createSequentialGroup()
                                                .addComponent(jBtnNum4, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jBtnNum8, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jBtnNum12, PREFERRED_SIZE, 150, PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jBtnNum16, PREFERRED_SIZE, 150, PREFERRED_SIZE)))
                                .addGap(21, 21, 21))
        );

        // Board area: 820 by 700 pixels below the header.
        getContentPane().add(jPanel2, new AbsoluteConstraints(10, 240, 820, 700));

        menuBtn.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        menuBtn.setText("Menu");
        menuBtn.setBorder(BorderFactory.createLineBorder(new Color(102, 204, 0), 2));
        menuBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuBtnActionPerformed(evt);
            }
        });
        // The right-hand column, 370 pixels wide at x = 840, holds from the top down: Menu, Reset,
        // the move-count panel and the timer panel.
        getContentPane().add(menuBtn, new AbsoluteConstraints(840, 10, 370, 110));

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));

        jPanel5.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));

        // Shows currentClickCount; Count, Reset and the Reset button handler write to it.
        labelNumClicks.setFont(new Font("맑은 고딕", 1, 90)); // NOI18N
        labelNumClicks.setHorizontalAlignment(SwingConstants.CENTER);
        labelNumClicks.setText("0");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addComponent(labelNumClicks, PREFERRED_SIZE, 308, PREFERRED_SIZE)
                                .addContainerGap(27, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(23, 23, 23)
                                .addComponent(labelNumClicks, PREFERRED_SIZE, 106, PREFERRED_SIZE)
                                .addContainerGap(27, Short.MAX_VALUE))
        );

        jPanel6.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));

        // Font size 45 is smaller than the count above it, to make room for the "Limited Clicks"
        // text.
        clickLabel.setFont(new Font("맑은 고딕", 1, 45)); // NOI18N
        clickLabel.setHorizontalAlignment(SwingConstants.CENTER);
        clickLabel.setText("Limited Clicks");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
                jPanel6Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel6Layout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addComponent(clickLabel, PREFERRED_SIZE, 308, PREFERRED_SIZE)
                                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
                jPanel6Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel6Layout.createSequentialGroup()
                                .addGap(23, 23, 23)
                                .addComponent(clickLabel, PREFERRED_SIZE, 106, PREFERRED_SIZE)
                                .addContainerGap(19, Short.MAX_VALUE))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel3Layout.createParallelGroup(LEADING)
                                        .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, PREFERRED_SIZE))
                                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel5, PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, PREFERRED_SIZE)
                                .addPreferredGap(UNRELATED)
                                .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );

        // Move-count panel: labelNumClicks on top and clickLabel below it.
        getContentPane().add(jPanel3, new AbsoluteConstraints(840, 240, 370, 340));

        jPanel4.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));

        jPanel7.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));

        // A fixed heading; the countdown itself goes to timeLabel.
        jLabel11.setFont(new Font("맑은 고딕", 1, 90)); // NOI18N
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("Timer");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(LEADING)
                        .addGroup(TRAILING, jPanel7Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );

        jLabel3.setFont(new Font("맑은 고딕", 2, 34)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("Your Remaining Time:");

        // The countdown display; updateTimeLabel writes here.
        timeLabel.setFont(new Font("맑은 고딕", 1, 84)); // NOI18N
        timeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        timeLabel.setText("00:00:00");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel4Layout.createParallelGroup(LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addGap(6, 6, 6)
                                                .addComponent(timeLabel, GroupLayout.DEFAULT_SIZE, 348, Short.MAX_VALUE))
                                        .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel3, TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel7, PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .addComponent(jLabel3, PREFERRED_SIZE, 48, PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .addComponent(timeLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(25, 25, 25))
        );

        // Timer panel below the move-count panel, sharing the same 370 by 340 size.
        getContentPane().add(jPanel4, new AbsoluteConstraints(840, 600, 370, 340));

        resetBtn.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        resetBtn.setText("Reset");
        resetBtn.setBorder(BorderFactory.createLineBorder(new Color(204, 0, 0), 2));
        resetBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetBtnActionPerformed(evt);
            }
        });
        // Sits between Menu, which ends at y = 120, and the move-count panel at y = 240.
        getContentPane().add(resetBtn, new AbsoluteConstraints(840, 130, 370, 100));

        // pack sizes the frame to the absolute bounds above, and setResizable(false) keeps that
        // size; setLocationRelativeTo(null) centres the window on screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Corner button: it has only two neighbours, the one to its right (2) and the one below it
     * (5). Every tile handler follows the same four steps: try each neighbour, recolor and check
     * for a win, check the move limit, then play the sound.
     */
    private void jBtnNum1ActionPerformed(ActionEvent evt) {
        // Only the neighbour that holds the blank accepts the tile; the others do nothing.
        EmptySpotChecker(jBtnNum1, jBtnNum2);
        EmptySpotChecker(jBtnNum1, jBtnNum5);
        // Runs before letsSee so a winning move is finished first: the frame is disposed, and
        // letsSee then skips the limit.
        Correct();
        // Runs even when no tile moved, so the limit check also sees clicks that did not change
        // the count.
        letsSee();
        // The sound plays on every click, including clicks that moved nothing and the click that
        // ends the round.
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    /**
     * Left edge button of the second row: neighbours above (1), to the right (6) and below (9).
     */
    private void jBtnNum5ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum5, jBtnNum1);
        EmptySpotChecker(jBtnNum5, jBtnNum6);
        EmptySpotChecker(jBtnNum5, jBtnNum9);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum9ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum9, jBtnNum5);
        EmptySpotChecker(jBtnNum9, jBtnNum10);
        EmptySpotChecker(jBtnNum9, jBtnNum13);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum13ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum13, jBtnNum14);
        EmptySpotChecker(jBtnNum13, jBtnNum9);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum10ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum10, jBtnNum6);
        EmptySpotChecker(jBtnNum10, jBtnNum9);
        EmptySpotChecker(jBtnNum10, jBtnNum11);
        EmptySpotChecker(jBtnNum10, jBtnNum14);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum14ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum14, jBtnNum13);
        EmptySpotChecker(jBtnNum14, jBtnNum10);
        EmptySpotChecker(jBtnNum14, jBtnNum15);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum2ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum2, jBtnNum1);
        EmptySpotChecker(jBtnNum2, jBtnNum3);
        EmptySpotChecker(jBtnNum2, jBtnNum6);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum6ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum6, jBtnNum5);
        EmptySpotChecker(jBtnNum6, jBtnNum7);
        EmptySpotChecker(jBtnNum6, jBtnNum10);
        EmptySpotChecker(jBtnNum6, jBtnNum2);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum15ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum15, jBtnNum14);
        EmptySpotChecker(jBtnNum15, jBtnNum11);
        EmptySpotChecker(jBtnNum15, jBtnNum16);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum7ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum7, jBtnNum3);
        EmptySpotChecker(jBtnNum7, jBtnNum6);
        EmptySpotChecker(jBtnNum7, jBtnNum8);
        EmptySpotChecker(jBtnNum7, jBtnNum11);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum11ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum11, jBtnNum7);
        EmptySpotChecker(jBtnNum11, jBtnNum10);
        EmptySpotChecker(jBtnNum11, jBtnNum15);
        EmptySpotChecker(jBtnNum11, jBtnNum12);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum3ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum3, jBtnNum2);
        EmptySpotChecker(jBtnNum3, jBtnNum4);
        EmptySpotChecker(jBtnNum3, jBtnNum7);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    /**
     * Bottom-right corner, home cell of the blank: neighbours above (12) and to the left (15).
     */
    private void jBtnNum16ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum16, jBtnNum12);
        EmptySpotChecker(jBtnNum16, jBtnNum15);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum8ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum8, jBtnNum4);
        EmptySpotChecker(jBtnNum8, jBtnNum7);
        EmptySpotChecker(jBtnNum8, jBtnNum12);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum12ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum12, jBtnNum8);
        EmptySpotChecker(jBtnNum12, jBtnNum16);
        EmptySpotChecker(jBtnNum12, jBtnNum11);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum4ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum4, jBtnNum3);
        EmptySpotChecker(jBtnNum4, jBtnNum8);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    /**
     * Hands control to the main menu through WelroTor, then re-enables the board and stops the
     * timer through Dasi; this frame stays open.
     */
    private void menuBtnActionPerformed(ActionEvent evt) {
        WelroTor.showMainMenu();
        // Runs after showMainMenu, so the timer keeps running until that call returns.
        Dasi();
    }

    /**
     * Empty body; the listener registered in initComponents calls it on every activation.
     */
    private void formWindowActivated(WindowEvent evt) {
    }

    /**
     * Empty body; called for every bound property change on the frame.
     */
    private void formPropertyChange(PropertyChangeEvent evt) {
    }

    /**
     * Starts a new round: stops the timer, resets the settings controls, deals a new board, clears
     * the count and colors, and unlocks the buttons.
     */
    private void resetBtnActionPerformed(ActionEvent evt) {
        Reset();

        // Both calls go through the settings object WelroTor returns; letsSee reads its limit back
        // from WelroTor on the next click.
        WelroTor.getSettingTabs().resetSpinners();

        WelroTor.getSettingTabs().resetLimitedClicks();

        // Reset leaves the tiles in place, so a new deal is needed here.
        Shuffle();
        // If the new deal happens to be in order, Correct ends the round at once as a win and
        // disposes the frame.
        Correct();
        // Reset has already zeroed both the count and the label; setting them again here keeps the
        // two in step in this handler as well.
        currentClickCount = 0;
        labelNumClicks.setText(Integer.toString(currentClickCount));
        // Unlocks buttons left disabled by timeUp or clickUp; it also calls stopTimer, which does
        // nothing when Reset has already stopped the thread.
        Dasi();
        // Comes last, so the green marks Correct set just above are cleared as well.
        resetButtonColors();
    }

    /**
     * Writes the solved texts straight into the buttons. Correct is not called and the count does
     * not change, so the colors and the win check only catch up on the next tile click.
     */
    private void solutionBtnActionPerformed(ActionEvent evt) {
        jBtnNum1.setText("1");
        jBtnNum2.setText("2");
        jBtnNum3.setText("3");
        jBtnNum4.setText("4");
        jBtnNum5.setText("5");
        jBtnNum6.setText("6");
        jBtnNum7.setText("7");
        jBtnNum8.setText("8");
        jBtnNum9.setText("9");
        jBtnNum10.setText("10");
        jBtnNum11.setText("11");
        jBtnNum12.setText("12");
        jBtnNum13.setText("13");
        jBtnNum14.setText("14");
        jBtnNum15.setText("15");
        // Leaves the blank on the last button, its home cell.
        jBtnNum16.setText("");

    }

    /**
     * Stand-alone entry point: picks the Nimbus look and feel when it is installed, otherwise
     * keeps the default, then opens a frame on the event thread.
     */
    public static void main(String args[]) {
        try {
            // Stops at the first look and feel named "Nimbus"; if none is found, the default set
            // by Swing stays in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PuzzleGameII.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(PuzzleGameII.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(PuzzleGameII.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(PuzzleGameII.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components must be created on the event dispatch thread, so the frame is built
        // inside invokeLater instead of on the main thread.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The starting time comes from WelroTor; the frame only displays it, and no timer
                // is started here.
                int initialTimeInSeconds = WelroTor.getInitialTimeInSeconds();

                PuzzleGameII game4x4 = new PuzzleGameII(initialTimeInSeconds);
                game4x4.setVisible(true);
            }
        });

    }

    /**
     * The sixteen board buttons, each named after its home value; the blank is recognised by empty
     * text, not by a separate field.
     */
    private JButton jBtnNum1;
    private JButton jBtnNum10;
    private JButton jBtnNum11;
    private JButton jBtnNum12;
    private JButton jBtnNum13;
    private JButton jBtnNum14;
    private JButton jBtnNum15;
    private JButton jBtnNum16;
    private JButton jBtnNum2;
    private JButton jBtnNum3;
    private JButton jBtnNum4;
    private JButton jBtnNum5;
    private JButton jBtnNum6;
    private JButton jBtnNum7;
    private JButton jBtnNum8;
    private JButton jBtnNum9;
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    /**
     * Shows the move count; kept equal to currentClickCount by Count and the reset paths, but not
     * by Dasi.
     */
    private JLabel labelNumClicks;
    private JButton menuBtn;
    private JButton resetBtn;
    private JLabel timeLabel;
    /**
     * Declared as a toggle button, but its handler only writes tile texts and never reads the
     * selected state.
     */
    private JToggleButton solutionBtn;

}
