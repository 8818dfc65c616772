/*
 * Provides a reusable right-click edit menu for Swing text components, with copy, cut, paste and
 * select-all items acting on whichever component was last passed to ShowPop. The constructor
 * builds the menu once through jbInit. ShowPop then records the target, shows the menu at the
 * given point, and enables copy and cut only when that component has a selection. The item
 * handlers use the stored target, so ShowPop must run before any item is chosen.
 */
import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

public class POPUP {
    private JPopupMenu jPopupMenu1 = new JPopupMenu();
    private JMenuItem B_Copy = new JMenuItem();
    private JMenuItem B_CUT = new JMenuItem();
    private JMenuItem B_PASTE = new JMenuItem();
    /**
     * Target of every item handler, replaced on each ShowPop call and null until the first one.
     */
    private JTextComponent TextC = null;
    private boolean SelectOK;

    private boolean ClipOK;

    private JMenuItem B_SALL = new JMenuItem();
    public POPUP(){
    SelectOK = true;
    ClipOK = true;


    // Any exception from building the menu is printed and swallowed, so the constructor still
    // returns, possibly with a partly built menu.
    try {
        jbInit();
    }
    catch(Exception e) {
        e.printStackTrace();
    }
    }




    public void Hidden(){
    jPopupMenu1.setVisible(false);
    }
    public void ShowPop(JTextComponent TextCA,int xx, int yy){

    TextC = TextCA;

    jPopupMenu1.show(TextCA , xx , yy);

    //選択文字列が無い場合は選択出来ない
    String SelectText = TextCA.getSelectedText();
    // getSelectedText returns null when nothing is selected, so a plain caret with no highlighted
    // text disables copy and cut.
    if(SelectText == null){
        SelectOK = false;
    } else{
        SelectOK = true;
    }
    if(SelectOK == true){
        //選択テキストある
        SelectTextAru();
    } else{
        //選択テキストない
        SelectTextNasi();
    }


    //クリップボードからペースト出来るか否かは取り敢えずもう面倒なのでアクティブにしておく
    }

    private void SelectTextAru(){
    B_Copy.setEnabled(true);
    B_CUT.setEnabled(true);
    }

    private void SelectTextNasi(){
    B_Copy.setEnabled(false);
    B_CUT.setEnabled(false);
    }
      //Component の初期化
      private void jbInit() throws Exception {

          B_Copy.setBackground(UIManager.getColor("text"));
          B_Copy.setText("コピー");
          B_Copy.addActionListener(new java.awt.event.ActionListener() {
              public void actionPerformed(ActionEvent e) {
                  B_Copy_actionPerformed(e);
              }
          });
        B_CUT.setBackground(UIManager.getColor("text"));
        B_CUT.setText("カット");
        B_CUT.addActionListener(new java.awt.event.ActionListener() {
              public void actionPerformed(ActionEvent e) {
                  B_CUT_actionPerformed(e);
              }
          });
        B_PASTE.setBackground(UIManager.getColor("text"));
        B_PASTE.setText("貼り付け");
        B_PASTE.addActionListener(new java.awt.event.ActionListener() {
              public void actionPerformed(ActionEvent e) {
                  B_PASTE_actionPerformed(e);
              }
          });
          jPopupMenu1.setBackground(UIManager.getColor("text"));
          B_SALL.setBackground(UIManager.getColor("text"));
          B_SALL.setText("全て選択");
          B_SALL.addActionListener(new java.awt.event.ActionListener() {
              public void actionPerformed(ActionEvent e) {
                  B_SALL_actionPerformed(e);
              }
          });
          // The order of these adds sets the order of the items from top to bottom.
          jPopupMenu1.add(B_Copy);
          jPopupMenu1.add(B_CUT);
          jPopupMenu1.add(B_PASTE);
          jPopupMenu1.add(B_SALL);
      }

      //コピー
      void B_Copy_actionPerformed(ActionEvent e) {
          // Copies the target's current selection to the system clipboard.
          TextC.copy();
      }

      //カット
      void B_CUT_actionPerformed(ActionEvent e) {
          TextC.cut();
      }
      //ペースト
      void B_PASTE_actionPerformed(ActionEvent e) {
      TextC.paste();
      }

    void B_SALL_actionPerformed(ActionEvent e) {
    //全選択
    TextC.selectAll();
    }

}
