// Stand-in for Kawa 1.x's gnu.lists.LList (not served in that version). Here a list is a growable array,
// which also serves as the runtime's YAIL list, changed in place by "add items to list".
package gnu.lists;

import java.util.ArrayList;

public class LList extends ArrayList<Object> {
    /**
     * Kawa's list1 returns a Pair cell, not a growable array.
     */
    public static LList list1(Object x1) {
        LList list = new LList();
        list.add(x1);
        return list;
    }

    public static LList list2(Object x1, Object x2) {
        LList list = list1(x1);
        list.add(x2);
        return list;
    }
}
