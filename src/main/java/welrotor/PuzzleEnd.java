/*
 * Shows a green Victory label and a Menu button in a fixed 500 by 260 window. PuzzleGameI.Correct
 * builds a new one on each win and keeps no reference to it. The button therefore disposes this
 * frame rather than hiding it, then lets WelroTor.showMainMenu hide the settings and game windows
 * and show the cached menu.
 */
package welrotor;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * End screen that a game opens after "Victory!". Its button goes back to the main menu.
 */
public class PuzzleEnd extends JFrame {

    private JPanel jPanel1;
    private JLabel victoryLabel;
    private JButton menuBtn;

    public PuzzleEnd() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        victoryLabel = new JLabel();
        menuBtn = new JButton();

        // Closing this window with the title-bar button exits the whole program instead of
        // returning to the menu.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Puzzle Game");
        setBackground(new Color(255, 255, 255));
        setResizable(false);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(new LineBorder(new Color(102, 102, 102), 2, true));
        jPanel1.setLayout(new AbsoluteLayout());

        victoryLabel.setFont(new Font("맑은 고딕", 1, 55)); // NOI18N
        // The same green as the menu's Start button.
        victoryLabel.setForeground(new Color(51, 153, 0));
        victoryLabel.setHorizontalAlignment(SwingConstants.CENTER);
        victoryLabel.setText("Victory!");
        jPanel1.add(victoryLabel, new AbsoluteConstraints(10, 20, 480, 87));

        menuBtn.setBackground(new Color(0, 102, 204));
        menuBtn.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        menuBtn.setForeground(new Color(255, 255, 255));
        menuBtn.setText("Menu");
        menuBtn.setBorder(null);
        menuBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                menuBtnActionPerformed(evt);
            }
        });
        // Placed like the menu's Start button. The layout height of 260 leaves a 40-pixel margin
        // under it, where the menu uses 360 to fit a second button.
        jPanel1.add(menuBtn, new AbsoluteConstraints(100, 140, 300, 80));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 500, GroupLayout.PREFERRED_SIZE)
        );
        // The panel is 100 pixels shorter than the menu's because this window has only one button.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
        );

        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Once disposed, isDisplayable on this frame is false. Nothing reopens it, because each win
     * builds a fresh end screen.
     */
    private void menuBtnActionPerformed(ActionEvent evt) {
        dispose();
        WelroTor.showMainMenu();
    }
}
