package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One app of the exit screen's list: its name, package and icon URL.
 */
public class AppItem {

    public String name;
    public String packageName;
    public String iconUrl;

    /**
     * Keeps one entry per package: the first one stays, later ones are removed from the list.
     */
    public static void refreshList(ArrayList<AppItem> list) {
        HashSet<String> packages = new HashSet<>();
        Iterator<AppItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            // add is false for a package already seen. Removing through the iterator avoids
            // ConcurrentModificationException. A null packageName counts as one key.
            if (!packages.add(iterator.next().packageName)) {
                iterator.remove();
            }
        }
    }
}
