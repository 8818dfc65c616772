/*
 * Shows a text area in a window and opens a POPUP menu at the mouse point on the popup trigger,
 * building everything on the event dispatch thread.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

//POPUP の使用例
public class POPUPSample {
    public static void main(String[] args){
    SwingUtilities.invokeLater(() -> {
        JTextArea area = new JTextArea("右クリックでメニューを出す\nRight-click for the menu", 10, 30);
        POPUP pop = new POPUP();
        area.addMouseListener(new MouseAdapter() {
            // Both press and release are checked because platforms differ in which of the two
            // reports isPopupTrigger as true.
            public void mousePressed(MouseEvent e) { Pop(e); }
            public void mouseReleased(MouseEvent e) { Pop(e); }
            void Pop(MouseEvent e) {
                if(e.isPopupTrigger()){
                    pop.ShowPop(area, e.getX(), e.getY());
                }
            }
        });
        JFrame frame = new JFrame("POPUPSample");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(area);
        frame.pack();
        frame.setVisible(true);
    });
    }
}
