/*
 * Runs one 3x3 sliding-puzzle round in a Swing window whose nine tile buttons hold the whole board
 * as text. A press on a tile goes to its handler, which offers the tile to each orthogonal
 * neighbour through EmptySpotChecker; a move calls Count, and at most one of those calls can move
 * the tile, because only one button is empty. The handler then runs Correct, which colours the
 * tiles and ends the game on a win, and letsSee, which compares the count with the limit WelroTor
 * holds and locks the board when they match. The countdown runs in a TimerThread1 that only
 * startTimer creates, and stopTimer interrupts it from Reset, Dasi and a win. The Reset and Menu
 * buttons restore the counters, tiles and enablement in a fixed order.
 */
package welrotor;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Game window for the 3x3 sliding puzzle, the twin of PuzzleGameII. The board state exists only in
 * the texts of the nine buttons: each tile shows "1" to "8" and the single empty spot shows "".
 */
public class PuzzleGameI extends JFrame {

    /**
     * The thread started by startTimer. It stays null until the first start.
     */
    private TimerThread1 timerThread;
    /**
     * Only the constructor reads this, to fill the time label, and Reset sets it to 0. startTimer
     * takes its count as an argument instead.
     */
    private int initialTimeInSeconds;
    /**
     * Refreshed from WelroTor on every click by letsSee.
     */
    private int maxClicksAllowed;
    /**
     * Counts moves that actually shifted a tile. Count() raises it by exactly 1.
     */
    private int currentClickCount;
    /**
     * Shows the text "Limited Clicks" until updateClickLabel replaces it with the number
     * WelroTor.startGame passes in.
     */
    private JLabel clickLabel;
    /**
     * jBtnNum1 to jBtnNum9, numbered row by row: button N sits at row (N-1)/3 and column (N-1)%3.
     */
    private JButton[] buttons;

    /**
     * The countdown is not started here. WelroTor.startGame calls startTimer after it has set the
     * click label.
     */
    public PuzzleGameI(int initialTimeInSeconds) {
        this.initialTimeInSeconds = initialTimeInSeconds;
        this.currentClickCount = 0;
        initComponents();
        // This must follow initComponents, because the tile fields are null until it has run.
        buttons = new JButton[]{jBtnNum1, jBtnNum2, jBtnNum3, jBtnNum4, jBtnNum5, jBtnNum6, jBtnNum7, jBtnNum8, jBtnNum9};
        // This overwrites the ordered 1 to 9 texts that initComponents gave the tiles.
        Shuffle();
        updateTimeLabel(PuzzleGameII.formatTime(initialTimeInSeconds));
    }

    // Moves Butt1's number into Butt2 when Butt2 is the empty spot.
    void EmptySpotChecker(JButton Butt1, JButton Butt2) {
        // Only the one button with empty text can receive a number. After a move Butt1 is the
        // empty one, so the handler's later calls against other neighbours find no empty target.
        if (Butt2.getText().equals("")) {
            Butt2.setText(Butt1.getText());
            Butt1.setText("");
            // Only a real move is counted, so pressing a tile with no empty neighbour leaves the
            // counter unchanged.
            Count();
        }
    }

    public void startTimer(int initialTimeInSeconds) {
        // Each call makes a fresh thread from the argument it is given. The timerThread field is
        // what stopTimer later reaches.
        timerThread = new TimerThread1(this, initialTimeInSeconds);
        timerThread.start();
    }

    public void stopTimer() {
        // The null check covers a frame whose timer was never started. isAlive skips a thread that
        // has already finished.
        if (timerThread != null && timerThread.isAlive()) {
            timerThread.interrupt();
        }
    }

    /**
     * The board texts, the tile colours and whether the tiles are enabled stay as they are.
     * resetBtnActionPerformed adds those steps around this call.
     */
    public void Reset() {
        stopTimer();
        initialTimeInSeconds = 0;
        currentClickCount = 0;

        // This matches the text the time label is given in initComponents.
        updateTimeLabel("00:00:00");
        labelNumClicks.setText("0");
    }

    /**
     * Places a random arrangement of 1..8 on buttons 1 to 8 and leaves button 9 empty, dealt by
     * PuzzleGameII.deal so that it can be solved.
     */
    public void Shuffle() {
        // Button i+1 receives bnum[i], so only the first eight entries of the array are used.
        int[] bnum = PuzzleGameII.deal(8);
        for (int i = 0; i < 8; i++) {
            buttons[i].setText(Integer.toString(bnum[i]));
        }
        // The empty spot always starts on button 9, the home position Correct expects for it.
        jBtnNum9.setText("");
    }

    /**
     * Paints every tile that sits in its home position green and the rest in the look-and-feel
     * default. It then ends the game if tiles 1 to 8 are all in place.
     */
    public void Correct() {
        // This starts true, and any tile out of place sets it to false for good.
        boolean solved = true;
        for (int i = 0; i < 9; i++) {
            // The home position of the empty spot is button 9.
            String home = i < 8 ? Integer.toString(i + 1) : "";
            // The empty spot on button 9 is painted green as well when it is home.
            if (buttons[i].getText().equals(home)) {
                buttons[i].setBackground(Color.GREEN);
            } else {
                buttons[i].setBackground(UIManager.getColor("Button.background"));
                solved = false;
            }
        }

        // The message dialog is modal, so PuzzleEnd opens only after it is dismissed. dispose then
        // makes isDisplayable false, which makes the following letsSee call skip the limit check.
        if (solved) {
            this.stopTimer();
            JOptionPane.showMessageDialog(this, "Victory!", "Puzzle Game", JOptionPane.INFORMATION_MESSAGE);
            new PuzzleEnd().setVisible(true);
            this.dispose();
        }
    }

    public void Count() {
        // This has no upper bound. letsSee tests for equality, which works because each move adds
        // exactly 1.
        currentClickCount++;
        labelNumClicks.setText(Integer.toString(currentClickCount));
    }

    public void updateTimeLabel(String formattedTime) {
        timeLabel.setText(formattedTime);
    }

    public void updateClickLabel(int maxClicks) {
        clickLabel.setText(Integer.toString(maxClicks));
    }

    public void timeUp() {
        // All nine tiles are disabled, so no handler can run again until Dasi re-enables them.
        for (JButton button : buttons) {
            button.setEnabled(false);
        }
        JOptionPane.showMessageDialog(this, "Time's up!");
    }

    public void clickUp() {
        for (JButton button : buttons) {
            button.setEnabled(false);
        }
        JOptionPane.showMessageDialog(this, "Too much clicks!");
    }

    /**
     * Re-enables all nine tiles and stops the countdown. It zeroes the move counter but not
     * labelNumClicks.
     */
    public void Dasi() {
        for (JButton button : buttons) {
            button.setEnabled(true);
        }
        currentClickCount = 0;
        stopTimer();
    }

    /**
     * Returns every tile, including the empty one, to the default background.
     */
    private void resetButtonColors() {
        for (JButton button : buttons) {
            button.setBackground(UIManager.getColor("Button.background"));
        }
    }

    /**
     * Ends the round once the move count equals the configured limit, unless Correct has already
     * disposed the frame on a win.
     */
    private void letsSee() {
        // The limit is read again on each press, so a limit saved while the window is open takes
        // effect. With a limit of 30, the 30th move that shifts a tile ends the round.
        maxClicksAllowed = WelroTor.getMaxClicksAllowed();
        if (currentClickCount == maxClicksAllowed && isDisplayable()) {
            // Reset runs before the modal dialog, so the countdown is already stopped and the
            // counters are already zeroed while the dialog waits.
            Reset();
            clickUp();
        }
    }

    /**
     * Builds the fixed-position window, laid out as PuzzleGameII: the title and the board on the
     * left, Menu, Reset, the counters and the timer on the right.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        solutionBtn = new JToggleButton();
        jPanel2 = new JPanel();
        jBtnNum1 = new JButton();
        jBtnNum2 = new JButton();
        jBtnNum3 = new JButton();
        jBtnNum4 = new JButton();
        jBtnNum5 = new JButton();
        jBtnNum6 = new JButton();
        jBtnNum7 = new JButton();
        jBtnNum8 = new JButton();
        jBtnNum9 = new JButton();
        menuBtn = new JButton();
        resetBtn = new JButton();
        jPanel3 = new JPanel();
        labelNumClicks = new JLabel();
        clickLabel = new JLabel();
        jPanel4 = new JPanel();
        jLabel11 = new JLabel();
        jLabel3 = new JLabel();
        timeLabel = new JLabel();

        // Closing this window ends the whole application, not just the round.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Puzzle Game");
        setResizable(false);
        // Every add below places its component at a fixed x, y, width and height.
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));
        jPanel1.setLayout(new AbsoluteLayout());

        // Style 1 is Font.BOLD. The Italic style 2 appears further down, at the "Your Remaining
        // Time:" label.
        jLabel1.setFont(new Font("맑은 고딕", 1, 108)); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Puzzle Game");
        jPanel1.add(jLabel1, new AbsoluteConstraints(10, 20, 796, 150));

        solutionBtn.setFont(new Font("맑은 고딕", 1, 12));
        solutionBtn.setText("Solution");
        solutionBtn.setBorder(new LineBorder(new Color(0, 153, 204), 2, true));
        // Each anonymous listener only forwards the event to a private handler method of this
        // class.
        solutionBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                solutionBtnActionPerformed(evt);
            }
        });
        jPanel1.add(solutionBtn, new AbsoluteConstraints(720, 180, 86, 25));

        getContentPane().add(jPanel1, new AbsoluteConstraints(10, 10, 820, 220));

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));
        jPanel2.setLayout(new AbsoluteLayout());

        jBtnNum1.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum1.setText("1");
        jBtnNum1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum1ActionPerformed(evt);
            }
        });
        // The tiles are 200 by 200. The three columns sit at x = 60, 310 and 560, and the three
        // rows at y = 40, 260 and 480, so jBtnNumN lands at row (N-1)/3 and column (N-1)%3.
        jPanel2.add(jBtnNum1, new AbsoluteConstraints(60, 40, 200, 200));

        jBtnNum2.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum2.setText("2");
        jBtnNum2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum2ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum2, new AbsoluteConstraints(310, 40, 200, 200));

        jBtnNum3.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum3.setText("3");
        jBtnNum3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum3ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum3, new AbsoluteConstraints(560, 40, 200, 200));

        jBtnNum4.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum4.setText("4");
        jBtnNum4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum4ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum4, new AbsoluteConstraints(60, 260, 200, 200));

        jBtnNum5.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum5.setText("5");
        jBtnNum5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum5ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum5, new AbsoluteConstraints(310, 260, 200, 200));

        jBtnNum6.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum6.setText("6");
        jBtnNum6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum6ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum6, new AbsoluteConstraints(560, 260, 200, 200));

        jBtnNum7.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum7.setText("7");
        jBtnNum7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum7ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum7, new AbsoluteConstraints(60, 480, 200, 200));

        jBtnNum8.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum8.setText("8");
        jBtnNum8.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum8ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum8, new AbsoluteConstraints(310, 480, 200, 200));

        // No text is set here, so button 9 starts as the empty spot.
        jBtnNum9.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        jBtnNum9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnNum9ActionPerformed(evt);
            }
        });
        jPanel2.add(jBtnNum9, new AbsoluteConstraints(560, 480, 200, 200));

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
        getContentPane().add(menuBtn, new AbsoluteConstraints(840, 10, 370, 110));

        resetBtn.setFont(new Font("맑은 고딕", 1, 60)); // NOI18N
        resetBtn.setText("Reset");
        resetBtn.setBorder(BorderFactory.createLineBorder(new Color(204, 0, 0), 2));
        resetBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetBtnActionPerformed(evt);
            }
        });
        getContentPane().add(resetBtn, new AbsoluteConstraints(840, 130, 370, 100));

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));
        jPanel3.setLayout(new AbsoluteLayout());

        labelNumClicks.setFont(new Font("맑은 고딕", 1, 90)); // NOI18N
        labelNumClicks.setHorizontalAlignment(SwingConstants.CENTER);
        labelNumClicks.setText("0");
        labelNumClicks.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));
        jPanel3.add(labelNumClicks, new AbsoluteConstraints(10, 10, 350, 150));

        clickLabel.setFont(new Font("맑은 고딕", 1, 45)); // NOI18N
        clickLabel.setHorizontalAlignment(SwingConstants.CENTER);
        clickLabel.setText("Limited Clicks");
        clickLabel.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));
        jPanel3.add(clickLabel, new AbsoluteConstraints(10, 175, 350, 150));

        getContentPane().add(jPanel3, new AbsoluteConstraints(840, 240, 370, 340));

        jPanel4.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));
        jPanel4.setLayout(new AbsoluteLayout());

        jLabel11.setFont(new Font("맑은 고딕", 1, 90)); // NOI18N
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("Timer");
        jLabel11.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204), 2));
        jPanel4.add(jLabel11, new AbsoluteConstraints(10, 10, 350, 130));

        jLabel3.setFont(new Font("맑은 고딕", 2, 34)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("Your Remaining Time:");
        jPanel4.add(jLabel3, new AbsoluteConstraints(10, 150, -1, 48));

        timeLabel.setFont(new Font("맑은 고딕", 1, 84)); // NOI18N
        timeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The constructor replaces this text through updateTimeLabel right after initComponents
        // returns.
        timeLabel.setText("00:00:00");
        jPanel4.add(timeLabel, new AbsoluteConstraints(10, 205, -1, 110));

        getContentPane().add(jPanel4, new AbsoluteConstraints(840, 600, 370, 340));

        // pack sizes the frame to fit the absolute positions, and setLocationRelativeTo(null)
        // centres it on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Each tile handler offers a move toward each of its orthogonal neighbours, then checks the
     * board, the move limit and plays the saved sound.
     */
    private void jBtnNum1ActionPerformed(ActionEvent evt) {
        // Button 1 is the top-left corner, so its only neighbours are button 2 to the right and
        // button 4 below.
        EmptySpotChecker(jBtnNum1, jBtnNum2);
        EmptySpotChecker(jBtnNum1, jBtnNum4);
        // Correct runs before letsSee, so a move that both solves the board and reaches the limit
        // ends as a win.
        Correct();
        letsSee();
        // The sound plays on every press, including presses that move nothing.
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum2ActionPerformed(ActionEvent evt) {
        // As a top-edge tile, button 2 has three neighbours: left, right and below.
        EmptySpotChecker(jBtnNum2, jBtnNum1);
        EmptySpotChecker(jBtnNum2, jBtnNum3);
        EmptySpotChecker(jBtnNum2, jBtnNum5);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum3ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum3, jBtnNum2);
        EmptySpotChecker(jBtnNum3, jBtnNum6);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum4ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum4, jBtnNum1);
        EmptySpotChecker(jBtnNum4, jBtnNum5);
        EmptySpotChecker(jBtnNum4, jBtnNum7);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum5ActionPerformed(ActionEvent evt) {
        // The centre tile is the only one with four neighbours.
        EmptySpotChecker(jBtnNum5, jBtnNum2);
        EmptySpotChecker(jBtnNum5, jBtnNum4);
        EmptySpotChecker(jBtnNum5, jBtnNum6);
        EmptySpotChecker(jBtnNum5, jBtnNum8);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum6ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum6, jBtnNum3);
        EmptySpotChecker(jBtnNum6, jBtnNum5);
        EmptySpotChecker(jBtnNum6, jBtnNum9);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum7ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum7, jBtnNum4);
        EmptySpotChecker(jBtnNum7, jBtnNum8);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum8ActionPerformed(ActionEvent evt) {
        EmptySpotChecker(jBtnNum8, jBtnNum5);
        EmptySpotChecker(jBtnNum8, jBtnNum7);
        EmptySpotChecker(jBtnNum8, jBtnNum9);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    private void jBtnNum9ActionPerformed(ActionEvent evt) {
        // Button 9 is the bottom-right corner, so it can move up into button 6 or left into button
        // 8.
        EmptySpotChecker(jBtnNum9, jBtnNum6);
        EmptySpotChecker(jBtnNum9, jBtnNum8);
        Correct();
        letsSee();
        WelroTor.playSound(WelroTor.getSoundFileName());
    }

    /**
     * Shows the menu, then unlocks the tiles and stops the timer. The board is not reshuffled.
     */
    private void menuBtnActionPerformed(ActionEvent evt) {
        // showMainMenu hides the 3x3 game WelroTor recorded last, which is this frame when the
        // menu started it.
        WelroTor.showMainMenu();
        Dasi();
    }

    /**
     * Starts a new round: stop the timer, clear the settings spinners, deal a new board, clear the
     * counters and unlock the tiles.
     */
    private void resetBtnActionPerformed(ActionEvent evt) {
        // Reset stops the countdown and zeroes the counters and labels. Nothing in this handler
        // starts a new countdown.
        Reset();
        // getSettingTabs creates the settings window if it does not exist yet.
        WelroTor.getSettingTabs().resetSpinners();
        WelroTor.getSettingTabs().resetLimitedClicks();
        Shuffle();
        // Correct paints tiles that the new deal already has in place green, and it would end the
        // game if every tile were home.
        Correct();
        currentClickCount = 0;
        labelNumClicks.setText(Integer.toString(currentClickCount));
        // Dasi re-enables tiles that timeUp or clickUp disabled.
        Dasi();
        // This runs last, so the new board shows only default colours even where Correct painted
        // green.
        resetButtonColors();
    }

    /**
     * Puts the board into the solved order. The colouring and victory check happen only on the next
     * tile press.
     */
    private void solutionBtnActionPerformed(ActionEvent evt) {
        // Button i+1 receives the text "i+1", so buttons 1 to 8 read "1" to "8". The move counter
        // is left untouched.
        for (int i = 0; i < 8; i++) {
            buttons[i].setText(Integer.toString(i + 1));
        }
        jBtnNum9.setText("");
    }

    private JButton jBtnNum1;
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
    /**
     * Count, Reset and resetBtnActionPerformed write this label. Dasi zeroes the count without
     * updating it.
     */
    private JLabel labelNumClicks;
    private JButton menuBtn;
    private JButton resetBtn;
    private JLabel timeLabel;
    /**
     * The handler ignores the toggle's selected state, so every press writes the same solved
     * order.
     */
    private JToggleButton solutionBtn;

}
