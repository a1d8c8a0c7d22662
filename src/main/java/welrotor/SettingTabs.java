/*
 * Builds a fixed-layout Swing window where the player picks a timer length from hour, minute and
 * second spinners, a click limit, a 3x3 or 4x4 board and one of three sounds. Nothing is applied
 * while the controls change: the Save handler reads every control at once, turns the timer into
 * seconds, and stores the results both in this frame's fields and through WelroTor's static
 * setters. It then refreshes the click label of an existing game for the chosen mode, hides this
 * frame and shows the MainMenu given to the constructor. The getters return the values from the
 * last Save and keep their defaults until the first one.
 */
package welrotor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class SettingTabs extends JFrame {
    private MainMenu mainMenu; // Reference to the MainMenu instance
    /**
     * Zero until the first Save; it is then the hours, minutes and seconds combined, e.g. 0h 2m 0s
     * gives 120.
     */
    private int initialTimeInSeconds;
    /**
     * Copied from the click spinner on Save. The same number is sent to WelroTor and to the active
     * game's click label.
     */
    private int maxClicksAllowed; 
    /**
     * Starts as "4x4" to match mode4, which initComponents preselects. Save sets it to "3x3" or
     * "4x4".
     */
    private String selectedMode = "4x4";
    /**
     * Sound keys differ from the button captions: the "Dog" button maps to "block", "Wind" to
     * "lazer" and "Magic" to "duck". The default "block" matches the preselected blockSound.
     */
    private String selectedSound = "block"; // 현재 선택된 소리
    
    // UI 컴포넌트 선언
    private JRadioButton blockSound;
    private JRadioButton duckSound;
    private JButton exitBtn;
    private JPanel jPanel1;
    private JRadioButton lazerSound;
    private JSpinner limitedClicksnum;
    private JRadioButton mode3;
    private JRadioButton mode4;
    private ButtonGroup modeGroup;
    private JLabel sLimClicksLabel;
    private JLabel sModeLabel;
    private JLabel sSoundLabel;
    private JLabel sTimerLabel;
    private JButton saveButton1;
    private JButton saveButton2;
    private JLabel settingsLabel;
    private ButtonGroup soundGroup;
    /**
     * These three spinners are read only by Save, which combines them into one count of seconds.
     */
    private JSpinner timerHour;
    private JSpinner timerMinute;
    private JSpinner timerSecond;
    /**
     * Returns the value cached at the last Save, not what the spinners show now. Resetting the
     * spinners does not change it.
     */
    public int getInitialTimeInSeconds() {
        return initialTimeInSeconds;
    }
    public int getMaxClicksAllowed() {
        return maxClicksAllowed;
    }
    public String getSelectedSound() {
    return selectedSound;
}  
    public String getSelectedMode() {
    return selectedMode;
    }
    /**
     * Only the displayed spinner values change. initialTimeInSeconds and the WelroTor settings
     * keep whatever the last Save stored.
     */
    public void resetSpinners() {
        // 모든 스피너 값 0으로 재설정
        timerHour.setValue(0);
        timerMinute.setValue(0);
        timerSecond.setValue(0);
    }
    public void resetLimitedClicks() {
        limitedClicksnum.setValue(0);
    }

    /**
     * initComponents must run here, before any reset or getter touches the spinners, because the
     * fields stay null until it builds them.
     */
    public SettingTabs(MainMenu mainMenu) {
        this.mainMenu = mainMenu; // MainMenu 인스턴스 저장
        initComponents();
    }
    /**
     * The path resolves against the process working directory. Clip.start returns at once, so the
     * sound plays in the background. Any failure, such as a missing file or an unsupported format,
     * is printed and swallowed, so the caller never sees it.
     */
    static void playSound(String filename) {
    try {
        AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(new File(filename));
        Clip clip = AudioSystem.getClip();
        clip.open(audioInputStream);
        clip.start();
    } catch (Exception e) {
        e.printStackTrace();
    }
    }

    /**
     * Every control goes into jPanel1 with AbsoluteLayout, where AbsoluteConstraints take x, y,
     * width and height in pixels. The frame's own GroupLayout only sizes that single panel.
     */
    private void initComponents() {

        modeGroup = new ButtonGroup();
        soundGroup = new ButtonGroup();
        jPanel1 = new JPanel();
        settingsLabel = new JLabel();
        sTimerLabel = new JLabel();
        sModeLabel = new JLabel();
        sLimClicksLabel = new JLabel();
        timerHour = new JSpinner();
        timerMinute = new JSpinner();
        timerSecond = new JSpinner();
        mode3 = new JRadioButton();
        limitedClicksnum = new JSpinner();
        lazerSound = new JRadioButton();
        blockSound = new JRadioButton();
        duckSound = new JRadioButton();
        mode4 = new JRadioButton();
        sSoundLabel = new JLabel();
        exitBtn = new JButton();
        saveButton1 = new JButton();
        saveButton2 = new JButton();

        // Closing the frame from its title bar ends the whole JVM, unlike the X button, which goes
        // back to the main menu.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Settings");
        setBackground(new Color(255, 255, 255));
        setResizable(false);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(new LineBorder(new Color(102, 102, 102), 2, true));
        jPanel1.setLayout(new AbsoluteLayout());

        settingsLabel.setBackground(new Color(255, 255, 255));
        // If the named Korean font is not installed, Java falls back to its default logical font,
        // so the text still renders.
        settingsLabel.setFont(new Font("맑은 고딕", 1, 55)); // NOI18N
        settingsLabel.setForeground(new Color(102, 102, 102));
        settingsLabel.setHorizontalAlignment(SwingConstants.CENTER);
        settingsLabel.setText("Settings");
        jPanel1.add(settingsLabel, new AbsoluteConstraints(217, 0, 365, 87));

        sTimerLabel.setBackground(new Color(255, 255, 255));
        sTimerLabel.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        sTimerLabel.setForeground(new Color(0, 255, 153));
        sTimerLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sTimerLabel.setText("Timer");
        sTimerLabel.setBorder(new LineBorder(new Color(0, 255, 153), 2, true));
        jPanel1.add(sTimerLabel, new AbsoluteConstraints(10, 140, 203, 108));

        sModeLabel.setBackground(new Color(255, 255, 255));
        sModeLabel.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        sModeLabel.setForeground(new Color(0, 102, 204));
        sModeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sModeLabel.setText("Mode");
        sModeLabel.setBorder(new LineBorder(new Color(0, 102, 204), 2, true));
        jPanel1.add(sModeLabel, new AbsoluteConstraints(10, 500, 203, 108));

        sLimClicksLabel.setBackground(new Color(255, 255, 255));
        sLimClicksLabel.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        sLimClicksLabel.setForeground(new Color(255, 0, 0));
        sLimClicksLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sLimClicksLabel.setText("Limited Clicks");
        sLimClicksLabel.setBorder(new LineBorder(new Color(255, 0, 0), 2, true));
        sLimClicksLabel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // A width of -1 lets AbsoluteLayout use the label's preferred width, so the longer
        // "Limited Clicks" text is not clipped to 203 pixels like the other labels.
        jPanel1.add(sLimClicksLabel, new AbsoluteConstraints(10, 320, -1, 108));

        timerHour.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        // A null maximum leaves hours unbounded; the minimum of 0 blocks negative time.
        timerHour.setModel(new SpinnerNumberModel(0, 0, null, 1));
        timerHour.setBorder(new MatteBorder(null));
        jPanel1.add(timerHour, new AbsoluteConstraints(240, 140, 167, 108));

        timerMinute.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        // Minutes may be 0 to 60 inclusive, in steps of 1. The seconds spinner uses the same
        // range.
        timerMinute.setModel(new SpinnerNumberModel(0, 0, 60, 1));
        timerMinute.setBorder(new MatteBorder(null));
        jPanel1.add(timerMinute, new AbsoluteConstraints(430, 140, 167, 108));

        timerSecond.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        timerSecond.setModel(new SpinnerNumberModel(0, 0, 60, 1));
        timerSecond.setBorder(new MatteBorder(null));
        jPanel1.add(timerSecond, new AbsoluteConstraints(610, 140, 167, 108));

        mode3.setBackground(new Color(255, 255, 255));
        // The ButtonGroup makes mode3 and mode4 mutually exclusive. Save reads the choice with
        // isSelected, so mode3 needs no listener.
        modeGroup.add(mode3);
        mode3.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        mode3.setText("3x3");
        jPanel1.add(mode3, new AbsoluteConstraints(240, 490, 167, 110));

        limitedClicksnum.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        // No upper bound. Zero is allowed and is also what resetLimitedClicks sets it back to.
        limitedClicksnum.setModel(new SpinnerNumberModel(0, 0, null, 1));
        limitedClicksnum.setBorder(new MatteBorder(null));
        jPanel1.add(limitedClicksnum, new AbsoluteConstraints(240, 320, 167, 108));

        lazerSound.setBackground(new Color(255, 255, 255));
        soundGroup.add(lazerSound);
        lazerSound.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        lazerSound.setText("Wind");
        // A sound choice takes effect only when Save checks which radio button isSelected, not
        // when this listener fires.
        lazerSound.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                lazerSoundActionPerformed(evt);
            }
        });
        jPanel1.add(lazerSound, new AbsoluteConstraints(590, 680, 167, 108));

        blockSound.setBackground(new Color(255, 255, 255));
        soundGroup.add(blockSound);
        blockSound.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        // Preselecting a button in soundGroup means the user can switch between sounds but cannot
        // clear all three by clicking.
        blockSound.setSelected(true);
        blockSound.setText("Dog");
        blockSound.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                blockSoundActionPerformed(evt);
            }
        });
        jPanel1.add(blockSound, new AbsoluteConstraints(240, 680, 167, 108));

        duckSound.setBackground(new Color(255, 255, 255));
        soundGroup.add(duckSound);
        duckSound.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        duckSound.setText("Magic");
        duckSound.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                duckSoundActionPerformed(evt);
            }
        });
        jPanel1.add(duckSound, new AbsoluteConstraints(410, 680, 167, 108));

        mode4.setBackground(new Color(255, 255, 255));
        modeGroup.add(mode4);
        mode4.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        // With mode4 preselected, one of the two modes is selected from the start, matching
        // selectedMode's default.
        mode4.setSelected(true);
        mode4.setText("4x4");
        mode4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mode4ActionPerformed(evt);
            }
        });
        jPanel1.add(mode4, new AbsoluteConstraints(410, 490, 167, 108));

        sSoundLabel.setBackground(new Color(255, 255, 255));
        sSoundLabel.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        sSoundLabel.setForeground(new Color(255, 204, 0));
        sSoundLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sSoundLabel.setText("Sound");
        sSoundLabel.setBorder(new LineBorder(new Color(255, 204, 0), 2, true));
        jPanel1.add(sSoundLabel, new AbsoluteConstraints(10, 680, 203, 108));

        exitBtn.setBackground(new Color(153, 0, 0));
        exitBtn.setFont(new Font("맑은 고딕", 1, 20)); // NOI18N
        exitBtn.setForeground(new Color(255, 255, 255));
        exitBtn.setText("X");
        exitBtn.setBorder(null);
        exitBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitBtnActionPerformed(evt);
            }
        });
        // Sits in the panel's top-right corner at 30 by 30 pixels, sized to the "X" caption.
        jPanel1.add(exitBtn, new AbsoluteConstraints(760, 0, 30, 30));

        saveButton1.setBackground(new Color(51, 153, 0));
        saveButton1.setFont(new Font("맑은 고딕", 1, 20)); // NOI18N
        saveButton1.setForeground(new Color(255, 255, 255));
        saveButton1.setText("Save");
        saveButton1.setBorder(null);
        saveButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(saveButton1, new AbsoluteConstraints(660, 850, 130, 60));

        saveButton2.setBackground(new Color(51, 153, 0));
        saveButton2.setFont(new Font("맑은 고딕", 1, 20)); // NOI18N
        saveButton2.setForeground(new Color(255, 255, 255));
        saveButton2.setText("Save");
        saveButton2.setBorder(null);
        saveButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(saveButton2, new AbsoluteConstraints(660, 850, 130, 60));

        // The panel fills the frame horizontally, while its height stays at the preferred size set
        // by the absolute constraints.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // pack must run before setLocationRelativeTo, because centering on the screen uses the
        // frame's final size.
        pack();
        setLocationRelativeTo(null);
    }

    private void duckSoundActionPerformed(ActionEvent evt) {                                          

    }                                         

    /**
     * Both answers go back to the main menu through WelroTor. Only Yes zeroes the timer and click
     * spinners first, so after No the entries remain for the next visit.
     */
    private void exitBtnActionPerformed(ActionEvent evt) {                                        
    // Closing the dialog returns CLOSED_OPTION, which matches neither branch, so the settings
    // window stays open.
    int choice = JOptionPane.showConfirmDialog(null, "If you leave, the setting will be not saved. Are you sure that you will close the SettingTabs?", "Close", JOptionPane.YES_NO_OPTION);
        // If No, go back to the main menu.
        if (choice == JOptionPane.NO_OPTION){
        WelroTor.showMainMenu();        
        }
        // Do not save anything, just close it, resetting every value to 0.
        else if (choice == JOptionPane.YES_OPTION) {
        resetSpinners();
        resetLimitedClicks();
        WelroTor.showMainMenu();        
        }
    }                                       

    private void saveButton1ActionPerformed(ActionEvent evt) {                                            
        // getValue returns the model's Integer, which the cast unboxes. This works because every
        // spinner uses an integer SpinnerNumberModel.
        int hours = (int) timerHour.getValue();
        int minutes = (int) timerMinute.getValue();
        int seconds = (int) timerSecond.getValue();
        // Example: 1 hour, 2 minutes, 5 seconds gives 3600 + 120 + 5 = 3725.
        int totalSeconds = hours * 3600 + minutes * 60 + seconds;
        int maxClicksA = (int) limitedClicksnum.getValue();

        // The sound check runs before any setting is written, so returning from the error branch
        // leaves every saved value unchanged.
        if (blockSound.isSelected()) {
            selectedSound = "block";
        } else if (lazerSound.isSelected()) {
            selectedSound = "lazer";
        } else if (duckSound.isSelected()) {
            selectedSound = "duck";
        } else {
            JOptionPane.showMessageDialog(this, "Please select a sound effect.", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // With all three spinners at 0, Yes shows 2 in the minute spinner and saves 120 seconds.
        // No, or closing the dialog, saves 0 seconds unchanged.
        if (totalSeconds == 0) {
            int choice = JOptionPane.showConfirmDialog(this, "The timer is set to 00:00:00. Do you want to set the default time to 2 minutes?", "Timer Confirmation", JOptionPane.YES_NO_OPTION);

            if (choice == JOptionPane.YES_OPTION) {
                timerMinute.setValue(2); // 기본 시간을 2분으로 설정
                totalSeconds = 120; // 2분을 초 단위로 설정
            }
        }

        // 설정 적용
        initialTimeInSeconds = totalSeconds;
        maxClicksAllowed = maxClicksA;
        // The WelroTor setters receive the same values as the local fields, so the getters here
        // and WelroTor agree after each Save.
        WelroTor.setInitialTimeInSeconds(totalSeconds);
        WelroTor.setMaxClicksAllowed(maxClicksA);
        WelroTor.setSelectedSound(selectedSound);

        // Only the game for the chosen mode gets its click label refreshed. A null game means none
        // exists yet and is skipped; the timer label is not touched here.
        if (mode3.isSelected()){
            selectedMode = "3x3";
            WelroTor.setSelectedMode("3x3");
            PuzzleGameI puzzleGameI = WelroTor.getGame3x3(); // ICSFinalProjectPuzzleGame로부터 puzzleGameI 가져오기
            if (puzzleGameI != null) {
                puzzleGameI.updateClickLabel(maxClicksA); // 클릭 레이블 업데이트
            }
        }
        //else, mode4 is selected, or nothing will be selected. 
        else if (mode4.isSelected()){
            selectedMode = "4x4";
            WelroTor.setSelectedMode("4x4");
            PuzzleGameII puzzleGameII = WelroTor.getGame4x4();
            if (puzzleGameII != null) {
                puzzleGameII.updateClickLabel(maxClicksA); // 클릭 레이블 업데이트
            }
        }
        // The frame is hidden, not disposed, so its spinner values are still there when it is
        // shown again. The MainMenu shown is the one passed to the constructor.
        setVisible(false);
        mainMenu.setVisible(true); // Show the main menu again
        }                                           

    private void mode4ActionPerformed(ActionEvent evt) {                                      

    }                                     

    private void saveButton2ActionPerformed(ActionEvent evt) {                                            

    }                                           

    private void blockSoundActionPerformed(ActionEvent evt) {                                           

    }                                          

    private void lazerSoundActionPerformed(ActionEvent evt) {                                           

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // The look and feel is switched only if Nimbus is installed. Otherwise the loop ends
            // without a match and the default stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged, and startup continues with the current look and feel.
            Logger.getLogger(SettingTabs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(SettingTabs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(SettingTabs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(SettingTabs.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        // main method에서 MainMenu와 SettingTabs 설정
        EventQueue.invokeLater(new Runnable() {
        @Override
            public void run() {
                // The new MainMenu is not shown here; it is handed to the settings frame so that
                // Save has a menu to reveal.
                MainMenu mainMenu = new MainMenu();
                SettingTabs settingTabs = new SettingTabs(mainMenu);
                settingTabs.setVisible(true);
            }
        });
        }
}
