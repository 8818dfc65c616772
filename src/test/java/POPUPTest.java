/*
 * Opens a real window holding a text area with "abcdef" and works a POPUP through its menu items
 * as a user would, finding each item by its label among the showing components of all open
 * windows. Each test gets a fresh frame built on the event dispatch thread, and the frame is
 * disposed afterwards.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//POPUP を実際のウィンドウで開き、メニューをユーザーと同じくクリックする
public class POPUPTest {
    private JFrame Frame;
    private JTextArea Area;
    private POPUP Pop;
    /**
     * The system clipboard is shared with the rest of the desktop, so Copy and Cut first overwrite
     * it so that older contents cannot satisfy their checks.
     */
    private Clipboard Clip = Toolkit.getDefaultToolkit().getSystemClipboard();

    @Before
    public void setUp() throws Exception {
    // invokeAndWait makes the frame visible before any test body runs.
    SwingUtilities.invokeAndWait(() -> {
        Area = new JTextArea("abcdef", 5, 20);
        Pop = new POPUP();
        Frame = new JFrame();
        Frame.add(Area);
        Frame.pack();
        Frame.setVisible(true);
    });
    }

    @After
    public void tearDown() throws Exception {
    SwingUtilities.invokeAndWait(() -> Frame.dispose());
    }

    //開いているウィンドウから表示中のメニュー項目をラベルで探す
    private static JMenuItem Item(String label, Component... cs){
    // Depth-first search: a component matches only if it is a showing JMenuItem with exactly this
    // text; otherwise its children are searched. It returns null when nothing matches, which
    // Hidden checks for.
    for(Component c : cs){
        if(c instanceof JMenuItem && c.isShowing() && label.equals(((JMenuItem)c).getText())){
            return (JMenuItem)c;
        }
        JMenuItem m = c instanceof Container ? Item(label, ((Container)c).getComponents()) : null;
        if(m != null) return m;
    }
    return null;
    }

    @Test
    public void ShowPop() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
        //選択テキストない: コピーとカットは選択出来ない
        Pop.ShowPop(Area, 10, 10);
        assertFalse(Item("コピー", Window.getWindows()).isEnabled());
        assertFalse(Item("カット", Window.getWindows()).isEnabled());
        assertTrue(Item("貼り付け", Window.getWindows()).isEnabled());
        assertTrue(Item("全て選択", Window.getWindows()).isEnabled());
        //選択テキストある
        Area.select(1, 3);
        Pop.ShowPop(Area, 10, 10);
        assertTrue(Item("コピー", Window.getWindows()).isEnabled());
        assertTrue(Item("カット", Window.getWindows()).isEnabled());
    });
    }

    @Test
    public void Copy() throws Exception {
    Clip.setContents(new StringSelection(""), null);
    SwingUtilities.invokeAndWait(() -> {
        // The end index is exclusive, so this selects "bcd".
        Area.select(1, 4);
        Pop.ShowPop(Area, 10, 10);
        Item("コピー", Window.getWindows()).doClick();
    });
    // The clipboard is read only after invokeAndWait returns, once the click has been handled.
    assertEquals("bcd", Clip.getData(DataFlavor.stringFlavor));
    assertEquals("abcdef", Area.getText());
    }

    @Test
    public void Cut() throws Exception {
    Clip.setContents(new StringSelection(""), null);
    SwingUtilities.invokeAndWait(() -> {
        Area.select(1, 4);
        Pop.ShowPop(Area, 10, 10);
        Item("カット", Window.getWindows()).doClick();
    });
    assertEquals("bcd", Clip.getData(DataFlavor.stringFlavor));
    // Removing "bcd" from "abcdef" leaves "aef".
    assertEquals("aef", Area.getText());
    }

    @Test
    public void Paste() throws Exception {
    Clip.setContents(new StringSelection("XY"), null);
    SwingUtilities.invokeAndWait(() -> {
        // The caret sits between "abc" and "def", so pasting "XY" gives "abcXYdef".
        Area.setCaretPosition(3);
        Pop.ShowPop(Area, 10, 10);
        Item("貼り付け", Window.getWindows()).doClick();
        assertEquals("abcXYdef", Area.getText());
    });
    }

    @Test
    public void SelectAll() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
        Pop.ShowPop(Area, 10, 10);
        Item("全て選択", Window.getWindows()).doClick();
        assertEquals("abcdef", Area.getSelectedText());
    });
    }

    @Test
    public void Hidden() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
        Pop.ShowPop(Area, 10, 10);
        assertNotNull(Item("全て選択", Window.getWindows()));
        Pop.Hidden();
        // The item can no longer be found because no menu item with this label is showing.
        assertNull(Item("全て選択", Window.getWindows()));
    });
    }
}
