/*
 * Builds a fixed-size window with a title and two flat coloured buttons that send the player
 * onward. Start hides the menu and has WelroTor open a new game of the saved mode. Settings hides
 * it and shows the single settings window that WelroTor.getSettingTabs creates on first use. The
 * menu is hidden rather than disposed, so WelroTor.showMainMenu can show the same cached instance
 * again.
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
 * Main menu: starts the game of the saved mode or opens the settings window.
 */
public class MainMenu extends JFrame {

    /**
     * The only child of the content pane: its AbsoluteLayout places every widget at fixed pixel
     * coordinates, and the GroupLayout below holds it at 500 by 360.
     */
    private JPanel jPanel1;
    private JLabel titleLabel;
    private JButton startBtn;
    private JButton settingsBtn;

    public MainMenu() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        titleLabel = new JLabel();
        startBtn = new JButton();
        settingsBtn = new JButton();

        // Closing the menu ends the whole program, as the other windows do.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Puzzle Game");
        setBackground(new Color(255, 255, 255));
        setResizable(false);

        jPanel1.setBackground(new Color(255, 255, 255));
        // The border is 2 pixels thick with rounded corners.
        jPanel1.setBorder(new LineBorder(new Color(102, 102, 102), 2, true));
        jPanel1.setLayout(new AbsoluteLayout());

        // Style 1 is Font.BOLD; if this font family is not installed, AWT substitutes a default
        // font.
        titleLabel.setFont(new Font("맑은 고딕", 1, 55)); // NOI18N
        titleLabel.setForeground(new Color(102, 102, 102));
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        titleLabel.setText("Puzzle Game");
        // A 480-wide label at x 10 leaves 10 pixels on each side of the 500-wide panel, so the
        // centred text sits in the middle.
        jPanel1.add(titleLabel, new AbsoluteConstraints(10, 20, 480, 87));

        startBtn.setBackground(new Color(51, 153, 0));
        startBtn.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        startBtn.setForeground(new Color(255, 255, 255));
        startBtn.setText("Start");
        // Removing the border lets the flat background colour fill the whole button.
        startBtn.setBorder(null);
        startBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startBtnActionPerformed(evt);
            }
        });
        // Both buttons are 300 wide at x 100, which leaves 100 pixels on either side; Settings
        // sits 20 pixels below Start, at y 240.
        jPanel1.add(startBtn, new AbsoluteConstraints(100, 140, 300, 80));

        settingsBtn.setBackground(new Color(0, 102, 204));
        settingsBtn.setFont(new Font("맑은 고딕", 1, 30)); // NOI18N
        settingsBtn.setForeground(new Color(255, 255, 255));
        settingsBtn.setText("Settings");
        settingsBtn.setBorder(null);
        settingsBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                settingsBtnActionPerformed(evt);
            }
        });
        jPanel1.add(settingsBtn, new AbsoluteConstraints(100, 240, 300, 80));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 500, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 360, GroupLayout.PREFERRED_SIZE)
        );

        // pack sizes the frame to the 500 by 360 panel. Centring must come after it, because
        // setLocationRelativeTo uses the packed size.
        pack();
        setLocationRelativeTo(null);
    }

    private void startBtnActionPerformed(ActionEvent evt) {
        setVisible(false);
        WelroTor.startGame();
    }

    private void settingsBtnActionPerformed(ActionEvent evt) {
        setVisible(false);
        WelroTor.getSettingTabs().setVisible(true);
    }
}
